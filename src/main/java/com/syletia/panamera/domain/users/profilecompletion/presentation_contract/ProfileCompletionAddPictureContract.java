/*
 * Defines the picture step of profile completion: actions the view reports (picture taps, Facebook
 * or Google import, gallery permission outcomes, a chosen image) and commands the presenter issues
 * to the view (remote or default image, rotation, dialog, verification screens, permission
 * request, errors).
 */
package com.syletia.panamera.domain.users.profilecompletion.presentation_contract;

public interface ProfileCompletionAddPictureContract extends BaseProfileCompletionContract {

    interface IActionsAddPictureContract extends BaseProfileCompletionContract.IActions {
        void importImageFromFacebookClicked();
        void changePictureButtonClicked();
        boolean canUploadUserImage();
        void userUpdated();
        void importImageFromGoogleClicked();
        /**
         * Receives both a local path and a remote URL for the selected image.
         */
        void imageSelected(String imagePath, String imageUrl);
        void galleryPermissionDeniedClicked();
        void galleryPermissionAccepted();
        void galleryPermissionNeverAskAgainClicked();
    }

    interface IViewAddPictureContract extends BaseProfileCompletionContract.IView {
        void showError(String errorText);
        void showRemoteImage(String url);
        void showDefaultImage(int gender);
        void openPictureDialog();
        void setImageRotation(String rotation);
        void openFacebookVerification();
        void openGoogleVerification();
        void askForGalleryPermission();
    }
}
