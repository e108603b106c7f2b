/*
 * Drives the name step of profile completion by filling in the overridable hooks of
 * ProfileCompletionAddNameAboutBasePresenter with name-specific behaviour. A value is checked with
 * EditProfileValidationManager.isValidName. A name error type becomes a message from
 * EditProfileResourcesRepository and is shown on the view, while about-field errors are ignored.
 * An accepted value is written onto a User through setName.
 */
package com.syletia.panamera.domain.users.profilecompletion.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.common.entity.User;
import com.syletia.panamera.domain.users.profile.presentation_impl.EditProfileValidationManager;
import com.syletia.panamera.domain.users.profile.presentation_impl.FetchProfileStatus;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.EditProfileUseCase;
import olx.com.delorean.domain.repository.EditProfileResourcesRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;

public class ProfileCompletionAddNamePresenter extends ProfileCompletionAddNameAboutBasePresenter {

    /**
     * Both collaborators are also passed to the superclass; they are kept here because isValid and
     * getNameError call them directly.
     */
    private final EditProfileValidationManager editProfileValidationManager;
    private final EditProfileResourcesRepository editProfileResourcesRepository;

    public ProfileCompletionAddNamePresenter(PostExecutionThread postExecutionThread, FetchProfileStatus fetchProfileStatus, TrackingService trackingService, UserSessionRepository userSessionRepository, EditProfileUseCase editProfileUseCase, EditProfileValidationManager editProfileValidationManager, EditProfileResourcesRepository editProfileResourcesRepository, ThreadExecutor threadExecutor) {
        super(postExecutionThread, fetchProfileStatus, trackingService, userSessionRepository, editProfileUseCase, editProfileValidationManager, editProfileResourcesRepository, threadExecutor);
        this.editProfileResourcesRepository = editProfileResourcesRepository;
        this.editProfileValidationManager = editProfileValidationManager;
    }

    /**
     * Maps each of the four handled error types to its name-specific message. Any other
     * ProfileErrorType constant falls out of the switch and yields null, and a null errorType
     * makes the switch itself throw NullPointerException.
     */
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
        return null;
    }


    @Override
    protected String getStepName() {
        // Fixed identifier this presenter returns through the getStepName hook for the name step.
        return "valid_name";
    }

    @Override
    public boolean isValid(String name) {
        return editProfileValidationManager.isValidName(name);
    }

    /**
     * This step has no about field to report on, so about-field errors stop here and only
     * nameError reaches the view.
     */
    @Override
    public void aboutError(EditProfileValidationManager.ProfileErrorType errorType) {
        // nothing to do
    }

    @Override
    public void nameError(EditProfileValidationManager.ProfileErrorType errorType) {
        // The message passed to the view is null when getNameError receives a type outside its
        // switch.
        view.showError(getNameError(errorType));
    }

    @Override
    public void setProfileProperty(User user, String propertyValue) {
        // Changes only the name of the given user in memory; no save or network call happens in
        // this method.
        user.setName(propertyValue);
    }

}
