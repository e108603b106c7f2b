package com.syletia.panamera.domain.users.myaccount.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.utils.locale.MarketConfig;

/**
 * Builds a LanguagePickerPresenter from three fields, passed in the same order as its constructor.
 */
public final class LanguagePickerPresenter_Factory implements Factory<LanguagePickerPresenter> {
    private final Provider<UserSessionRepository> userSessionRepositoryProvider;
    private final Provider<TrackingService> trackingServiceProvider;
    private final Provider<MarketConfig> marketConfigProvider;

    public LanguagePickerPresenter_Factory(Provider<UserSessionRepository> userSessionRepositoryProvider,
                                           Provider<TrackingService> trackingServiceProvider,
                                           Provider<MarketConfig> marketConfigProvider) {
        this.userSessionRepositoryProvider = userSessionRepositoryProvider;
        this.trackingServiceProvider = trackingServiceProvider;
        this.marketConfigProvider = marketConfigProvider;
    }

    /**
     * Reads each field again and returns a new presenter on every call. Nothing is cached.
     */
    @Override
    public LanguagePickerPresenter get() {
        return newInstance(
                userSessionRepositoryProvider.get(),
                trackingServiceProvider.get(),
                marketConfigProvider.get());
    }

    public static LanguagePickerPresenter_Factory create(Provider<UserSessionRepository> userSessionRepositoryProvider,
                                                         Provider<TrackingService> trackingServiceProvider,
                                                         Provider<MarketConfig> marketConfigProvider) {
        return new LanguagePickerPresenter_Factory(
                userSessionRepositoryProvider,
                trackingServiceProvider,
                marketConfigProvider);
    }

    /**
     * The parameter is named localeManager but has type MarketConfig. It fills the third
     * constructor position, the one marketConfigProvider feeds from get().
     */
    public static LanguagePickerPresenter newInstance(UserSessionRepository userSessionRepository,
                                                      TrackingService trackingService,
                                                      MarketConfig localeManager) {
        return new LanguagePickerPresenter(userSessionRepository, trackingService, localeManager);
    }
}
