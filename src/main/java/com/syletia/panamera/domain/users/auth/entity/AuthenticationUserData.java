package com.syletia.panamera.domain.users.auth.entity;

/**
 * What a pin request answers: the descriptor (the e-mail or phone the pin went to) and the token
 * that proves it once the pin is validated.
 */
public class AuthenticationUserData {
    private String descriptor;
    private String token;

    public AuthenticationUserData(String descriptor, String token) {
        this.descriptor = descriptor;
        this.token = token;
    }

    public String getDescriptor() {
        return descriptor;
    }

    public String getToken() {
        return token;
    }
}
