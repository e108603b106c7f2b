package com.syletia.panamera.domain.users.common.entity;

/**
 * The device token of this install, held for the process: the Application sets it at start from
 * the user session store, and the push registration reads it.
 */
public final class UserManager {

    private static String deviceToken = "";

    private UserManager() {
    }

    public static String getDeviceToken() {
        return deviceToken;
    }

    public static void setDeviceToken(String token) {
        deviceToken = token;
    }
}
