/*
 * Dagger Factory for MyItemDetailsViewModel. It keeps one Provider for each constructor argument,
 * and get asks each Provider for a value on every call, so every get builds a new view model.
 * create wraps the three Providers in a factory, and newInstance builds a view model from ready
 * values. The argument order matches the constructor: the consent action, then the tracking
 * service, then the tracking context repository.
 */
package olx.com.delorean.fragments.details.viewModel;

import com.syletia.panamera.domain.buyers.addetails.usecase.ReportAttachConsentAction;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MyItemDetailsViewModel_Factory implements Factory<MyItemDetailsViewModel> {
    /**
     * Kept as Providers, not values, so each get resolves its dependencies at the moment of the
     * call.
     */
    private final Provider<ReportAttachConsentAction> reportAttachConsentActionProvider;
    private final Provider<TrackingService> trackingServiceProvider;
    private final Provider<TrackingContextRepository> trackingContextRepositoryProvider;

    public MyItemDetailsViewModel_Factory(Provider<ReportAttachConsentAction> reportAttachConsentActionProvider,
                                          Provider<TrackingService> trackingServiceProvider,
                                          Provider<TrackingContextRepository> trackingContextRepositoryProvider) {
        this.reportAttachConsentActionProvider = reportAttachConsentActionProvider;
        this.trackingServiceProvider = trackingServiceProvider;
        this.trackingContextRepositoryProvider = trackingContextRepositoryProvider;
    }

    @Override
    public MyItemDetailsViewModel get() {
        // Whether the dependencies themselves are new on each call depends on each Provider. The
        // view model is always new.
        return newInstance(reportAttachConsentActionProvider.get(), trackingServiceProvider.get(),
                trackingContextRepositoryProvider.get());
    }

    public static MyItemDetailsViewModel_Factory create(Provider<ReportAttachConsentAction> reportAttachConsentActionProvider,
                                                        Provider<TrackingService> trackingServiceProvider,
                                                        Provider<TrackingContextRepository> trackingContextRepositoryProvider) {
        return new MyItemDetailsViewModel_Factory(reportAttachConsentActionProvider, trackingServiceProvider,
                trackingContextRepositoryProvider);
    }

    /**
     * Used by get, and callable directly when the three dependencies are already at hand.
     */
    public static MyItemDetailsViewModel newInstance(ReportAttachConsentAction reportAttachConsentAction,
                                                     TrackingService trackingService,
                                                     TrackingContextRepository trackingContextRepository) {
        return new MyItemDetailsViewModel(reportAttachConsentAction, trackingService, trackingContextRepository);
    }
}
