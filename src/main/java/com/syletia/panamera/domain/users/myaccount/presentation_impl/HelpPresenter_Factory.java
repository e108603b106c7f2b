/*
 * Builds HelpPresenter instances for dagger from six providers, one for each constructor argument.
 * create() only wraps the providers. get() pulls one value from each provider on every call and
 * passes them to newInstance(), which calls the constructor directly. Fields, parameters and calls
 * all keep the constructor's argument order, so a new dependency has to go in the same position in
 * every method here.
 */
package com.syletia.panamera.domain.users.myaccount.presentation_impl;

import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.RateUsService;

/**
 * Holds no presenter itself, so each get() call returns a new HelpPresenter.
 */
public final class HelpPresenter_Factory implements Factory<HelpPresenter> {
    private final Provider<SelectedMarket> selectedMarketProvider;

    private final Provider<RateUsService> rateUsServiceProvider;

    private final Provider<TrackingService> trackingServiceProvider;

    private final Provider<TrackingContextRepository> trackingContextRepositoryProvider;

    private final Provider<UserSessionRepository> userSessionRepositoryProvider;

    /**
     * The Boolean from this provider is unboxed when it is passed to newInstance(), so a null
     * value throws NullPointerException.
     */
    private final Provider<Boolean> isStagingProvider;

    public HelpPresenter_Factory(Provider<SelectedMarket> selectedMarketProvider,
                                 Provider<RateUsService> rateUsServiceProvider,
                                 Provider<TrackingService> trackingServiceProvider,
                                 Provider<TrackingContextRepository> trackingContextRepositoryProvider,
                                 Provider<UserSessionRepository> userSessionRepositoryProvider,
                                 Provider<Boolean> isStagingProvider) {
        this.selectedMarketProvider = selectedMarketProvider;
        this.rateUsServiceProvider = rateUsServiceProvider;
        this.trackingServiceProvider = trackingServiceProvider;
        this.trackingContextRepositoryProvider = trackingContextRepositoryProvider;
        this.userSessionRepositoryProvider = userSessionRepositoryProvider;
        this.isStagingProvider = isStagingProvider;
    }

    @Override
    public HelpPresenter get() {
        // Every provider is queried on each call. Whether two presenters share a dependency
        // therefore depends on how that provider is bound, not on this factory.
        return newInstance(
                selectedMarketProvider.get(),
                rateUsServiceProvider.get(),
                trackingServiceProvider.get(),
                trackingContextRepositoryProvider.get(),
                userSessionRepositoryProvider.get(),
                isStagingProvider.get());
    }

    /**
     * Static entry point that stores the providers without calling any of them, so no dependency
     * is resolved until get().
     */
    public static HelpPresenter_Factory create(Provider<SelectedMarket> selectedMarketProvider,
                                               Provider<RateUsService> rateUsServiceProvider,
                                               Provider<TrackingService> trackingServiceProvider,
                                               Provider<TrackingContextRepository> trackingContextRepositoryProvider,
                                               Provider<UserSessionRepository> userSessionRepositoryProvider,
                                               Provider<Boolean> isStagingProvider) {
        return new HelpPresenter_Factory(
                selectedMarketProvider,
                rateUsServiceProvider,
                trackingServiceProvider,
                trackingContextRepositoryProvider,
                userSessionRepositoryProvider,
                isStagingProvider);
    }

    /**
     * Builds a presenter from ready values and skips the providers. The argument order must match
     * HelpPresenter's constructor.
     */
    public static HelpPresenter newInstance(SelectedMarket selectedMarket,
                                            RateUsService rateUsService,
                                            TrackingService trackingService,
                                            TrackingContextRepository trackingContextRepository,
                                            UserSessionRepository userSessionRepository,
                                            boolean isStaging) {
        return new HelpPresenter(selectedMarket,
                rateUsService,
                trackingService,
                trackingContextRepository,
                userSessionRepository,
                isStaging);
    }
}
