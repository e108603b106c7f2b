/*
 * Carries a user lookup reply. UserStatusMapper reads its nextAction to decide whether a PIN is
 * needed, and reads claims from its token.
 */
package com.syletia.panamera.data.users.auth.entity;

public class FindUserResponse {

    protected String status;
    protected String nextAction;
    protected String token;

    public String getNextAction() {
        return nextAction;
    }

    public String getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }
}
