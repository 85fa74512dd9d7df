// Stand-in for the platform SDK: no server; a guest is signed in at random.
package com.selravan.game.sdk;

import android.app.Application;

import com.selravan.game.sdk.auth.SelravanUserInfo;

import java.util.UUID;

public class SelravanSdk {

    public static void initialize(Application application, Object options) {
        SelravanUserInfo.setSession(UUID.randomUUID().toString(), UUID.randomUUID().toString());
    }
}
