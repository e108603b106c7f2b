/*
 * Presenter for the about-text step of profile completion: it validates the about text with the
 * validation manager, writes it onto the user, and turns about validation errors into localized
 * messages shown by the view, while name errors produce nothing.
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

public class ProfileCompletionAddAboutPresenter extends ProfileCompletionAddNameAboutBasePresenter {

  private final EditProfileResourcesRepository editProfileResourcesRepository;
  private final EditProfileValidationManager editProfileValidationManager;

  public ProfileCompletionAddAboutPresenter(PostExecutionThread postExecutionThread,
      FetchProfileStatus fetchProfileStatus, TrackingService trackingService,
      UserSessionRepository userSessionRepository, EditProfileUseCase editProfileUseCase,
      EditProfileValidationManager editProfileValidationManager, EditProfileResourcesRepository editProfileResourcesRepository, ThreadExecutor threadExecutor) {
    super(postExecutionThread, fetchProfileStatus, trackingService, userSessionRepository,
        editProfileUseCase, editProfileValidationManager, editProfileResourcesRepository, threadExecutor);

    this.editProfileResourcesRepository = editProfileResourcesRepository;
    this.editProfileValidationManager = editProfileValidationManager;
  }

  /**
   * The key "has_about" is not remapped by getNormalizedStepName, so the same string serves
   * tracking and status lookups.
   */
  @Override public String getStepName() {
    return "has_about";
  }

  /**
   * Name errors produce no output in this step, which writes only the about field.
   */
  @Override public void nameError(EditProfileValidationManager.ProfileErrorType error) {
    // do nothing
  }

  /**
   * Maps each validation error type to its message from the resources repository, e.g. URL gives
   * the about URL error text.
   */
  private String getAboutError(EditProfileValidationManager.ProfileErrorType error) {
    switch (error) {
      case LENGTH:
        return editProfileResourcesRepository.getAboutLengthError();
      case EMAIL:
        return editProfileResourcesRepository.getAboutEmailError();
      case URL:
        return editProfileResourcesRepository.getAboutUrlError();
      case PHONE:
        return editProfileResourcesRepository.getAboutPhoneError();
      // Any other error type yields null, which aboutError passes to showError unchanged.
      default:
        return null;
    }
  }

  @Override public void aboutError(EditProfileValidationManager.ProfileErrorType error) {
    view.showError(getAboutError(error));
  }

  @Override public boolean isValid(String about) {
    return editProfileValidationManager.isValidAbout(about);
  }

  /**
   * Writes the value to the about field only; the user's other fields are left untouched here.
   */
  @Override public void setProfileProperty(User user, String value) {
    user.setAbout(value);
  }
}
