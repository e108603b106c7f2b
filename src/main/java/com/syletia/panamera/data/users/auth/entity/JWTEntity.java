/*
 * Holds claims read with Gson from a JWT body by the mappers. getHubToken returns
 * notificationHubId and getUserImage returns imageUrl, so these getter names differ from the field
 * names.
 */
package com.syletia.panamera.data.users.auth.entity;

public class JWTEntity {
    protected String imageUrl;
    protected boolean isNewUser;
    protected boolean reactivated;
    protected String notificationHubId;
    protected String chatToken;

    public String getChatToken() {
        return chatToken;
    }

    public String getHubToken() {
        return notificationHubId;
    }

    public String getUserImage() {
        return imageUrl;
    }

    public boolean isNewUser() {
        return isNewUser;
    }

    public boolean isReactivated() {
        return reactivated;
    }
}
