// Stand-in for the platform SDK: ends the session and closes the game.
package com.selravan.game.sdk.util;

import android.app.Activity;

import com.selravan.game.sdk.auth.SelravanUserInfo;

public class SelravanUtil {

    public static void logoutAndExit(Activity activity) {
        SelravanUserInfo.setSession(null, null);
        activity.finish();
    }
}
