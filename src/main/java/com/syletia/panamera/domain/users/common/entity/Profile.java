/*
 * Gson fills these fields from the backend's JSON. Only getters are offered, so a Profile does not
 * change after parsing.
 */
package com.syletia.panamera.domain.users.common.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A user as the backend sends it, before UserMetadataEntityMapper makes a User of it.
 */
public class Profile {

    /**
     * The JSON key is id, not userId.
     */
    @SerializedName("id")
    private String userId;

    private String name;

    private String about;

    /**
     * Read from the key anonymous; a missing key leaves the primitive at false.
     */
    @SerializedName("anonymous")
    private boolean isAnonymous;

    @SerializedName("images")
    private List<PhotoProfile> photos;

    /**
     * The JSON key is badges, though the field holds SocialVerification items.
     */
    @SerializedName("badges")
    private List<SocialVerification> verifications;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getAbout() {
        return about;
    }

    public boolean isAnonymous() {
        return isAnonymous;
    }

    public List<PhotoProfile> getPhotos() {
        return photos;
    }

    public List<SocialVerification> getVerifications() {
        return verifications;
    }
}
