/*
 * Shows the packages a user can spend on one ad and spends the one that is tapped. loadData stores
 * the ad, feature codes and origin in fields that the fetch and consume callbacks read later, so
 * it must run before either of them. Packages come from the caller or from listingPackagesUseCase,
 * and an empty answer sends the view to the offer of packages on sale. The shown list is kept in
 * packages so that a tapped row maps back to a package, whose id goes with the ad id and logged
 * user id to listingConfirmationUseCase.
 */
package olx.com.delorean.domain.monetization.listings.presenter;

import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import java.io.IOException;
import java.util.ArrayList;

import olx.com.delorean.domain.entity.exception.PanameraApiException;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.interactor.monetizaton.ListingConfirmationUseCase;
import olx.com.delorean.domain.interactor.monetizaton.ListingPackagesUseCase;
import olx.com.delorean.domain.monetization.listings.contract.ConsumptionPackageContract;
import olx.com.delorean.domain.monetization.listings.entity.BaseMonetizationListingResponse;
import olx.com.delorean.domain.monetization.listings.entity.ConsumptionPackage;
import olx.com.delorean.domain.monetization.listings.entity.ConsumptionPackages;
import olx.com.delorean.domain.monetization.listings.entity.ConsumptionPackagesRequest;
import olx.com.delorean.domain.monetization.listings.entity.PackageConsumptionRequest;
import olx.com.delorean.domain.monetization.listings.entity.PackageConsumptionResponse;
import olx.com.delorean.domain.monetization.listings.utils.FeatureOrigin;
import olx.com.delorean.domain.monetization.listings.utils.MonetizationError;
import olx.com.delorean.domain.monetization.listings.utils.MonetizationFeatureCodes;
import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.repository.UserSessionRepository;

/**
 * The user's paid packages that can be used on one ad: applying one consumes it on the ad. With
 * none left, the packages on sale are offered instead.
 */
