/*
 * Supplies LanguagePickerPresenter instances for dagger from three providers: the user session
 * repository, the tracking service and the locale manager. create() stores the providers. Each
 * get() call reads one value from each provider and hands them to newInstance(), which calls the
 * constructor in that same order.
 */
package com.syletia.panamera.domain.users.myaccount.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.utils.locale.LocaleManager;

/**
 * Holds only providers and no presenter, so repeated get() calls do not return a cached instance.
 */
public final class LanguagePickerPresenter_Factory implements Factory<LanguagePickerPresenter> {
    private final Provider<UserSessionRepository> userSessionRepositoryProvider;
    private final Provider<TrackingService> trackingServiceProvider;
    private final Provider<LocaleManager> localeManagerProvider;

    public LanguagePickerPresenter_Factory(Provider<UserSessionRepository> userSessionRepositoryProvider,
                                           Provider<TrackingService> trackingServiceProvider,
                                           Provider<LocaleManager> localeManagerProvider) {
        this.userSessionRepositoryProvider = userSessionRepositoryProvider;
        this.trackingServiceProvider = trackingServiceProvider;
        this.localeManagerProvider = localeManagerProvider;
    }

    /**
     * Providers are queried on every call, so each call yields a new presenter built from whatever
     * the providers return at that moment.
     */
    @Override
    public LanguagePickerPresenter get() {
        return newInstance(
                userSessionRepositoryProvider.get(),
                trackingServiceProvider.get(),
                localeManagerProvider.get());
    }

    /**
     * No provider is called here; resolution waits until get().
     */
    public static LanguagePickerPresenter_Factory create(Provider<UserSessionRepository> userSessionRepositoryProvider,
                                                         Provider<TrackingService> trackingServiceProvider,
                                                         Provider<LocaleManager> localeManagerProvider) {
        return new LanguagePickerPresenter_Factory(
                userSessionRepositoryProvider,
                trackingServiceProvider,
                localeManagerProvider);
    }

    /**
     * localeManager fills the third constructor position, the one localeManagerProvider feeds
     * from get().
     */
    public static LanguagePickerPresenter newInstance(UserSessionRepository userSessionRepository,
                                                      TrackingService trackingService,
                                                      LocaleManager localeManager) {
        return new LanguagePickerPresenter(userSessionRepository, trackingService, localeManager);
    }
}
