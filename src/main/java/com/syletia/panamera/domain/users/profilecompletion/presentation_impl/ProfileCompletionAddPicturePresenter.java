/*
 * Drives the picture step of profile completion in two chained calls. performAction uploads the
 * image whose path is held in EditProfileContext. The upload observer then runs EditProfileUseCase
 * to attach the uploaded photo id to the logged user. The edit observer stores the returned user,
 * clears the path and opens the next step. An AB test flag decides whether choosing an image first
 * asks for gallery permission or opens a picture dialog directly, while Facebook and Google
 * imports hand off to verification screens. Upload and edit failures are tracked and shown through
 * showError.
 */
package com.syletia.panamera.domain.users.profilecompletion.presentation_impl;

import com.syletia.panamera.domain.buyers.common.entity.ad.PhotoSize;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.common.entity.EditUserRequest;
import com.syletia.panamera.domain.users.common.entity.User;
import com.syletia.panamera.domain.users.kyc.usecase.UploadPhotoUseCase;
import com.syletia.panamera.domain.users.linkaccount.entity.LinkAccountContext;
import com.syletia.panamera.domain.users.profile.entity.EditProfileContext;
import com.syletia.panamera.domain.users.profile.presentation_impl.FetchProfileStatus;
import com.syletia.panamera.domain.users.profilecompletion.presentation_contract.ProfileCompletionAddPictureContract;

import java.io.IOException;

import olx.com.delorean.domain.entity.exception.PanameraApiException;
import olx.com.delorean.domain.entity.photo.UploadPhotoResult;
import olx.com.delorean.domain.entity.photo.UploadedPhoto;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.EditProfileUseCase;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.repository.EditProfileResourcesRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;

public class ProfileCompletionAddPicturePresenter extends BaseProfileCompletionPresenter<ProfileCompletionAddPictureContract.IViewAddPictureContract> implements ProfileCompletionAddPictureContract.IActionsAddPictureContract {
    private final UserSessionRepository userSessionRepository;
    private final EditProfileUseCase editProfileUseCase;
    private final UploadPhotoUseCase uploadPhotoUseCase;
    private final EditProfileResourcesRepository editProfileResourcesRepository;
    /**
     * Holds the locally chosen image path. A non-null path means a picture is pending upload; the
     * presenter reads it to decide skipping, uploading and what userUpdated shows.
     */
    private final EditProfileContext editProfileContext;
    /**
     * Used only to set forceImage before handing off to Facebook or Google verification.
     */
    private final LinkAccountContext linkAccountContext;

    /**
     * Its shouldHideUploadUserImageButton flag drives both canUploadUserImage and the branch in
     * changePictureButtonClicked.
     */
    private final ABTestService abTestService;

    public ProfileCompletionAddPicturePresenter(PostExecutionThread postExecutionThread, FetchProfileStatus fetchProfileStatus, TrackingService trackingService, UserSessionRepository userSessionRepository, EditProfileUseCase editProfileUseCase, UploadPhotoUseCase uploadPhotoUseCase, EditProfileResourcesRepository editProfileResourcesRepository, EditProfileContext editProfileContext, LinkAccountContext linkAccountContext, ABTestService abTestService, ThreadExecutor threadExecutor) {
        super(postExecutionThread, fetchProfileStatus, trackingService, threadExecutor);
        this.userSessionRepository = userSessionRepository;
        this.editProfileUseCase = editProfileUseCase;
        this.uploadPhotoUseCase = uploadPhotoUseCase;
        this.editProfileResourcesRepository = editProfileResourcesRepository;
        this.editProfileContext = editProfileContext;
        this.linkAccountContext = linkAccountContext;
        this.abTestService = abTestService;
    }

    /**
     * Second stage of performAction, handling the profile edit that attaches the uploaded photo; a
     * fresh observer is built for each execution.
     */
    private UseCaseObserver<User> getEditProfileObserver() {
        return new UseCaseObserver<User>() {
            @Override
            public void onNext(User user) {
                // On success the presenter hides loading and stores the returned user as the
                // session user. It tracks the action with source "computer" and clears the pending
                // path, so canSkipStep turns true and userUpdated may show the remote photo again.
                // Finally it pushes the update and moves on.
                view.hideLoading();
                userSessionRepository.setUser(user);
                trackingService.profileCompletionAction(getNormalizedStepName(), "computer");
                editProfileContext.setImagePath(null);
                trackingService.pushEditProfileUpdateOnCT(user);
                openNextStep();
            }

            // All three failure kinds go through showError, which also hides the loading that
            // performAction turned on.
            @Override
            public void onNetworkException(IOException exception) {
                showError(editProfileResourcesRepository.getNetworkErrorMessage());
            }

            @Override
            public void onPanameraApiException(PanameraApiException exception) {
                showError(exception.getDetail());
            }

            @Override
            public void onUnknownException(Throwable exception) {
                showError(editProfileResourcesRepository.getGenericErrorMessage());
            }

        };
    }

