package com.syletia.panamera.domain.users.myaccount.presentation_impl;

import g.c.c;

import k.a.a;

import olx.com.delorean.domain.interactor.EditProfileUseCase;
import olx.com.delorean.domain.repository.UserSessionRepository;

/**
 * Builds a LanguagePickerTransitionPresenter. The use case comes first and the session repository
 * second, matching the constructor.
 */
public final class LanguagePickerTransitionPresenter_Factory implements c < com.syletia.panamera.domain.users.myaccount.presentation_impl.LanguagePickerTransitionPresenter > {
  private final a < EditProfileUseCase > editProfileUseCaseProvider;

  private final a < UserSessionRepository > userSessionRepositoryProvider;

  public LanguagePickerTransitionPresenter_Factory(a < EditProfileUseCase > editProfileUseCaseProvider, a < UserSessionRepository > userSessionRepositoryProvider) {  
    this.editProfileUseCaseProvider = editProfileUseCaseProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
  }

  /**
   * Each call reads both fields again and creates a new presenter.
   */
  @Override 
  public LanguagePickerTransitionPresenter get() {  
    return newInstance(editProfileUseCaseProvider.get(), userSessionRepositoryProvider.get());
  }

  /**
   * Stores both fields without reading them.
   */
  public static LanguagePickerTransitionPresenter_Factory create(a < EditProfileUseCase > editProfileUseCaseProvider, a < UserSessionRepository > userSessionRepositoryProvider) {  
    return new LanguagePickerTransitionPresenter_Factory(editProfileUseCaseProvider, userSessionRepositoryProvider);
  }

  public static LanguagePickerTransitionPresenter newInstance(EditProfileUseCase editProfileUseCase, UserSessionRepository userSessionRepository) {  
    return new LanguagePickerTransitionPresenter(editProfileUseCase, userSessionRepository);
  }
}
