/*
 * Builds the profile and phone step shown while posting an ad, and decides whether the user goes
 * on to phone verification or submits the post at once. start() fills the view from the logged
 * user, the A/B service, the posting draft and the feature toggle. The picture callbacks record a
 * chosen image path in EditProfileContext or delete the current image. performAction() saves the
 * name, phone and an optional uploaded photo, then either finishes the screen or hands off to the
 * inherited phone verification flow. Upload and delete results come back through UseCaseObserver
 * callbacks, and EditProfileContext is the state those callbacks share with imageSelected() and
 * updateUserInfo().
 */
package com.syletia.panamera.domain.seller.posting.presentation_impl.linkaccount;

import com.syletia.panamera.domain.buyers.common.entity.ad.PhotoSet;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.posting.presentation_contract.linkaccount.PostingVerificationStepOneContract;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;
import com.syletia.panamera.domain.users.auth.usecase.PinCreationUseCase;
import com.syletia.panamera.domain.users.common.entity.SocialVerification;
import com.syletia.panamera.domain.users.kyc.usecase.UploadPhotoUseCase;
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;
import com.syletia.panamera.domain.users.linkaccount.presentation_impl.BasePhoneVerificationStepOnePresenter;
import com.syletia.panamera.domain.users.linkaccount.repository.LinkAccountResourcesRepository;
import com.syletia.panamera.domain.users.profile.entity.EditProfileContext;

import olx.com.delorean.domain.entity.photo.UploadPhotoResult;
import olx.com.delorean.domain.entity.photo.UploadedPhoto;
import olx.com.delorean.domain.interactor.DeleteProfileImageUseCase;
import olx.com.delorean.domain.interactor.EditProfileUseCase;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.repository.EditProfileResourcesRepository;
import olx.com.delorean.domain.repository.FeatureToggleService;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;
import olx.com.delorean.domain.tracking.entity.TrackingParamValues;
import olx.com.delorean.domain.utils.TextUtils;

/**
 * Adds profile picture handling, name tracking and posting submission on top of the base phone
 * verification step; view, linkAccountContext, trackingService, userSessionRepository and
 * callingCode come from that base class.
 */
