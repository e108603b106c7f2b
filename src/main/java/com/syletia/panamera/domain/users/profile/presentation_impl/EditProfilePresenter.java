/*
 * Drives the edit-profile screen, moving data between the logged-in user in the session
 * repository, the view, and the edit, upload, delete-image and unlink use cases. start() fills the
 * view and registers this presenter as the validation error listener; after that, view callbacks
 * arrive through the IActions methods. Saving runs in order: validate, then upload any picked
 * image, then send the edit request, then store the returned user. The shared EditProfileContext
 * holds a picked image path and a flag for a deleted image; these let saving and the back button
 * tell whether anything changed.
 */
package com.syletia.panamera.domain.users.profile.presentation_impl;

import com.syletia.panamera.domain.buyers.common.entity.ad.PhotoSet;
import com.syletia.panamera.domain.buyers.common.entity.ad.PhotoSize;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.common.entity.EditUserRequest;
import com.syletia.panamera.domain.users.common.entity.SocialVerification;
import com.syletia.panamera.domain.users.common.entity.User;
import com.syletia.panamera.domain.users.kyc.usecase.UploadPhotoUseCase;
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;
import com.syletia.panamera.domain.users.profile.entity.EditProfileContext;
import com.syletia.panamera.domain.users.profile.presentation_contract.EditProfileContract;

import java.io.IOException;

import olx.com.delorean.domain.entity.exception.PanameraApiException;
import olx.com.delorean.domain.entity.photo.UploadPhotoResult;
import olx.com.delorean.domain.entity.photo.UploadedPhoto;
import olx.com.delorean.domain.interactor.DeleteProfileImageUseCase;
import olx.com.delorean.domain.interactor.EditProfileUseCase;
import olx.com.delorean.domain.interactor.UnlinkAccountUseCase;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.repository.EditProfileResourcesRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.utils.TextUtils;

