/*
 * Holds an authentication reply. MigrateTokenMapper fills it from JSON with Gson, and
 * UserLoggedMapper turns it into a UserLogged. It has no setters, so values come only from
 * deserialization or from subclasses.
 */
package com.syletia.panamera.data.users.auth.entity;

import com.syletia.panamera.domain.users.common.entity.User;

public class AuthResponse {

    protected String status;
    protected String accessToken;
    protected String refreshToken;
    protected String pinToken;
    protected User user;

    public String getAccessToken() {
        return accessToken;
    }

    public String getPinToken() {
        return pinToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getStatus() {
        return status;
    }

    public User getUser() {
        return user;
    }
}
