/*
 * Static helpers that check the device's active network through the ConnectivityManager from
 * AppActivity.app, and open the system Wi-Fi picker. Each check fetches the service again and
 * returns false when the service or the active network info is null, so AppActivity.app must be
 * set before any call.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 封装了当前网络连接的判断
 */
public class NetworkUtils {

    /**
     * Throwing makes even reflective construction fail, so the class is reachable only through its
     * static members.
     */
    private NetworkUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }

    /**
     * 是否已连接网络
     *
     * @return {@code true}: 已连接<br>{@code false}: 未连接
     */
    public static boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) AppActivity.app
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo info = cm.getActiveNetworkInfo();
            // A null info means there is no active network and yields false; otherwise both
            // isConnected() and the CONNECTED state must hold.
            return info != null && info.isConnected()
                    && info.getState() == NetworkInfo.State.CONNECTED;
        }
        return false;
    }

    /**
     * 判断网络是否是wifi
     *
     * @return {@code true}: 是<br>{@code false}: 不是
     */
    public static boolean isWifi() {
        ConnectivityManager cm = (ConnectivityManager) AppActivity.app
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null) return false;
        // Only the type of the active network is compared here; its connection state is not
        // checked.
        return info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    /**
     * 判断网络是否是移动数据
     *
     * @return {@code true}: 是<br>{@code false}: 不是
     */
    public static boolean isMobile() {
        ConnectivityManager cm = (ConnectivityManager) AppActivity.app
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) return false;
        NetworkInfo info = cm.getActiveNetworkInfo();
        if (info == null) return false;
        return info.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    /**
     * 打开网络设置界面
     */
    public static void openSetting() {
        Intent intent = new Intent();
        // This action opens the system Wi-Fi picker, launched from the running AppActivity.app.
        intent.setAction("android.net.wifi.PICK_WIFI_NETWORK");
        AppActivity.app.startActivity(intent);
    }
}
