/*
 * Read-only holder for a phone login's access token, token secret and phone number, which
 * PhoneLoginSerializer writes out as JSON.
 */
package com.norravia.network.internal.serialize;

public class PhoneLoginCredentials {

    private String accessToken;
    private String accessTokenSecret;
    private String phone;

    public String getAccessTokenSecret() {
        return accessTokenSecret;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getPhone() {
        return phone;
    }
}
