package com.syletia.panamera.domain.users.auth.entity;

/** A code sent to (or checked for) an e-mail or phone: the descriptor it went to and the token of the step. */
public class AuthenticationUserData {

    private final String descriptor;
    private final String token;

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
