/*
 * Wires KycUploadPresenter through Dagger from four providers: the KYC photo upload use case, the
 * KYC use case, the user session repository and the feature toggle service. Each get() resolves
 * all four and passes the results to newInstance(), which calls the presenter constructor in the
 * same order.
 */
package com.syletia.panamera.domain.users.kyc.presentation_impl;

import com.syletia.panamera.domain.users.kyc.usecase.KycUploadPhotoUseCase;
import com.syletia.panamera.domain.users.kyc.usecase.KycUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.repository.FeatureToggleService;
import olx.com.delorean.domain.repository.UserSessionRepository;

public final class KycUploadPresenter_Factory implements Factory<KycUploadPresenter> {
  private final Provider<KycUploadPhotoUseCase> uploadPhotoUseCaseProvider;

  private final Provider<KycUseCase> kycUseCaseProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  /**
   * Only stores the providers; nothing is resolved until get() runs.
   */
  public KycUploadPresenter_Factory(
      Provider<KycUploadPhotoUseCase> uploadPhotoUseCaseProvider,
      Provider<KycUseCase> kycUseCaseProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    this.uploadPhotoUseCaseProvider = uploadPhotoUseCaseProvider;
    this.kycUseCaseProvider = kycUseCaseProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
  }

  @Override
  public KycUploadPresenter get() {
    // Providers are resolved left to right on every call, so each presenter receives whatever
    // instances the bindings give at that moment; with bindings that build a new object per get(),
    // no two presenters share use-case instances.
    return newInstance(uploadPhotoUseCaseProvider.get(), kycUseCaseProvider.get(), userSessionRepositoryProvider.get(), featureToggleServiceProvider.get());
  }

  public static KycUploadPresenter_Factory create(
      Provider<KycUploadPhotoUseCase> uploadPhotoUseCaseProvider,
      Provider<KycUseCase> kycUseCaseProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider) {
    return new KycUploadPresenter_Factory(uploadPhotoUseCaseProvider, kycUseCaseProvider, userSessionRepositoryProvider, featureToggleServiceProvider);
  }

  /**
   * Argument order mirrors the KycUploadPresenter constructor; because all four types differ, a
   * reordering would fail to compile rather than silently mix up dependencies.
   */
  public static KycUploadPresenter newInstance(KycUploadPhotoUseCase uploadPhotoUseCase,
      KycUseCase kycUseCase, UserSessionRepository userSessionRepository,
      FeatureToggleService featureToggleService) {
    return new KycUploadPresenter(uploadPhotoUseCase, kycUseCase, userSessionRepository, featureToggleService);
  }
}
