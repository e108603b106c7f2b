package com.syletia.panamera.domain.users.common.entity;

import java.io.Serializable;

/**
 * The sizes of a user's profile picture, and the profile's background picture.
 */
public class PhotoProfile implements Serializable {

    private String smallUrl;
    private String mediumUrl;
    private String bigUrl;
    private String backgroundUrl;

    public String getSmallUrl() {
        return smallUrl;
    }

    public String getMediumUrl() {
        return mediumUrl;
    }

    public String getBigUrl() {
        return bigUrl;
    }

    public String getBackgroundUrl() {
        return backgroundUrl;
    }
}
