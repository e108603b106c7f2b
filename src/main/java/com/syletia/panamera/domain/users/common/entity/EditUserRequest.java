package com.syletia.panamera.domain.users.common.entity;

import com.google.gson.annotations.SerializedName;

import java.util.Collections;
import java.util.List;

/**
 * Body of a profile edit: only the fields given are sent (Gson leaves null fields out).
 */
public class EditUserRequest {

    private String name;

    private String about;

    private List<String> images;

    private String phone;

    @SerializedName("language")
    private String language;

    @SerializedName("current_password")
    private String currentPassword;

    @SerializedName("password")
    private String password;

    @SerializedName("password_confirmation")
    private String passwordConfirmation;

    @SerializedName("is_phone_visible")
    private Boolean isPhoneVisible;

    /** The user's language, e.g. "en_PK". */
    public EditUserRequest(String language) {
        this.language = language;
    }

    /** A first password, given twice. */
    public EditUserRequest(String password, String passwordConfirmation) {
        this.password = password;
        this.passwordConfirmation = passwordConfirmation;
    }

    /** A new password, given twice, for the current one. */
    public EditUserRequest(String currentPassword, String password, String passwordConfirmation) {
        this.currentPassword = currentPassword;
        this.password = password;
        this.passwordConfirmation = passwordConfirmation;
    }

    /** The language (none when null) and whether the phone number shows on the profile. */
    public EditUserRequest(String language, boolean isPhoneVisible) {
        this.language = language;
        this.isPhoneVisible = isPhoneVisible;
    }

    /** The user's name and about, a new picture (its uploaded photo id), the phone and its visibility. */
    public EditUserRequest(User user, String photoId, String phone, Boolean isPhoneVisible) {
        this.name = user.getName();
        this.about = user.getAbout();
        this.images = photoId == null ? null : Collections.singletonList(photoId);
        this.phone = phone;
        this.isPhoneVisible = isPhoneVisible;
    }
}
