package com.syletia.panamera.domain.users.myaccount.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import g.c.c;

import k.a.a;

import olx.com.delorean.domain.interactor.EditProfileUseCase;
import olx.com.delorean.domain.repository.FeatureToggleService;
import olx.com.delorean.domain.repository.UserSessionRepository;

/**
 * Builds a PrivacyPresenter from five fields. Their order matches the constructor: session,
 * edit-profile use case, tracking context, feature toggles, tracking.
 */
public final class PrivacyPresenter_Factory implements c<PrivacyPresenter> {
    private final a<UserSessionRepository> userSessionRepositoryProvider;

    private final a<EditProfileUseCase> editProfileUseCaseProvider;

    private final a<TrackingContextRepository> trackingContextRepositoryProvider;

    private final a<FeatureToggleService> featureToggleServiceProvider;

    private final a<TrackingService> trackingServiceProvider;

    /**
     * Only stores the fields. None is read until get() is called.
     */
    public PrivacyPresenter_Factory(a<UserSessionRepository> userSessionRepositoryProvider,
                                    a<EditProfileUseCase> editProfileUseCaseProvider,
                                    a<TrackingContextRepository> trackingContextRepositoryProvider,
                                    a<FeatureToggleService> featureToggleServiceProvider,
                                    a<TrackingService> trackingServiceProvider) {
        this.userSessionRepositoryProvider = userSessionRepositoryProvider;
        this.editProfileUseCaseProvider = editProfileUseCaseProvider;
        this.trackingContextRepositoryProvider = trackingContextRepositoryProvider;
        this.featureToggleServiceProvider = featureToggleServiceProvider;
        this.trackingServiceProvider = trackingServiceProvider;
    }

    /**
     * Reads all five fields again and returns a new presenter on every call. No instance is kept
     * here.
     */
    @Override
    public PrivacyPresenter get() {
        return newInstance(
                userSessionRepositoryProvider.get(),
                editProfileUseCaseProvider.get(),
                trackingContextRepositoryProvider.get(),
                featureToggleServiceProvider.get(),
                trackingServiceProvider.get());
    }

    /**
     * Static alternative to the constructor. It stores the same five fields without reading them.
     */
    public static PrivacyPresenter_Factory create(a<UserSessionRepository> userSessionRepositoryProvider,
                                                  a<EditProfileUseCase> editProfileUseCaseProvider,
                                                  a<TrackingContextRepository> trackingContextRepositoryProvider,
                                                  a<FeatureToggleService> featureToggleServiceProvider,
                                                  a<TrackingService> trackingServiceProvider) {
        return new PrivacyPresenter_Factory(
                userSessionRepositoryProvider,
                editProfileUseCaseProvider,
                trackingContextRepositoryProvider,
                featureToggleServiceProvider,
                trackingServiceProvider
        );
    }

    /**
     * Builds a presenter straight from ready values. The argument order must stay the same as the
     * PrivacyPresenter constructor. If it changes, get() and this method must change together.
     */
    public static PrivacyPresenter newInstance(
            UserSessionRepository userSessionRepository,
            EditProfileUseCase editProfileUseCase,
            TrackingContextRepository trackingContextRepository,
            FeatureToggleService featureToggleService,
            TrackingService trackingService) {
        return new PrivacyPresenter(
                userSessionRepository,
                editProfileUseCase,
                trackingContextRepository,
                featureToggleService,
                trackingService);
    }
}
