/*
 * Holds the outcome of a sign-in as immutable values. Every field is final and set once by the
 * constructor, which takes its arguments without checks, so each getter returns exactly what the
 * producer passed, null included.
 */
package com.syletia.panamera.domain.users.auth.entity;

import com.syletia.panamera.domain.users.common.entity.Token;
import com.syletia.panamera.domain.users.common.entity.User;

/** Result of a sign-in: the user, the session tokens and the flags the login flow reacts to. */
public class UserLogged {

    private final boolean isNew;
    private final User user;
    private final Token token;
    private final String pinToken;
    private final boolean reactivated;

    public UserLogged(boolean isNew, User user, Token token, String pinToken, boolean reactivated) {
        this.isNew = isNew;
        this.user = user;
        this.token = token;
        this.pinToken = pinToken;
        this.reactivated = reactivated;
    }

    public boolean isNew() {
        return isNew;
    }

    public User getUser() {
        return user;
    }

    public Token getToken() {
        return token;
    }

    public String getPinToken() {
        return pinToken;
    }

    public boolean isReactivated() {
        return reactivated;
    }
}
