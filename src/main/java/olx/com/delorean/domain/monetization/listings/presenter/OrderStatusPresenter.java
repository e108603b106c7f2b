/*
 * Loads the logged user's packages in one order status and lets the user buy one of them again.
 * loadData stores the status and origin, which retry reuses, and asks getUserOrdersUseCase for
 * orders by the status name in lower case; the result is kept in packages so that row positions
 * map back to packages. A repeat purchase tracks the tap, fetches the catalog package by id for
 * the order's category, puts it alone in userSelectedPackageRepository and opens the cart. The
 * other public methods build row labels: category name, country name and a joined list of cities.
 */
package olx.com.delorean.domain.monetization.listings.presenter;

import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Locale;

import app.market.Market;
import olx.com.delorean.domain.entity.category.Category;
import olx.com.delorean.domain.entity.exception.PanameraApiException;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.interactor.monetizaton.GetPackageWithPackageId;
import olx.com.delorean.domain.interactor.monetizaton.GetUserOrdersUseCase;
import olx.com.delorean.domain.monetization.listings.contract.OrderStatusContract;
import olx.com.delorean.domain.monetization.listings.entity.BaseMonetizationListingResponse;
import olx.com.delorean.domain.monetization.listings.entity.City;
import olx.com.delorean.domain.monetization.listings.entity.ConsumptionPackage;
import olx.com.delorean.domain.monetization.listings.entity.ConsumptionPackages;
import olx.com.delorean.domain.monetization.listings.entity.Package;
import olx.com.delorean.domain.monetization.listings.entity.PackageLocationCategory;
import olx.com.delorean.domain.monetization.listings.utils.FeatureOrigin;
import olx.com.delorean.domain.monetization.listings.utils.OrderStatusType;
import olx.com.delorean.domain.monetization.vas.entity.VASPurchaseOrigin;
import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.repository.UserSelectedPackageRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;

/**
 * One tab of the user's orders: the logged user's packages in one status, and buying one of them
 * again (the catalog package put in the cart).
 */
public class OrderStatusPresenter extends BasePresenter<OrderStatusContract.IView> implements OrderStatusContract.IActions {

    private final UserSessionRepository userSessionRepository;
    private final GetUserOrdersUseCase getUserOrdersUseCase;
    private final TrackingService trackingService;
    private final TrackingContextRepository trackingContextRepository;
    private final UserSelectedPackageRepository userSelectedPackageRepository;
    private final GetPackageWithPackageId getPackageWithPackageId;
    private final CategorizationRepository categorizationRepository;
    private final SelectedMarket selectedMarket;

    /**
     * Rows last given to the view; onRepeatPurchaseClick resolves positions against this list.
     */
    private final ArrayList<ConsumptionPackage> packages = new ArrayList<>();
    private OrderStatusType orderStatusType;
    private FeatureOrigin featureOrigin;

    public OrderStatusPresenter(UserSessionRepository userSessionRepository,
                                GetUserOrdersUseCase getUserOrdersUseCase,
                                TrackingService trackingService,
                                TrackingContextRepository trackingContextRepository,
                                UserSelectedPackageRepository userSelectedPackageRepository,
                                GetPackageWithPackageId getPackageWithPackageId,
                                CategorizationRepository categorizationRepository,
                                SelectedMarket selectedMarket) {
        this.userSessionRepository = userSessionRepository;
        this.getUserOrdersUseCase = getUserOrdersUseCase;
        this.trackingService = trackingService;
        this.trackingContextRepository = trackingContextRepository;
        this.userSelectedPackageRepository = userSelectedPackageRepository;
        this.getPackageWithPackageId = getPackageWithPackageId;
        this.categorizationRepository = categorizationRepository;
        this.selectedMarket = selectedMarket;
    }

    @Override
    public void loadData(OrderStatusType orderStatusType, FeatureOrigin featureOrigin) {
        this.orderStatusType = orderStatusType;
        this.featureOrigin = featureOrigin;
        // The empty view is set for the status before loading, so an empty result shows the right
        // text.
        view.setEmptyViewStatus(orderStatusType);
        view.hideErrorView();
        view.showProgress();
        // The status name is lower-cased with Locale.ROOT so the value does not depend on the
        // device locale; a constant ACTIVE would be sent as "active".
        getUserOrdersUseCase.execute(getOrdersObserver(),
                GetUserOrdersUseCase.Params.with(userSessionRepository.getUserIdLogged(),
                        orderStatusType.name().toLowerCase(Locale.ROOT)));
    }

