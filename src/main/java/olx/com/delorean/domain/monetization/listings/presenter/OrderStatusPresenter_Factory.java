/*
 * Builds OrderStatusPresenter objects for Dagger from eight providers covering the user session,
 * orders lookup, tracking, tracking context, selected package, package lookup by id,
 * categorization and selected market. get() resolves every provider in field order and hands the
 * values to newInstance, which calls the presenter constructor. create only stores the providers.
 */
package olx.com.delorean.domain.monetization.listings.presenter;

import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.interactor.monetizaton.GetPackageWithPackageId;
import olx.com.delorean.domain.interactor.monetizaton.GetUserOrdersUseCase;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.repository.UserSelectedPackageRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;

public final class OrderStatusPresenter_Factory implements Factory<OrderStatusPresenter> {
    /**
     * The eight provider fields line up by position with the presenter constructor's parameters.
     * Keep that order in the fields, in both constructors, in create and in newInstance, because
     * the arguments are passed positionally.
     */
    private final Provider<UserSessionRepository> userSessionRepositoryProvider;

    private final Provider<GetUserOrdersUseCase> getUserOrdersUseCaseProvider;

    private final Provider<TrackingService> trackingServiceProvider;

    private final Provider<TrackingContextRepository> trackingContextRepositoryProvider;

    private final Provider<UserSelectedPackageRepository> userSelectedPackageRepositoryProvider;

    private final Provider<GetPackageWithPackageId> getPackageWithPackageIdProvider;

    private final Provider<CategorizationRepository> categorizationRepositoryProvider;

    private final Provider<SelectedMarket> selectedMarketProvider;

    /**
     * Stores providers without calling them, so building the factory resolves no dependency.
     */
    public OrderStatusPresenter_Factory(
            Provider<UserSessionRepository> userSessionRepositoryProvider,
            Provider<GetUserOrdersUseCase> getUserOrdersUseCaseProvider,
            Provider<TrackingService> trackingServiceProvider,
            Provider<TrackingContextRepository> trackingContextRepositoryProvider,
            Provider<UserSelectedPackageRepository> userSelectedPackageRepositoryProvider,
            Provider<GetPackageWithPackageId> getPackageWithPackageIdProvider,
            Provider<CategorizationRepository> categorizationRepositoryProvider,
            Provider<SelectedMarket> selectedMarketProvider) {
        this.userSessionRepositoryProvider = userSessionRepositoryProvider;
        this.getUserOrdersUseCaseProvider = getUserOrdersUseCaseProvider;
        this.trackingServiceProvider = trackingServiceProvider;
        this.trackingContextRepositoryProvider = trackingContextRepositoryProvider;
        this.userSelectedPackageRepositoryProvider = userSelectedPackageRepositoryProvider;
        this.getPackageWithPackageIdProvider = getPackageWithPackageIdProvider;
        this.categorizationRepositoryProvider = categorizationRepositoryProvider;
        this.selectedMarketProvider = selectedMarketProvider;
    }

    @Override
    public OrderStatusPresenter get() {
        // Each call resolves all eight providers again and returns a new presenter. Whether
        // instances are shared depends on what each provider returns.
        return newInstance(
                userSessionRepositoryProvider.get(),
                getUserOrdersUseCaseProvider.get(),
                trackingServiceProvider.get(),
                trackingContextRepositoryProvider.get(),
                userSelectedPackageRepositoryProvider.get(),
                getPackageWithPackageIdProvider.get(),
                categorizationRepositoryProvider.get(),
                selectedMarketProvider.get());
    }

    /**
     * Static counterpart of the constructor, taking the providers in the same order.
     */
    public static OrderStatusPresenter_Factory create(
            Provider<UserSessionRepository> userSessionRepositoryProvider,
            Provider<GetUserOrdersUseCase> getUserOrdersUseCaseProvider,
            Provider<TrackingService> trackingServiceProvider,
            Provider<TrackingContextRepository> trackingContextRepositoryProvider,
            Provider<UserSelectedPackageRepository> userSelectedPackageRepositoryProvider,
            Provider<GetPackageWithPackageId> getPackageWithPackageIdProvider,
            Provider<CategorizationRepository> categorizationRepositoryProvider,
            Provider<SelectedMarket> selectedMarketProvider) {
        return new OrderStatusPresenter_Factory(
                userSessionRepositoryProvider,
                getUserOrdersUseCaseProvider,
                trackingServiceProvider,
                trackingContextRepositoryProvider,
                userSelectedPackageRepositoryProvider,
                getPackageWithPackageIdProvider,
                categorizationRepositoryProvider,
                selectedMarketProvider);
    }

    /**
     * Builds the presenter from resolved values. It is the single construction path, used by get()
     * and by callers outside dependency injection.
     */
    public static OrderStatusPresenter newInstance(
            UserSessionRepository userSessionRepository,
            GetUserOrdersUseCase getUserOrdersUseCase,
            TrackingService trackingService,
            TrackingContextRepository trackingContextRepository,
            UserSelectedPackageRepository userSelectedPackageRepository,
            GetPackageWithPackageId getPackageWithPackageId,
            CategorizationRepository categorizationRepository,
            SelectedMarket selectedMarket) {
        return new OrderStatusPresenter(
                userSessionRepository,
                getUserOrdersUseCase,
                trackingService,
                trackingContextRepository,
                userSelectedPackageRepository,
                getPackageWithPackageId,
                categorizationRepository,
                selectedMarket);
    }
}
