package com.syletia.panamera.domain.users.profile.entity;

/**
 * What the user has chosen for the profile picture while editing: a new image's path, or that the
 * current one is to be deleted.
 */
public class EditProfileContext {

    private String imagePath;
    private boolean imageDeleted;

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public boolean isImageDeleted() {
        return imageDeleted;
    }

    public void setImageDeleted(boolean imageDeleted) {
        this.imageDeleted = imageDeleted;
    }
}
