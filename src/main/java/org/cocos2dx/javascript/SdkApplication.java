/*
 * Initializes the Selravan SDK once at process start, before any activity is created.
 */
package org.cocos2dx.javascript;

import android.app.Application;

public class SdkApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        com.selravan.game.sdk.SelravanSdk.initialize(this, null);

    }
}