public class ConsumptionPackagePresenter extends BasePresenter<ConsumptionPackageContract.IView>
        implements ConsumptionPackageContract.IActions {

    private final TrackingService trackingService;
    private final ListingConfirmationUseCase listingConfirmationUseCase;
    private final UserSessionRepository userSessionRepository;
    private final ListingPackagesUseCase listingPackagesUseCase;
    private final TrackingContextRepository trackingContextRepository;

    /**
     * List last given to the view, replaced in place by showPackages; onApplyListingClick resolves
     * row positions against it.
     */
    private final ArrayList<ConsumptionPackage> packages = new ArrayList<>();
    /**
     * Set by loadData and read inside the async callbacks; fetchPackages dereferences adItem
     * directly, so it needs loadData to have run.
     */
    private AdItem adItem;
    private MonetizationFeatureCodes monetizationFeatureCodes;
    private FeatureOrigin featureOrigin;

    public ConsumptionPackagePresenter(TrackingService trackingService,
                                       ListingConfirmationUseCase listingConfirmationUseCase,
                                       UserSessionRepository userSessionRepository,
                                       ListingPackagesUseCase listingPackagesUseCase,
                                       TrackingContextRepository trackingContextRepository) {
        this.trackingService = trackingService;
        this.listingConfirmationUseCase = listingConfirmationUseCase;
        this.userSessionRepository = userSessionRepository;
        this.listingPackagesUseCase = listingPackagesUseCase;
        this.trackingContextRepository = trackingContextRepository;
    }

    /**
     * Packages handed in by the caller are shown as they are; without them they are asked for the
     * ad's category and place.
     */
    @Override
    public void loadData(AdItem adItem, ConsumptionPackages consumptionPackages,
                         MonetizationFeatureCodes monetizationFeatureCodes, FeatureOrigin featureOrigin) {
        this.adItem = adItem;
        this.monetizationFeatureCodes = monetizationFeatureCodes;
        this.featureOrigin = featureOrigin;
        // These texts depend only on the feature codes, so they are set before it is known where
        // the packages come from.
        view.setInformation(monetizationFeatureCodes);
        view.showButtonText(monetizationFeatureCodes);
        // A null holder, a null list or an empty list all count as no packages, so a caller
        // passing an empty ConsumptionPackages still triggers a fetch rather than an empty list.
        if (consumptionPackages != null && consumptionPackages.getPackages() != null
                && !consumptionPackages.getPackages().isEmpty()) {
            showPackages(consumptionPackages);
        } else {
            fetchPackages();
        }
    }

    private void fetchPackages() {
        // Also reached from onTryAgainButtonClick, so the error view left by an earlier failure is
        // hidden before the spinner shows.
        view.hideErrorView();
        view.showProgress();
        // The request carries the logged user id plus the ad's id, category and map coordinates.
        ConsumptionPackagesRequest request = new ConsumptionPackagesRequest(userSessionRepository.getUserIdLogged(),
                adItem.getId(), adItem.getCategoryId(), adItem.getMapLat(), adItem.getMapLon());
        listingPackagesUseCase.execute(new UseCaseObserver<BaseMonetizationListingResponse<ConsumptionPackages>>() {
            @Override
            public void onNext(BaseMonetizationListingResponse<ConsumptionPackages> response) {
                view.hideProgress();
                ConsumptionPackages data = response.getData();
                // Nothing to spend on this ad, so the view offers packages to buy, passing on the
                // same ad, codes and origin.
                if (data == null || data.getPackages() == null || data.getPackages().isEmpty()) {
                    view.showProposition(adItem, monetizationFeatureCodes, featureOrigin);
                } else {
                    showPackages(data);
                }
            }

            @Override
            public void onNetworkException(IOException exception) {
                view.hideProgress();
                // The app bar is hidden so that only the error view shows; its retry comes back
                // through fetchPackages.
                view.hideAppBarLayout();
                view.showNetworkError();
            }

            @Override
            public void onPanameraApiException(PanameraApiException exception) {
                // API errors share the generic server-error screen with any other failure.
                onUnknownException(exception);
            }

            @Override
            public void onUnknownException(Throwable throwable) {
                view.hideProgress();
                view.hideAppBarLayout();
                view.showServerError();
            }
        }, ListingPackagesUseCase.Params.with(request));
    }

    private void showPackages(ConsumptionPackages consumptionPackages) {
        // Clearing then refilling keeps the final list object that onApplyListingClick reads.
        packages.clear();
        packages.addAll(consumptionPackages.getPackages());
        view.hideErrorView();
        view.showAppBarLayout();
        view.showButton();
        // The view gets a copy, so nothing it does to its list can shift the positions resolved
        // against packages.
        view.populatePackages(new ArrayList<>(packages));
    }

    /**
     * Consumes the package at the given row on the ad; a row outside the list does nothing.
     */
    @Override
    public void onApplyListingClick(int position) {
        // A tap from a stale or out-of-range row does nothing; with 3 packages, positions 0 to 2
        // pass and 3 returns.
        if (position < 0 || position >= packages.size()) {
            return;
        }
        ConsumptionPackage consumptionPackage = packages.get(position);
        view.showProgress();
        // The button stays hidden while the request runs, and each outcome below shows it again.
        view.hideButton();
        // Arguments in order: ad id, package id, logged user id.
        PackageConsumptionRequest request = new PackageConsumptionRequest(adItem.getId(), consumptionPackage.getId(),
                userSessionRepository.getUserIdLogged());
        listingConfirmationUseCase.execute(new UseCaseObserver<PackageConsumptionResponse>() {
            @Override
            public void onNext(PackageConsumptionResponse response) {
                view.hideProgress();
                view.showButton();
                // The package as listed, before this use: the success screen shows one less than it holds.
                view.showConsumptionSuccess(consumptionPackage, adItem, monetizationFeatureCodes, featureOrigin);
            }

            @Override
            public void onNetworkException(IOException exception) {
                view.hideProgress();
                view.showButton();
                // A network failure has no message to pass on, so an empty string goes with the
                // NETWORK kind.
                view.showErrorSnackBar(MonetizationError.NETWORK, "");
            }

            @Override
            public void onPanameraApiException(PanameraApiException exception) {
                view.hideProgress();
                view.showButton();
                view.showErrorSnackBar(MonetizationError.API_FAILURE, exception.getMessage());
            }

            @Override
            public void onUnknownException(Throwable throwable) {
                view.hideProgress();
                view.showButton();
                // Unknown failures reuse the API_FAILURE kind, carrying the throwable's own
                // message.
                view.showErrorSnackBar(MonetizationError.API_FAILURE, throwable.getMessage());
            }
        }, ListingConfirmationUseCase.Params.with(request));
    }

    @Override
    public void onTryAgainButtonClick() {
        // Retry fetches again with the fields from the last loadData; packages handed in by the
        // caller are not reused.
        fetchPackages();
    }

    @Override
    public void onGoToMyAdsClick() {
        view.showMyAds(adItem);
    }

    @Override
    public void stop() {
        // Both use cases are disposed, ending requests still in flight before the base presenter
        // stops.
        listingPackagesUseCase.dispose();
        listingConfirmationUseCase.dispose();
        super.stop();
    }
}