    private UseCaseObserver<BaseMonetizationListingResponse<ConsumptionPackages>> getOrdersObserver() {
        return new UseCaseObserver<BaseMonetizationListingResponse<ConsumptionPackages>>() {
            @Override
            public void onNext(BaseMonetizationListingResponse<ConsumptionPackages> response) {
                // Cleared before filling, so a response without data gives the view an empty list
                // instead of keeping the old rows.
                packages.clear();
                if (response.getData() != null && response.getData().getPackages() != null) {
                    packages.addAll(response.getData().getPackages());
                }
                view.hideProgress();
                // The view gets a copy, so its list cannot shift the positions used for repeat
                // purchase.
                view.populatePackages(new ArrayList<>(packages));
            }

            @Override
            public void onNetworkException(IOException exception) {
                view.hideProgress();
                view.showNoConnectionError();
            }

            @Override
            public void onPanameraApiException(PanameraApiException exception) {
                // API errors share the server-error view with any other failure.
                onUnknownException(exception);
            }

            @Override
            public void onUnknownException(Throwable throwable) {
                view.hideProgress();
                view.showServerError();
            }
        };
    }

    @Override
    public void onTryAgainButtonClick() {
        // Retry reloads with the status and origin from the last loadData.
        loadData(orderStatusType, featureOrigin);
    }

    /**
     * The package is asked from the catalog for its category and place, then becomes the cart,
     * which opens.
     */
    @Override
    public void onRepeatPurchaseClick(int packagePosition) {
        // A stale or out-of-range row does nothing; with 2 orders only positions 0 and 1 pass.
        if (packagePosition < 0 || packagePosition >= packages.size()) {
            return;
        }
        ConsumptionPackage consumptionPackage = packages.get(packagePosition);
        // The id as a string serves both tracking and the catalog lookup.
        String packageId = String.valueOf(consumptionPackage.getId());
        // The tap is tracked before the fetch, so it counts even when the fetch fails.
        trackingService.trackRepeatPurchase(trackingContextRepository.getMyOrderOrigin(), packageId, null);
        // Only the category is known from the order, so latitude and longitude go as 0.
        PackageLocationCategory category = new PackageLocationCategory(
                String.valueOf(consumptionPackage.getCategoryId()), 0d, 0d);
        view.showProgress();
        getPackageWithPackageId.execute(new UseCaseObserver<Package>() {
            @Override
            public void onNext(Package pack) {
                view.hideProgress();
                // Emptied first, so the cart holds just this one package.
                userSelectedPackageRepository.clearAll();
                userSelectedPackageRepository.addPackage(pack);
                // The cart always opens with MY_ORDERS as its purchase origin, along with the
                // tab's feature origin.
                view.showCart(VASPurchaseOrigin.MY_ORDERS, featureOrigin);
            }

            @Override
            public void onNetworkException(IOException exception) {
                view.hideProgress();
                // Failures show a snackbar only; the list stays as it was.
                view.showNetworkErrorSnackBar();
            }

            @Override
            public void onPanameraApiException(PanameraApiException exception) {
                onUnknownException(exception);
            }

            @Override
            public void onUnknownException(Throwable throwable) {
                view.hideProgress();
                view.showGeneralErrorSnackBar();
            }
        }, GetPackageWithPackageId.Params.with(packageId, category));
    }

    @Override
    public String getCategoryLabel(int categoryId) {
        Category category = categorizationRepository.getCategoryForSearch(String.valueOf(categoryId));
        // An unknown category gives an empty label.
        return category != null ? category.getName() : "";
    }

    @Override
    public String getCountry() {
        Market market = selectedMarket.getMarket();
        // The place description's name is preferred, falling back to the market's own name.
        return market.getPlaceDescription() != null ? market.getPlaceDescription().getName() : market.getName();
    }

    @Override
    public String getFormattedLabelFromCities(ArrayList<City> cities) {
        // Labels are joined with ", ": cities labelled A, B, C give "A, B, C", and a null or empty
        // list gives "".
        StringBuilder label = new StringBuilder();
        if (cities != null) {
            for (City city : cities) {
                if (label.length() > 0) {
                    label.append(", ");
                }
                label.append(city.getLabel());
            }
        }
        return label.toString();
    }

    @Override
    public void stop() {
        // Both requests are disposed before the base presenter stops.
        getUserOrdersUseCase.dispose();
        getPackageWithPackageId.dispose();
        super.stop();
    }
}
