package com.syletia.panamera.domain.users.common.entity;

/**
 * A user the logged user follows, as the device keeps it until the server knows: whether the
 * follow is stored on the server yet, and whether it is to be removed there.
 */
public class Follow {

    private final String userId;
    private final boolean onServer;
    private final boolean mustBeDelete;

    public Follow(String userId, boolean onServer, boolean mustBeDelete) {
        this.userId = userId;
        this.onServer = onServer;
        this.mustBeDelete = mustBeDelete;
    }

    public String getUserId() {
        return userId;
    }

    public boolean isOnServer() {
        return onServer;
    }

    public boolean mustBeDelete() {
        return mustBeDelete;
    }
}
