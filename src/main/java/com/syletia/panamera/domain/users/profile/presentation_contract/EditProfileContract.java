/*
 * Defines the two sides of the edit-profile screen. IView lists what a presenter can make the
 * screen show or open: fields, errors, dialogs, verification flows and permission prompts.
 * IActions lists the user events and queries that the screen sends back. Neither interface holds
 * any behaviour.
 */
package com.syletia.panamera.domain.users.profile.presentation_contract;

import com.syletia.panamera.domain.users.common.entity.SocialVerification;

public interface EditProfileContract {

    interface IView {

        void finishEditProfile();

        void setUpPhoneField(String phoneNumber, String callingCode);

        void setPhoneFieldListener();

        void setPhone(String phoneNumber);

        void updatePhoneField(boolean verified);

        void setEmailFieldListener();

        void setUpEmailField(String email);

        void setEmail(String email);

        void updateEmailField(boolean verified);

        void setName(String name);

        void showNameError(String error);

        void setDescription(String description);

        void showAboutError(String error);

        void hideLoading();

        void askForGalleryPermission();

        void setImageRotation(String imageUri);

        void showDiscardChangesDialog();

        /**
         * Receives the social network in question, the same type that unlinkAccount and
         * socialVerificationClicked in IActions take.
         */
        void showUnlinkDialog(SocialVerification.Social social);

        void logoutFacebook();

        void openEmailVerification();

        void openPhoneVerification();

        void openFacebookVerification();

        void openGoogleVerification();

        void setFacebookVerification(String message, boolean extractError);

        void setGoogleVerification(String message, boolean extractError);

        void openPictureDialog();

        void askForSmsPermission();

        void showError(String errorMessage);

        void showLoading();

        void showRemoteImage(String uri, int placeHolder, boolean addOverlayImage);
    }

    interface IActions {

        /**
         * The update and go-back events carry the current name, description and phone text, so the
         * receiver gets field values as arguments rather than reading them from the view.
         */
        void updateButtonClicked(String name, String description, String phone);

        void imageSelected(String uri, String rotationStatus);

        void userUpdated();

        void socialVerificationClicked(SocialVerification.Social social);

        void unlinkAccount(SocialVerification.Social social);

        void phoneNumberUpdated(String phoneNumber);

        void emailUpdated(String email);

        void phoneButtonClicked(String phone);

        void emailButtonClicked(String email);

        void changePictureButtonClicked();

        /**
         * canUploadUserImage and hasUserImage are the only actions that return a value; every
         * other action returns void.
         */
        boolean canUploadUserImage();

        void trackLinkAccountError(String errorMessage);

        void phoneNumberChanged(String phoneNumber);

        void emailChanged(String email);

        void goBackClicked(String name, String description, String phoneNumber);

        void importImageFromFacebookClicked();

        void importImageFromGoogleClicked();

        boolean hasUserImage();

        void deleteImageClicked();

        /**
         * Gallery and SMS permission results each arrive as three separate callbacks: accepted,
         * denied, and never ask again. They answer the askForGalleryPermission and
         * askForSmsPermission requests in IView.
         */
        void galleryPermissionAccepted();

        void galleryPermissionDeniedClicked();

        void galleryPermissionNeverAskAgainClicked();

        void smsPermissionAccepted();

        void smsPermissionDeniedClicked();

        void smsPermissionNeverAskAgainClicked();
    }
}
