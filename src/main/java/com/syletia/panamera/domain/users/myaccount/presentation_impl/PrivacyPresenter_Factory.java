/*
 * Supplies PrivacyPresenter instances for dagger from five providers, one per constructor
 * argument. create() stores the providers without calling them. Each get() call reads one value
 * from every provider and passes them to newInstance(), which calls the constructor. Fields,
 * parameters and calls all follow the constructor's order: session repository, edit-profile use
 * case, tracking context repository, feature toggle service, tracking service.
 */
package com.syletia.panamera.domain.users.myaccount.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.interactor.EditProfileUseCase;
import olx.com.delorean.domain.repository.FeatureToggleService;
import olx.com.delorean.domain.repository.UserSessionRepository;

/**
 * Keeps no presenter, so each get() returns a new one.
 */
public final class PrivacyPresenter_Factory implements Factory<PrivacyPresenter> {
    private final Provider<UserSessionRepository> userSessionRepositoryProvider;

    private final Provider<EditProfileUseCase> editProfileUseCaseProvider;

    private final Provider<TrackingContextRepository> trackingContextRepositoryProvider;

    private final Provider<FeatureToggleService> featureToggleServiceProvider;

    private final Provider<TrackingService> trackingServiceProvider;

    public PrivacyPresenter_Factory(Provider<UserSessionRepository> userSessionRepositoryProvider,
                                    Provider<EditProfileUseCase> editProfileUseCaseProvider,
                                    Provider<TrackingContextRepository> trackingContextRepositoryProvider,
                                    Provider<FeatureToggleService> featureToggleServiceProvider,
                                    Provider<TrackingService> trackingServiceProvider) {
        this.userSessionRepositoryProvider = userSessionRepositoryProvider;
        this.editProfileUseCaseProvider = editProfileUseCaseProvider;
        this.trackingContextRepositoryProvider = trackingContextRepositoryProvider;
        this.featureToggleServiceProvider = featureToggleServiceProvider;
        this.trackingServiceProvider = trackingServiceProvider;
    }

    @Override
    public PrivacyPresenter get() {
        // Providers are read on every call. Whether two presenters share a use case depends on how
        // that provider is bound, which matters because each presenter's stop() disposes the use
        // case it holds.
        return newInstance(
                userSessionRepositoryProvider.get(),
                editProfileUseCaseProvider.get(),
                trackingContextRepositoryProvider.get(),
                featureToggleServiceProvider.get(),
                trackingServiceProvider.get());
    }

    /**
     * Static entry point that wraps the providers; nothing is resolved until get().
     */
    public static PrivacyPresenter_Factory create(Provider<UserSessionRepository> userSessionRepositoryProvider,
                                                  Provider<EditProfileUseCase> editProfileUseCaseProvider,
                                                  Provider<TrackingContextRepository> trackingContextRepositoryProvider,
                                                  Provider<FeatureToggleService> featureToggleServiceProvider,
                                                  Provider<TrackingService> trackingServiceProvider) {
        return new PrivacyPresenter_Factory(
                userSessionRepositoryProvider,
                editProfileUseCaseProvider,
                trackingContextRepositoryProvider,
                featureToggleServiceProvider,
                trackingServiceProvider
        );
    }

    /**
     * Builds a presenter from ready values without any providers. The argument order must match
     * PrivacyPresenter's constructor.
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