public class PostingVerificationStepOnePresenter
    extends BasePhoneVerificationStepOnePresenter<PostingVerificationStepOneContract.IViewPostingVerificationStepOneContract>
    implements PostingVerificationStepOneContract.IActionsPostingVerificationStepOneContract {

    /**
     * Queried on each start() and performAction() call, so the upload button and the verification
     * branch follow its answers at call time.
     */
    private final ABTestService abTestService;
    private final EditProfileResourcesRepository editProfileResourcesRepository;
    /**
     * Holds the path picked in imageSelected() and the deleted flag set by the delete observer; a
     * non-null path makes updateUserInfo() upload before saving.
     */
    private final EditProfileContext editProfileContext;
    private final UploadPhotoUseCase uploadPhotoUseCase;
    private final DeleteProfileImageUseCase deleteProfileImageUseCase;
    /**
     * Consulted only in start(), to check whether the current draft already has an ad id.
     */
    private final PostingDraftRepository draftRepository;
    private final FeatureToggleService featureToggleService;

    public PostingVerificationStepOnePresenter(
        LinkAccountContext linkAccountContext,
        PinCreationUseCase pinCreationUseCase,
        SelectedMarket selectedMarket,
        TrackingService trackingService,
        LinkAccountResourcesRepository linkAccountResourcesRepository,
        UserSessionRepository userSessionRepository,
        DeleteProfileImageUseCase deleteProfileImageUseCase,
        EditProfileUseCase editProfileUseCase,
        EditProfileResourcesRepository editProfileResourcesRepository,
        ABTestService abTestService,
        EditProfileContext editProfileContext,
        UploadPhotoUseCase uploadPhotoUseCase,
        PostingDraftRepository draftRepository,
        FeatureToggleService featureToggleService) {
        // The base class receives the shared link-account dependencies; the remaining ones are
        // kept here for picture handling, A/B checks, the draft and the toggle.
        super(
            linkAccountContext,
            pinCreationUseCase,
            selectedMarket,
            trackingService,
            linkAccountResourcesRepository,
            userSessionRepository,
            editProfileUseCase
        );

        this.abTestService = abTestService;
        this.editProfileResourcesRepository = editProfileResourcesRepository;
        this.editProfileContext = editProfileContext;
        this.uploadPhotoUseCase = uploadPhotoUseCase;
        this.deleteProfileImageUseCase = deleteProfileImageUseCase;
        this.draftRepository = draftRepository;
        this.featureToggleService = featureToggleService;
    }

    /**
     * True when the logged user has a phone social verification; start() and performAction() both
     * branch on it.
     */
    private boolean isVerified() {
        return userSessionRepository.getLoggedUser().isVerified(SocialVerification.Social.PHONE);
    }

    /**
     * Fires the username-edited event only when the name typed in the view differs from the stored
     * name ignoring case, so "ana" against a stored "Ana" tracks nothing.
     */
    private void trackUserInfo() {
        if (!view.getProfileName().equalsIgnoreCase(userSessionRepository.getLoggedUser().getName())) {
            trackingService.editUsernameSuccess();
        }
    }

    /**
     * With a picked image the upload runs first and its observer saves the profile; without one
     * the profile is saved at once with a null photo id.
     */
    private void updateUserInfo() {
        if (editProfileContext.getImagePath() != null) {
            // The observer captures the profile name at this moment, so later edits in the view
            // don't change the name that gets saved after the upload.
            uploadPhotoUseCase.execute(
                getUploadPhotoObserver(view.getProfileName()),
                new UploadPhotoUseCase.Params(
                    editProfileContext.getImagePath(),
                    1080,
                    "ad_posting_verification"
                )
            );
        } else {
            updateUserInfo(linkAccountContext.getPhone(), view.getProfileName(), null);
        }
    }

    /**
     * Inverse of the A/B flag that hides the upload button.
     */
    public boolean canUploadUserImage() {
        return !abTestService.shouldHideUploadUserImageButton();
    }

    @Override
    public void changePictureButtonClicked() {
        trackingService.trackPostingTapEditPic();
        view.askForGalleryPermission();
    }

    @Override
    public void deleteImageClicked() {
        // The default image is shown at once, before the server answers; the deleted flag is only
        // set later by the observer, and the id sent for deletion is the external id of the logged
        // user's first image.
        view.showDefaultImage(editProfileResourcesRepository.getDefaultUserImage(
            userSessionRepository.getUserIdLogged())
        );

        String externalId = ((PhotoSet) userSessionRepository.getLoggedUser().getImages().get(0)).getExternalId();

        trackingService.tapDeleteProfileImage();
        deleteProfileImageUseCase.execute(getDeleteImageObserver(), new DeleteProfileImageUseCase.Params(externalId));
    }

    @Override
    public void galleryPermissionAccepted() {
        view.openPictureDialog();
    }

    @Override
    public void galleryPermissionDeniedClicked() {
        view.showError(editProfileResourcesRepository.getGalleryPermissionsErrorMessage());
    }

    @Override
    public void galleryPermissionNeverAskAgainClicked() {
        view.showError(editProfileResourcesRepository.getGalleryPermissionsErrorMessage());
    }

    /**
     * A failure is only tracked, so the view keeps showing the default image it switched to in
     * deleteImageClicked().
     */
    UseCaseObserver<Boolean> getDeleteImageObserver() {
        return new UseCaseObserver<Boolean>() {
            @Override
            public void onError(Throwable e) {
                trackingService.profileError(
                    "profile_picture",
                    "There was an error deleting your image"
                );
            }

            @Override
            public void onNext(Boolean isDeleted) {
                // Set only when the server reports the image as deleted.
                if (Boolean.TRUE.equals(isDeleted)) {
                    editProfileContext.setImageDeleted(true);
                    trackingService.deleteProfileImageSuccess();
                }
            }
        };
    }

    /**
     * Prefers the link-account context phone, then the logged user's phone; when both are empty it
     * asks the view to check read-phone permission and returns "", which callers must handle.
     */
    @Override
    protected String getPhone() {
        if (!TextUtils.isEmpty(linkAccountContext.getPhone())) {
            return linkAccountContext.getPhone();
        } else if (!TextUtils.isEmpty(userSessionRepository.getLoggedUser().getPhone())) {
            return userSessionRepository.getLoggedUser().getPhone();
        } else {
            view.checkReadPhonePermissions();
            return "";
        }
    }

    /**
     * On an upload error the profile is still saved, without a photo id; when the result has no
     * uploaded photo, loading is hidden and nothing is saved.
     */
    UseCaseObserver<UploadPhotoResult> getUploadPhotoObserver(final String name) {
        return new UseCaseObserver<UploadPhotoResult>() {
            @Override
            public void onError(Throwable e) {
                updateUserInfo(linkAccountContext.getPhone(), name, null);
            }

            @Override
            public void onNext(UploadPhotoResult uploadPhotoResult) {
                UploadedPhoto uploadedPhoto = uploadPhotoResult.getUploadedPhoto();

                if (uploadedPhoto != null) {
                    updateUserInfo(linkAccountContext.getPhone(), name, uploadedPhoto.getId());
                } else {
                    view.hideLoading();
                }
            }
        };
    }

    @Override
    public String getUserName() {
        return userSessionRepository.getUserName();
    }

    @Override
    public boolean hasUserImage() {
        // True when the logged user has at least one image; start() combines it with the A/B flag.
        return !userSessionRepository.getLoggedUser().getImages().isEmpty();
    }

    @Override
    public void imageSelected(String imagePath, String imageUri) {
        // The path is stored first and the preview updates only when the stored path reads back
        // non-null, so a null path keeps the current image on screen.
        editProfileContext.setImagePath(imagePath);
        if (editProfileContext.getImagePath() != null) {
            view.setImageRotation(editProfileContext.getImagePath());
            view.showRemoteImage(imagePath, editProfileResourcesRepository.getDefaultUserImage(
                userSessionRepository.getUserIdLogged()));
        }
    }

    /**
     * Saves the profile and tracks a name change before picking the next step. Only with the
     * lister verification feature on and the phone unverified does the inherited performAction()
     * continue to verification; otherwise the screen finishes as a post-now submission.
     */
    @Override
    public void performAction() {
        updateUserInfo();
        trackUserInfo();

        if (abTestService.shouldShowListerVerificationFeature()) {
            if (isVerified()) {
                performPostNow();
            } else {
                trackingService.tapVerifiedAccount();
                super.performAction();
            }
        } else {
            performPostNow();
        }
    }

    public void performPostNow() {
        // Finishes the edit screen, then tracks the submit tap.
        view.finishEditProfile();
        trackingService.postingTapSubmitPost();
    }

    @Override
    public void smsPermissionAccepted() {
        // Only a leading calling code is removed. With calling code "+91", "+919876543210"
        // becomes "9876543210".
        String phoneFromSim = view.getPhoneFromSim();
        view.setPhoneNumber(phoneFromSim.startsWith(callingCode)
                ? phoneFromSim.substring(callingCode.length()) : phoneFromSim);
    }

    @Override
    public void start() {
        // Base setup runs before the posting-specific view changes below.
        super.start();
        view.setActionBarTitle();
        view.setUserName(userSessionRepository.getLoggedUser().getName());
      
        // The button is hidden only when the A/B flag asks for it and the user has no image, so an
        // existing picture stays editable.
        if (abTestService.shouldHideUploadUserImageButton() && !hasUserImage()) {
            view.hideImageUploadButton();
        }

        if (abTestService.shouldShowListerVerificationFeature()) {
            view.setPhoneAuthenticationFieldListener();
        }
        String phone = userSessionRepository.getLoggedUser().getPhone();

        // A verified phone is shown read-only; otherwise, with the feature on, the verify button
        // appears and is disabled when the stored phone is empty.
        if (isVerified()) {
            view.showVerifiedPhoneNumber(phone);
            view.hidePhoneNumberInput();
        } else if (abTestService.shouldShowListerVerificationFeature()) {
            view.showVerifyAccountButton();
            view.viewShowVerifiedTitle();
            if (TextUtils.isEmpty(phone)) {
                view.showDisableButton();
            }
        }
        // When the posting draft already carries an ad id, the view switches to its edit button.
        if (!TextUtils.isEmpty(draftRepository.getPostingDraft().getAdId())) {
            view.setEditButton();
        }

        // The view receives true only while phone whitelisting is off.
        view.setPhoneVisibilitySwitch(!featureToggleService.isPhoneWhitelistingFeatureEnabled());
    }

    /**
     * This and the tap, username and verify methods below only forward view events to tracking and
     * change no state.
     */
    @Override
    public void tapDeleteProfileImage() {
        trackingService.tapDeleteProfileImage();
    }

    @Override
    public void tapProfilePicSuccess(TrackingParamValues.PhotoOrigin photoOrigin, String uploadMethod) {
        trackingService.tapProfilePicSuccess(photoOrigin, uploadMethod);
    }

    @Override
    public void tapProfileTapFromGallery(String photoOrigin) {
        trackingService.tapProfileTapFromGallery(photoOrigin);
    }

    @Override
    public void tapProfileTapTakePic(String photoOrigin) {
        trackingService.tapProfileTapTakePic(photoOrigin);
    }

    public void trackUserNameClickEvent() {
        trackingService.trackPostingUserNameClicked();
    }

    public void trackUserNameComplete() {
        trackingService.trackPostingUserNameComplete();
    }

    @Override
    public void verifyShowPin() {
        trackingService.verifyShowPin();
    }
}