    /**
     * First stage of performAction: receives the upload result and, on success, starts the profile
     * edit.
     */
    private UseCaseObserver<UploadPhotoResult> getUploadPhotoObserver() {
        return new UseCaseObserver<UploadPhotoResult>() {
            @Override
            public void onNext(UploadPhotoResult result) {
                UploadedPhoto uploadedPhoto = result.getUploadedPhoto();
                // A result without an uploaded photo counts as a failure and gets the generic
                // message, so the edit is sent only with a real photo id.
                if (uploadedPhoto != null) {
                    // The edit targets the logged user's id and carries a blank User together with
                    // the new photo id; the two last request arguments are null.
                    editProfileUseCase.execute(getEditProfileObserver(), new EditProfileUseCase.Params(userSessionRepository.getUserIdLogged(),
                            new EditUserRequest(new User(), uploadedPhoto.getId(), null, null)));
                } else {
                    showError(editProfileResourcesRepository.getGenericErrorMessage());
                }

            }

            @Override
            public void onNetworkException(IOException exception) {
                showError(editProfileResourcesRepository.getNetworkErrorMessage());
            }

            @Override
            public void onPanameraApiException(PanameraApiException exception) {
                showError(exception.getDetail());
            }

            @Override
            public void onUnknownException(Throwable exception) {
                showError(editProfileResourcesRepository.getGenericErrorMessage());
            }

        };

    }


    @Override
    protected String getStepName() {
        return "has_picture";
    }

    /**
     * Upload and edit failures end here. The raw step name and message are tracked, then the
     * message is shown and loading is hidden, so the spinner does not stay visible after a failed
     * upload or edit.
     */
    private void showError(String error) {
        trackingService.profileCompletionError(getStepName(), error);
        view.showError(error);
        view.hideLoading();
    }

    @Override
    protected boolean canSkipStep() {
        // Returns true only while no image path is pending; choosing an image makes it false until
        // a successful edit clears the path again.
        return editProfileContext.getImagePath() == null;
    }

    @Override
    public boolean canUploadUserImage() {
        return !abTestService.shouldHideUploadUserImageButton();
    }

    @Override
    public void changePictureButtonClicked() {
        // When the AB test keeps the upload button, gallery permission is requested first and the
        // dialog opens from galleryPermissionAccepted; otherwise the dialog opens at once.
        if (!abTestService.shouldHideUploadUserImageButton()) {
            view.askForGalleryPermission();
        } else {
            view.openPictureDialog();
        }
    }

    @Override
    public void galleryPermissionAccepted() {
        view.openPictureDialog();
    }

    @Override
    public void galleryPermissionDeniedClicked() {
        // Denial and never-ask-again show the same message, and the dialog is not opened in either
        // case.
        view.showError(editProfileResourcesRepository.getGalleryPermissionsErrorMessage());
    }

    @Override
    public void galleryPermissionNeverAskAgainClicked() {
        view.showError(editProfileResourcesRepository.getGalleryPermissionsErrorMessage());
    }

    @Override
    public void imageSelected(String imagePath, String imageUrl) {
        // The path is stored before the check, so a null argument clears any pending image and
        // leaves the preview as it was.
        editProfileContext.setImagePath(imagePath);

        if (editProfileContext.getImagePath() != null) {
            view.setImageRotation(editProfileContext.getImagePath());
            view.showRemoteImage(imageUrl);
        }
    }


    @Override
    public void importImageFromFacebookClicked() {
        trackingService.profileCompletionAction(getNormalizedStepName(), "facebook");
        // forceImage is set before the view opens verification.
        linkAccountContext.setForceImage(true);
        view.openFacebookVerification();
    }

    @Override
    public void importImageFromGoogleClicked() {
        trackingService.profileCompletionAction(getNormalizedStepName(), "google");
        linkAccountContext.setForceImage(true);
        view.openGoogleVerification();
    }

    @Override
    public void performAction() {
        // With no pending path the call does nothing: no loading, no upload and no error message.
        if (editProfileContext.getImagePath() != null) {

            view.showLoading();

            uploadPhotoUseCase.execute(getUploadPhotoObserver(),
                    new UploadPhotoUseCase.Params(editProfileContext.getImagePath(), 1080, "profile_completion"));
        }


    }

    @Override
    public void start() {
        super.start();
        view.showDefaultImage(editProfileResourcesRepository.getEmptyProfilePicture());

    }

    @Override
    public void stop() {
        // Both use cases are disposed before the base stop runs.
        editProfileUseCase.dispose();
        uploadPhotoUseCase.dispose();
        super.stop();
    }

    @Override
    public void userUpdated() {
        // loggedUser is dereferenced without a null check, so this expects a logged-in user.
        User loggedUser = userSessionRepository.getLoggedUser();
        // The default image is shown first. It is replaced by the user's BIG photo only when the
        // user has a photo and no local image path is pending.
        view.showDefaultImage(editProfileResourcesRepository.getEmptyProfilePicture());
        if (loggedUser.hasPhoto() && editProfileContext.getImagePath() == null) {
            view.showRemoteImage(loggedUser.getFirstImage(PhotoSize.BIG).getUrl());
        }
    }
}
