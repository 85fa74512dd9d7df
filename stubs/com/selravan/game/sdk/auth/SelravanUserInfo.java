// Stand-in for the platform SDK: the signed-in player, kept in memory.
package com.selravan.game.sdk.auth;

public class SelravanUserInfo {

    private static volatile String userId, autoLoginToken;

    public static void setSession(String id, String token) {
        userId = id;
        autoLoginToken = token;
    }

    public static String getUserId() {
        return userId;
    }

    public static String getAutoLoginToken() {
        return autoLoginToken;
    }
}
