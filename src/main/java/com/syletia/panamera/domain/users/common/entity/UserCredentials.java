package com.syletia.panamera.domain.users.common.entity;

/** Who the logged user is to the notification service: the user's id and notification token. */
public class UserCredentials {

    private final String userId;
    private final String notificationToken;

    public UserCredentials(String userId, String notificationToken) {
        this.userId = userId;
        this.notificationToken = notificationToken;
    }

    public String getUserId() {
        return userId;
    }

    public String getNotificationToken() {
        return notificationToken;
    }
}
