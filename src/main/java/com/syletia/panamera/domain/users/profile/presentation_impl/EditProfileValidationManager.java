package com.syletia.panamera.domain.users.profile.presentation_impl;

import java.util.regex.Pattern;

/**
 * Checks a profile's name and about text: each within its length, and neither carrying an email
 * address, a web address or a phone number. Each failure is told to the listener with its type.
 */
public class EditProfileValidationManager {

    public enum ProfileErrorType {
        LENGTH, EMAIL, URL, PHONE
    }

    public interface EditProfileErrorListener {
        void nameError(ProfileErrorType errorType);

        void aboutError(ProfileErrorType errorType);
    }

    private static final int NAME_MIN_LENGTH = 3;
    private static final int NAME_MAX_LENGTH = 30;
    private static final int ABOUT_MAX_LENGTH = 140;

    private static final Pattern EMAIL = Pattern.compile("[\\w.%+-]+@[\\w.-]+\\.[a-zA-Z]{2,}");
    private static final Pattern URL =
            Pattern.compile("(?i)(https?://|www\\.)\\S+|\\b[\\w-]+\\.(com|net|org|info|biz)\\b");
    // Eight digits in a row, spaces and dashes between them allowed, read as a phone number.
    private static final Pattern PHONE = Pattern.compile("(\\d[\\s-]*){8}");

    private EditProfileErrorListener editProfileErrorListener;

    public void setEditProfileErrorListener(EditProfileErrorListener editProfileErrorListener) {
        this.editProfileErrorListener = editProfileErrorListener;
    }

    /** Both fields are checked, so each one's error reaches the listener. */
    public boolean isValid(String name, String about) {
        boolean validName = isValidName(name);
        boolean validAbout = isValidAbout(about);
        return validName && validAbout;
    }

    public boolean isValidName(String name) {
        ProfileErrorType error = findError(name, NAME_MIN_LENGTH, NAME_MAX_LENGTH);
        if (error != null && editProfileErrorListener != null) {
            editProfileErrorListener.nameError(error);
        }
        return error == null;
    }

    public boolean isValidAbout(String about) {
        ProfileErrorType error = findError(about, 0, ABOUT_MAX_LENGTH);
        if (error != null && editProfileErrorListener != null) {
            editProfileErrorListener.aboutError(error);
        }
        return error == null;
    }

    private ProfileErrorType findError(String text, int minLength, int maxLength) {
        String value = text == null ? "" : text.trim();
        if (value.length() < minLength || value.length() > maxLength) {
            return ProfileErrorType.LENGTH;
        }
        if (EMAIL.matcher(value).find()) {
            return ProfileErrorType.EMAIL;
        }
        if (URL.matcher(value).find()) {
            return ProfileErrorType.URL;
        }
        if (PHONE.matcher(value).find()) {
            return ProfileErrorType.PHONE;
        }
        return null;
    }
}