public class EditProfilePresenter extends BasePresenter<EditProfileContract.IView>
        implements EditProfileContract.IActions, EditProfileValidationManager.EditProfileErrorListener {

    private final UserSessionRepository userSessionRepository;
    private final EditProfileUseCase editProfileUseCase;
    private final UploadPhotoUseCase uploadPhotoUseCase;
    private final UnlinkAccountUseCase unlinkAccountUseCase;
    private final DeleteProfileImageUseCase deleteProfileImageUseCase;

    private final EditProfileContext editProfileContext;
    private final EditProfileResourcesRepository editProfileResourcesRepository;
    private final TrackingService trackingService;
    /**
     * Read once from the market selected at construction. Every phone shown, compared or sent
     * passes through this prefix, so a later change of market has no effect on this presenter.
     */
    private final String callingCode;

    private final LinkAccountContext linkAccountContext;
    private final EditProfileValidationManager editProfileValidationManager;
    private final ABTestService abTestService;

    public EditProfilePresenter(UserSessionRepository userSessionRepository,
                                EditProfileResourcesRepository editProfileResourcesRepository,
                                EditProfileUseCase editProfileUseCase,
                                UploadPhotoUseCase uploadPhotoUseCase,
                                DeleteProfileImageUseCase deleteProfileImageUseCase,
                                UnlinkAccountUseCase unlinkAccountUseCase,
                                TrackingService trackingService,
                                EditProfileContext editProfileContext,
                                SelectedMarket selectedMarket,
                                LinkAccountContext linkAccountContext,
                                EditProfileValidationManager editProfileValidationManager,
                                ABTestService abTestService) {
        this.userSessionRepository = userSessionRepository;
        this.editProfileResourcesRepository = editProfileResourcesRepository;
        this.editProfileUseCase = editProfileUseCase;
        this.uploadPhotoUseCase = uploadPhotoUseCase;
        this.deleteProfileImageUseCase = deleteProfileImageUseCase;
        this.unlinkAccountUseCase = unlinkAccountUseCase;
        this.trackingService = trackingService;
        this.editProfileContext = editProfileContext;
        this.callingCode = selectedMarket.getMarket().getCallingCode();
        this.linkAccountContext = linkAccountContext;
        this.editProfileValidationManager = editProfileValidationManager;
        this.abTestService = abTestService;
    }

    @Override
    public boolean canUploadUserImage() {
        // The button shows unless the A/B test service asks for it to be hidden.
        return !abTestService.shouldHideUploadUserImageButton();
    }

    @Override
    public boolean hasUserImage() {
        // Tells the view whether a delete is possible; deleteImageClicked reads the first image
        // and so needs this to be true.
        return !userSessionRepository.getLoggedUser().getImages().isEmpty();
    }

    @Override
    public void start() {
        // userUpdated runs first so that name, description, image and verification states are on
        // screen before the phone and email fields get their listeners.
        userUpdated();
        linkAccountContext.clear();
        // Registering here sends failures found later by isValid back to nameError and aboutError.
        editProfileValidationManager.setEditProfileErrorListener(this);
        User user = userSessionRepository.getLoggedUser();
        view.setUpPhoneField(callingCode, getPhoneWithoutCountryCode(user.getPhone()));
        view.setUpEmailField(user.getEmail());
        view.setPhoneFieldListener();
        view.setEmailFieldListener();

    }

    /**
     * Strips the market prefix only when the phone starts with it; for example, with prefix "+54",
     * "+541155" becomes "1155", while "1155" and an empty or null phone come back as they are.
     */
    private String getPhoneWithoutCountryCode(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            return phone.startsWith(callingCode) ? phone.substring(callingCode.length()) : phone;
        }
        return phone;
    }

    @Override
    public void emailUpdated(String email) {
        boolean emailVerified = isVerified(SocialVerification.Social.EMAIL);
        view.updateEmailField(emailVerified);
        view.setEmail(email);
    }

    @Override
    public void phoneNumberUpdated(String phone) {
        boolean phoneVerified = isVerified(SocialVerification.Social.PHONE);
        view.updatePhoneField(phoneVerified);
        view.setPhone(getPhoneWithoutCountryCode(phone));
    }

    @Override
    public void userUpdated() {
        User user = userSessionRepository.getLoggedUser();
        view.setName(user.getName());
        view.setDescription(user.getAbout());
        // A picked local image that has not been uploaded yet is kept on screen instead of being
        // replaced by the remote photo. With no photo, an empty URL leaves the view to show the
        // default image for this user id.
        if (TextUtils.isEmpty(editProfileContext.getImagePath())) {
            String url = user.hasPhoto() ? user.getFirstImage(PhotoSize.BIG).getUrl() : "";
            int defaultImage = editProfileResourcesRepository.getDefaultUserImage(userSessionRepository.getUserIdLogged());
            view.showRemoteImage(url, defaultImage, true);
        }
        updateVerifications();
    }

    private void updateVerifications() {
        boolean facebookVerified = isVerified(SocialVerification.Social.FACEBOOK);
        boolean googleVerified = isVerified(SocialVerification.Social.GPLUS);
        view.setFacebookVerification(editProfileResourcesRepository.getTitle(SocialVerification.Social.FACEBOOK), facebookVerified);
        view.setGoogleVerification(editProfileResourcesRepository.getTitle(SocialVerification.Social.GPLUS), googleVerified);
        User user = userSessionRepository.getLoggedUser();
        // Each refresh also runs through the phone and email paths, so their lock state and shown
        // values follow the latest session user.
        phoneNumberUpdated(user.getPhone());
        emailUpdated(user.getEmail());

    }

    @Override
    public void socialVerificationClicked(SocialVerification.Social social) {
        String socialName = social.toString().toLowerCase();
        boolean social_verified = isVerified(social);
        // There are three outcomes. An unverified account starts linking. A verified account the
        // user may unlink opens the unlink dialog. Otherwise an error is shown. Both verified
        // cases are tracked the same way.
        if (!social_verified) {
            linkAccount(social);
        } else if (userSessionRepository.getLoggedUser().canUnlinkAccount()) {
            trackingService.profileTapUnlinkAccount(socialName);
            view.showUnlinkDialog(social);
        } else {
            trackingService.profileTapUnlinkAccount(socialName);
            view.showError(editProfileResourcesRepository.getVerificationErrorMessage());
        }
    }

    @Override
    public void emailButtonClicked(String email) {
        // Stored in the shared link-account context before the email verification screen opens.
        linkAccountContext.setEmail(email);
        view.openEmailVerification();
    }

    @Override
    public void emailChanged(String email) {
        boolean verified = isVerified(SocialVerification.Social.EMAIL);
        view.updateEmailField(verified);
    }

    @Override
    public void phoneButtonClicked(String phone) {
        linkAccountContext.setPhone(phone);
        view.askForSmsPermission();
    }

    @Override
    public void phoneNumberChanged(String phone) {
        boolean verified = isVerified(SocialVerification.Social.PHONE);
        view.updatePhoneField(verified);
    }

    private boolean isVerified(SocialVerification.Social social) {
        return userSessionRepository.getLoggedUser().isVerified(social);
    }

    @Override
    public void deleteImageClicked() {
        view.showRemoteImage("", editProfileResourcesRepository.getDefaultUserImage(userSessionRepository.getUserIdLogged()), true);
        // Only the first image is deleted. The default image is shown before the request returns,
        // and a failure is only tracked, so the view keeps the default image either way.
        String deleteImageId = ((PhotoSet) userSessionRepository.getLoggedUser().getImages().get(0)).getExternalId();
        trackingService.tapDeleteProfileImage();
        deleteProfileImageUseCase.execute(getDeleteImageObserver(), new DeleteProfileImageUseCase.Params(deleteImageId));
    }

    @Override
    public void goBackClicked(String name, String description, String phone) {
        // Leaving with unsaved edits asks for confirmation first. With no edits the screen closes
        // at once.
        if (hasChanges(name, description, phone)) {
            trackingService.profileEditAction("discard");
            view.showDiscardChangesDialog();
        } else {
            view.finishEditProfile();
        }
    }

    @Override
    public void changePictureButtonClicked() {
        trackingService.profileEditAction("photo");
        view.askForGalleryPermission();
    }

    @Override
    public void imageSelected(String imagePath, String str) {
        // The path is stored even when it is null, which clears any earlier pick. The view changes
        // only for a non-null path, and that path is shown as a local image.
        editProfileContext.setImagePath(imagePath);
        if (editProfileContext.getImagePath() != null) {
            view.setImageRotation(editProfileContext.getImagePath());
            int defaultImage = editProfileResourcesRepository.getDefaultUserImage(userSessionRepository.getUserIdLogged());
            view.showRemoteImage(imagePath, defaultImage, false);
        }
    }

    @Override
    public void importImageFromFacebookClicked() {
        // Sets the force-image flag in the shared context before the Facebook or Google
        // verification opens.
        linkAccountContext.setForceImage(true);
        view.openFacebookVerification();
    }

    @Override
    public void importImageFromGoogleClicked() {
        linkAccountContext.setForceImage(true);
        view.openGoogleVerification();
    }

    @Override
    public void galleryPermissionAccepted() {
        view.openPictureDialog();
    }

    @Override
    public void galleryPermissionDeniedClicked() {
        trackingService.onPermissionDeny("gallery", "edit_profile");
        view.showError(editProfileResourcesRepository.getGalleryPermissionsErrorMessage());
    }

    @Override
    public void galleryPermissionNeverAskAgainClicked() {
        trackingService.onPermissionNeverAskAgain("gallery", "edit_profile");
        view.showError(editProfileResourcesRepository.getGalleryPermissionsErrorMessage());
    }

    @Override
    public void smsPermissionAccepted() {
        // Granting, denying or blocking the SMS permission all lead to phone verification. Denial
        // only adds a tracking event.
        view.openPhoneVerification();
    }

    @Override
    public void smsPermissionDeniedClicked() {
        trackingService.onPermissionDeny("sms_phone", "edit_profile");
        view.openPhoneVerification();
    }

    @Override
    public void smsPermissionNeverAskAgainClicked() {
        trackingService.onPermissionNeverAskAgain("sms_phone", "edit_profile");
        view.openPhoneVerification();
    }

    @Override
    public void nameError(EditProfileValidationManager.ProfileErrorType errorType) {
        // The tracked reason is the enum name in lower case, so LENGTH is sent as "length".
        trackingService.profileInfoEditError("name_validation", errorType.name().toLowerCase());
        view.showNameError(getNameError(errorType));
    }

    private String getNameError(EditProfileValidationManager.ProfileErrorType errorType) {
        switch (errorType) {
            case LENGTH:
                return editProfileResourcesRepository.getNameLengthError();
            case EMAIL:
                return editProfileResourcesRepository.getNameEmailError();
            case URL:
                return editProfileResourcesRepository.getNameUrlError();
            case PHONE:
                return editProfileResourcesRepository.getNamePhoneError();
        }
        // Any error type without a case gets a null message.
        return null;
    }

    @Override
    public void aboutError(EditProfileValidationManager.ProfileErrorType errorType) {
        trackingService.profileInfoEditError("about_validation", errorType.name().toLowerCase());
        view.showAboutError(getAboutError(errorType));
    }

    private String getAboutError(EditProfileValidationManager.ProfileErrorType errorType) {
        switch (errorType) {
            case LENGTH:
                return editProfileResourcesRepository.getAboutLengthError();
            case EMAIL:
                return editProfileResourcesRepository.getAboutEmailError();
            case URL:
                return editProfileResourcesRepository.getAboutUrlError();
            case PHONE:
                return editProfileResourcesRepository.getAboutPhoneError();
        }
        return null;
    }

    @Override
    public void trackLinkAccountError(String accountType) {
        // Tracks a fixed reason whenever an account type is present. The type's own value is not
        // sent.
        if (!TextUtils.isEmpty(accountType)) {
            trackingService.profileInfoEditError("account_linking", "account_already_use");
        }
    }

    @Override
    public void updateButtonClicked(String name, String about, String phone) {
        User loggedUser = userSessionRepository.getLoggedUser();
        trackingService.profileEditAction("save");
        // An invalid name or about stops the save. Validation reports the failure to the listener
        // registered in start().
        if (!editProfileValidationManager.isValid(name, about)) {
            return;
        }

        // With a picked image, the upload runs first and its observer calls updateProfile with the
        // new photo id. Without one, the profile is updated directly with a null photo id.
        if (editProfileContext.getImagePath() != null) {
            view.showLoading();
            uploadPhotoUseCase.execute(getUploadPhotoObserver(name, about, phone), new UploadPhotoUseCase.Params(editProfileContext.getImagePath(), 1080, "edit_profile"));
        } else {
            // Nothing changed and no image was deleted, so the screen closes without a request.
            // This check ignores the image path because that case was handled above.
            if (name.equals(loggedUser.getName()) && about.equals(loggedUser.getAbout()) && isTheSamePhone(phone, loggedUser) && !editProfileContext.isImageDeleted()) {
                view.finishEditProfile();
            } else {
                view.showLoading();
                updateProfile(name, about, phone, null);
            }
        }
    }

    private boolean hasChanges(String name, String about, String phone) {
        User user = userSessionRepository.getLoggedUser();
        // Unlike the save check, this also counts a picked image that has not been uploaded yet as
        // a change.
        return (!name.equals(user.getName())
                || !about.equals(user.getAbout())
                || !isTheSamePhone(phone, user)
                || editProfileContext.getImagePath() != null
                || editProfileContext.isImageDeleted());
    }

    private boolean isTheSamePhone(String phone, User user) {
        // An empty input becomes "" and a non-empty one gets the prefix added. For example, with
        // prefix "+54", "1155" matches a stored "+541155". A stored null phone matches no input.
        String phoneWithCode = TextUtils.isEmpty(phone) ? "" : callingCode + phone;
        return phoneWithCode.equals(user.getPhone());
    }

    private void updateProfile(String name, String about, String phoneWithoutPrefix, String photoId) {
        User user = new User();
        user.setName(name);
        user.setAbout(about);
        // The phone stays null once it is verified, so the request carries no phone. Otherwise an
        // empty field sends "" and a value is sent with the prefix, so "1155" becomes "+541155".
        String phone = null;
        if (!isVerified(SocialVerification.Social.PHONE)) {
            if (TextUtils.isEmpty(phoneWithoutPrefix)) {
                phone = "";
            } else {
                phone = callingCode + phoneWithoutPrefix;
            }
        }
        editProfileUseCase.execute(
                getEditProfileObserver(),
                new EditProfileUseCase.Params(userSessionRepository.getUserIdLogged(), new EditUserRequest(user, photoId, phone, null))
        );
    }

    @Override
    public void unlinkAccount(SocialVerification.Social social) {
        String socialName = social.toString().toLowerCase();
        // PHONE is sent as "challenger". Every other account is sent as its enum name in lower
        // case, so FACEBOOK becomes "facebook".
        String accountType = SocialVerification.Social.PHONE.equals(social) ? "challenger" : socialName;
        unlinkAccountUseCase.execute(getUnlinkAccountObserver(social), new UnlinkAccountUseCase.Params(userSessionRepository.getLoggedUser().getId(), accountType));
    }

    @Override
    public void stop() {
        // Each of the four use cases this presenter starts is disposed before the base stop runs.
        unlinkAccountUseCase.dispose();
        deleteProfileImageUseCase.dispose();
        uploadPhotoUseCase.dispose();
        editProfileUseCase.dispose();
        super.stop();
    }

    // Observers

    UseCaseObserver<User> getEditProfileObserver() {
        return new UseCaseObserver<User>() {
            @Override
            public void onNext(User user) {
                // The returned user replaces the session user. Clearing the image path lets the
                // next userUpdated show the remote photo again.
                userSessionRepository.setUser(user);
                editProfileContext.setImagePath(null);
                view.finishEditProfile();
                trackingService.pushEditProfileUpdateOnCT(user);
            }

            @Override
            public void onUnknownException(Throwable error) {
                // Every failure path goes through showError, which also hides the loading shown
                // before the request.
                showError(editProfileResourcesRepository.getGenericErrorMessage());
            }

            @Override
            public void onNetworkException(IOException error) {
                showError(editProfileResourcesRepository.getNetworkErrorMessage());
            }

            @Override
            public void onPanameraApiException(PanameraApiException error) {
                showError(error.getDetail());
            }
        };
    }

    UseCaseObserver<Boolean> getDeleteImageObserver() {
        return new UseCaseObserver<Boolean>() {
            @Override
            public void onNext(Boolean aBoolean) {
                // Only a delete the server reports as done marks the image as deleted; hasChanges
                // and updateButtonClicked then count that as a change.
                if (Boolean.TRUE.equals(aBoolean)) {
                    editProfileContext.setImageDeleted(true);
                    trackingService.deleteProfileImageSuccess();
                    trackingService.removeProfilePicOnCT();
                }
            }

            @Override
            public void onError(Throwable error) {
                // Only tracked; no message reaches the view.
                trackingService.profileInfoEditError("profile_picture", "There was an error deleting your image");
            }
        };
    }

    private void showError(String msg) {
        // Loading is hidden together with the error, because every upload and update path calls
        // showLoading first.
        view.showError(msg);
        view.hideLoading();
    }

    UseCaseObserver<User> getUnlinkAccountObserver(SocialVerification.Social social) {
        return new UseCaseObserver<User>() {
            @Override
            public void onNext(User user) {
                // The refreshed user is saved and userUpdated redraws the screen. Unlinking
                // Facebook also logs out of Facebook on the view side.
                userSessionRepository.setUser(user);
                userUpdated();
                if (SocialVerification.Social.FACEBOOK.equals(social)) {
                    view.logoutFacebook();
                }
                trackingService.pushEditProfileUpdateOnCT(user);
            }
        };
    }

    UseCaseObserver<UploadPhotoResult> getUploadPhotoObserver(String name, String about, String phone) {
        return new UseCaseObserver<UploadPhotoResult>() {
            @Override
            public void onNext(UploadPhotoResult uploadPhotoResult) {
                UploadedPhoto uploadedPhoto = uploadPhotoResult.getUploadedPhoto();
                // The edit request is sent only when an uploaded photo comes back. A result
                // without a photo shows the generic error and ends the save.
                if (uploadedPhoto != null) {
                    updateProfile(name, about, phone, uploadedPhoto.getId());
                } else {
                    showError(editProfileResourcesRepository.getGenericErrorMessage());
                }
            }

            @Override
            public void onUnknownException(Throwable error) {
                showError(editProfileResourcesRepository.getGenericErrorMessage());
            }

            @Override
            public void onNetworkException(IOException error) {
                showError(editProfileResourcesRepository.getNetworkErrorMessage());
            }

            @Override
            public void onPanameraApiException(PanameraApiException error) {
                showError(error.getDetail());
            }
        };
    }

    private void linkAccount(SocialVerification.Social social) {
        // EMAIL has no case, so clicking an unverified email here does nothing. Phone linking
        // first asks for the SMS permission.
        switch (social) {
            case FACEBOOK:
                trackingService.profileEditAction("link_facebook");
                view.openFacebookVerification();
                break;
            case GPLUS:
                trackingService.profileEditAction("link_google");
                view.openGoogleVerification();
                break;
            case PHONE:
                trackingService.profileEditAction("link_phone");
                view.askForSmsPermission();
                break;
        }
    }

}
