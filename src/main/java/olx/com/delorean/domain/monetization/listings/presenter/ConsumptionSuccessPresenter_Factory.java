/*
 * Builds ConsumptionSuccessPresenter objects for Dagger. It holds one javax.inject Provider per
 * constructor dependency and asks each provider for a value on every get() call. create wraps a
 * set of providers in a new factory, and newInstance calls the constructor directly with values
 * already resolved.
 */
package olx.com.delorean.domain.monetization.listings.presenter;

import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.service.ABTestService;

public final class ConsumptionSuccessPresenter_Factory implements Factory<ConsumptionSuccessPresenter> {
    /**
     * Each provider field feeds the constructor parameter in the same position, so the field order
     * must follow the presenter's constructor.
     */
    private final Provider<TrackingService> mTrackingServiceProvider;

    private final Provider<CategorizationRepository> categorizationRepositoryProvider;

    private final Provider<TrackingContextRepository> trackingContextRepositoryProvider;

    private final Provider<ABTestService> abTestServiceProvider;

    private final Provider<LogService> logServiceProvider;

    public ConsumptionSuccessPresenter_Factory(
            Provider<TrackingService> trackingServiceProvider,
            Provider<CategorizationRepository> categorizationRepositoryProvider,
            Provider<TrackingContextRepository> trackingContextRepositoryProvider,
            Provider<ABTestService> abTestServiceProvider,
            Provider<LogService> logServiceProvider) {
        this.mTrackingServiceProvider = trackingServiceProvider;
        this.categorizationRepositoryProvider = categorizationRepositoryProvider;
        this.trackingContextRepositoryProvider = trackingContextRepositoryProvider;
        this.abTestServiceProvider = abTestServiceProvider;
        this.logServiceProvider = logServiceProvider;
    }

    @Override
    public ConsumptionSuccessPresenter get() {
        // Each call builds a separate presenter. Whether the dependencies are shared between
        // presenters depends only on what each provider returns.
        return newInstance(
                mTrackingServiceProvider.get(),
                categorizationRepositoryProvider.get(),
                trackingContextRepositoryProvider.get(),
                abTestServiceProvider.get(),
                logServiceProvider.get());
    }

    /**
     * Static entry point that takes providers rather than values and only stores them; no provider
     * is called until get().
     */
    public static ConsumptionSuccessPresenter_Factory create(
            Provider<TrackingService> trackingServiceProvider,
            Provider<CategorizationRepository> categorizationRepositoryProvider,
            Provider<TrackingContextRepository> trackingContextRepositoryProvider,
            Provider<ABTestService> abTestServiceProvider,
            Provider<LogService> logServiceProvider) {
        return new ConsumptionSuccessPresenter_Factory(
                trackingServiceProvider,
                categorizationRepositoryProvider,
                trackingContextRepositoryProvider,
                abTestServiceProvider,
                logServiceProvider);
    }

    /**
     * Lets callers that already have the five dependencies build a presenter without providers;
     * get() goes through it as well.
     */
    public static ConsumptionSuccessPresenter newInstance(
            TrackingService trackingService,
            CategorizationRepository categorizationRepository,
            TrackingContextRepository trackingContextRepository,
            ABTestService abTestService,
            LogService logService) {
        return new ConsumptionSuccessPresenter(
                trackingService,
                categorizationRepository,
                trackingContextRepository,
                abTestService,
                logService);
    }
}
