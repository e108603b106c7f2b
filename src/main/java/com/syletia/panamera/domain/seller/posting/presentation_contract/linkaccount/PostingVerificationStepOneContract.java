/*
 * Splits the verification step between a view and actions, each extending the shared
 * phone-verification step-one contract. The view also takes on the posting base view methods, so
 * it can act as a posting step. The view covers the profile name and picture, gallery and
 * phone-read permissions, the phone visibility switch and the verified state. The actions respond
 * to picture, permission and SMS events and record profile-picture tracking.
 */
package com.syletia.panamera.domain.seller.posting.presentation_contract.linkaccount;

import com.syletia.panamera.domain.seller.posting.presentation_contract.PostingBaseContract;
import com.syletia.panamera.domain.users.linkaccount.presentation_contract.BasePhoneVerificationStepOneContract;

import olx.com.delorean.domain.tracking.entity.TrackingParamValues;

/**
 * The last posting step before the ad goes out: the seller's name, picture and phone, verified
 * when the market asks for it.
 */
public interface PostingVerificationStepOneContract {

    interface IViewPostingVerificationStepOneContract
            extends BasePhoneVerificationStepOneContract.IViewBasePhoneVerificationStepOneContract, PostingBaseContract.IView {
        void askForGalleryPermission();

        void checkReadPhonePermissions();

        void finishEditProfile();

        String getProfileName();

        void hideImageUploadButton();

        void hidePhoneNumberInput();

        void openPictureDialog();

        void setActionBarTitle();

        void setEditButton();

        void setImageRotation(String imagePath);

        void setPhoneAuthenticationFieldListener();

        void setPhoneVisibilitySwitch(boolean visible);

        void setUserName(String name);

        void showDefaultImage(int imageResId);

        void showError(String message);

        /**
         * Takes a fallback image resource id along with the path.
         */
        void showRemoteImage(String imagePath, int defaultImageResId);

        void showVerifiedPhoneNumber(String phone);

        void showVerifyAccountButton();

        void viewShowVerifiedTitle();
    }

    /**
     * The actions extend only the phone-verification actions, not PostingBaseContract.IActions, so
     * they get no start call from the posting base.
     */
    interface IActionsPostingVerificationStepOneContract
            extends BasePhoneVerificationStepOneContract.IActionsBasePhoneVerificationStepOneContract {
        void changePictureButtonClicked();

        void deleteImageClicked();

        void galleryPermissionAccepted();

        void galleryPermissionDeniedClicked();

        void galleryPermissionNeverAskAgainClicked();

        String getUserName();

        boolean hasUserImage();

        void imageSelected(String imagePath, String imageUri);

        void smsPermissionAccepted();

        void tapDeleteProfileImage();

        /**
         * The photo origin is an enum here but a String in the two tap methods below.
         */
        void tapProfilePicSuccess(TrackingParamValues.PhotoOrigin photoOrigin, String uploadMethod);

        void tapProfileTapFromGallery(String photoOrigin);

        void tapProfileTapTakePic(String photoOrigin);

        void verifyShowPin();
    }
}
