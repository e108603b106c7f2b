/*
 * Supplies LanguagePickerTransitionPresenter instances for dagger from two providers, an
 * edit-profile use case and a user session repository. create() keeps the providers, get() reads
 * one value from each per call, and newInstance() passes them to the constructor in that order.
 */
package com.syletia.panamera.domain.users.myaccount.presentation_impl;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.interactor.EditProfileUseCase;
import olx.com.delorean.domain.repository.UserSessionRepository;

public final class LanguagePickerTransitionPresenter_Factory implements Factory < com.syletia.panamera.domain.users.myaccount.presentation_impl.LanguagePickerTransitionPresenter > {
  private final Provider < EditProfileUseCase > editProfileUseCaseProvider;

  private final Provider < UserSessionRepository > userSessionRepositoryProvider;

  public LanguagePickerTransitionPresenter_Factory(Provider < EditProfileUseCase > editProfileUseCaseProvider, Provider < UserSessionRepository > userSessionRepositoryProvider) {  
    this.editProfileUseCaseProvider = editProfileUseCaseProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
  }

  @Override 
  public LanguagePickerTransitionPresenter get() {  
    // Returns a new presenter on each call, with dependencies as each provider resolves them at
    // that moment.
    return newInstance(editProfileUseCaseProvider.get(), userSessionRepositoryProvider.get());
  }

  /**
   * Stores the providers without calling them.
   */
  public static LanguagePickerTransitionPresenter_Factory create(Provider < EditProfileUseCase > editProfileUseCaseProvider, Provider < UserSessionRepository > userSessionRepositoryProvider) {  
    return new LanguagePickerTransitionPresenter_Factory(editProfileUseCaseProvider, userSessionRepositoryProvider);
  }

  public static LanguagePickerTransitionPresenter newInstance(EditProfileUseCase editProfileUseCase, UserSessionRepository userSessionRepository) {  
    return new LanguagePickerTransitionPresenter(editProfileUseCase, userSessionRepository);
  }
}
