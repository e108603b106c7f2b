/*
 * Builds MultiSelectPackagePropositionPresenter objects for Dagger from four providers: tracking
 * service, business-package use case, tracking context repository and selected-package repository.
 * get() resolves every provider and passes the values through newInstance. create stores providers
 * without calling them.
 */
package olx.com.delorean.domain.monetization.listings.presenter;

import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.interactor.monetizaton.GetBusinessPackagesUseCase;
import olx.com.delorean.domain.repository.UserSelectedPackageRepository;

public final class MultiSelectPackagePropositionPresenter_Factory implements Factory<MultiSelectPackagePropositionPresenter> {
    /**
     * The four provider fields match the presenter constructor's parameters by position. Adding or
     * reordering a dependency means changing the fields, both constructors and the two static
     * methods together.
     */
    private final Provider<TrackingService> trackingServiceProvider;

    private final Provider<GetBusinessPackagesUseCase> getBusinessPackagesUseCaseProvider;

    private final Provider<TrackingContextRepository> trackingContextRepositoryProvider;

    private final Provider<UserSelectedPackageRepository> userSelectedPackageRepositoryProvider;

    public MultiSelectPackagePropositionPresenter_Factory(
            Provider<TrackingService> trackingServiceProvider,
            Provider<GetBusinessPackagesUseCase> getBusinessPackagesUseCaseProvider,
            Provider<TrackingContextRepository> trackingContextRepositoryProvider,
            Provider<UserSelectedPackageRepository> userSelectedPackageRepositoryProvider) {
        this.trackingServiceProvider = trackingServiceProvider;
        this.getBusinessPackagesUseCaseProvider = getBusinessPackagesUseCaseProvider;
        this.trackingContextRepositoryProvider = trackingContextRepositoryProvider;
        this.userSelectedPackageRepositoryProvider = userSelectedPackageRepositoryProvider;
    }

    @Override
    public MultiSelectPackagePropositionPresenter get() {
        // Every provider is called once per get(), in declaration order, so each get() yields a
        // new presenter.
        return newInstance(
                trackingServiceProvider.get(),
                getBusinessPackagesUseCaseProvider.get(),
                trackingContextRepositoryProvider.get(),
                userSelectedPackageRepositoryProvider.get());
    }

    /**
     * Only wraps the providers; no dependency is resolved until get() runs.
     */
    public static MultiSelectPackagePropositionPresenter_Factory create(
            Provider<TrackingService> trackingServiceProvider,
            Provider<GetBusinessPackagesUseCase> getBusinessPackagesUseCaseProvider,
            Provider<TrackingContextRepository> trackingContextRepositoryProvider,
            Provider<UserSelectedPackageRepository> userSelectedPackageRepositoryProvider) {
        return new MultiSelectPackagePropositionPresenter_Factory(
                trackingServiceProvider,
                getBusinessPackagesUseCaseProvider,
                trackingContextRepositoryProvider,
                userSelectedPackageRepositoryProvider);
    }

    /**
     * Direct construction path for callers that already hold resolved dependencies; get()
     * delegates here, so both paths build the presenter the same way.
     */
    public static MultiSelectPackagePropositionPresenter newInstance(
            TrackingService trackingService,
            GetBusinessPackagesUseCase getBusinessPackagesUseCase,
            TrackingContextRepository trackingContextRepository,
            UserSelectedPackageRepository userSelectedPackageRepository) {
        return new MultiSelectPackagePropositionPresenter(
                trackingService,
                getBusinessPackagesUseCase,
                trackingContextRepository,
                userSelectedPackageRepository);
    }
}
