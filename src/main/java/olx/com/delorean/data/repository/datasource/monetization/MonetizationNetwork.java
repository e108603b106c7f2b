/*
 * Passes each monetization request to the client and adapts its reply. Requests whose endpoints
 * take a platform are sent with the fixed PLATFORM value. Some replies are unwrapped to their data
 * field, while the consumption and user package calls return the whole response, so their callers
 * read the data themselves.
 */
package olx.com.delorean.data.repository.datasource.monetization;

import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import olx.com.delorean.data.entity.monetization.BaseResponseMonetization;
import olx.com.delorean.data.net.MonetizationClient;
import olx.com.delorean.domain.monetization.listings.entity.BaseMonetizationListingResponse;
import olx.com.delorean.domain.monetization.listings.entity.ConsumptionPackages;
import olx.com.delorean.domain.monetization.listings.entity.ConsumptionPackagesRequest;
import olx.com.delorean.domain.monetization.listings.entity.FreeLimitStatus;
import olx.com.delorean.domain.monetization.listings.entity.Package;
import olx.com.delorean.domain.monetization.listings.entity.PackageConsumptionRequest;
import olx.com.delorean.domain.monetization.listings.entity.PackageConsumptionResponse;
import olx.com.delorean.domain.monetization.payment.entity.CreatePurchaseOrderRequest;
import olx.com.delorean.domain.monetization.payment.entity.PurchaseOrder;
import olx.com.delorean.domain.repository.MonetizationRepository;

/** Packages: the catalog, the user's bought packages, purchases and their use on ads. */
public class MonetizationNetwork implements MonetizationRepository {

    /**
     * Sent as the platform argument by the three calls that take one.
     */
    private static final String PLATFORM = "android";

    private final MonetizationClient client;

    public MonetizationNetwork(MonetizationClient client) {
        this.client = client;
    }

    @Override
    public Observable<FreeLimitStatus> activateAdWithFreeLimit(String adId) {
        // Unwraps through BaseMonetizationListingResponse, unlike the catalog and order calls
        // below, which unwrap through BaseResponseMonetization.
        return client.activateAdWithFreeLimit(adId).map(BaseMonetizationListingResponse::getData);
    }

    @Override
    public Observable<BaseMonetizationListingResponse<ConsumptionPackages>> getAdConsumptionInformation(
            ConsumptionPackagesRequest request) {
        // Returned whole rather than unwrapped, so the caller gets the response wrapper as well as
        // the packages.
        return client.getAdConsumptionPackages(PLATFORM, request);
    }

    @Override
    public Observable<BaseMonetizationListingResponse<ConsumptionPackages>> getUserPackages(String userId, String status) {
        // userId and status are passed on to the client unchanged.
        return client.getUserPackages(PLATFORM, userId, status);
    }

    @Override
    public Observable<List<Package>> getListingPacks(Map<String, String> map) {
        // The map is handed to the client unchanged, and only the data of the reply is kept.
        return client.getListingPackages(map).map(BaseResponseMonetization::getData);
    }

    @Override
    public Observable<Package> getPackageWithPackageId(String packageId, Map<String, String> map) {
        return client.getPackageWithPackageId(packageId, map).map(BaseResponseMonetization::getData);
    }

    @Override
    public Observable<PurchaseOrder> createPurchaseOrder(CreatePurchaseOrderRequest request) {
        return client.createPurchaseOrder(request).map(BaseResponseMonetization::getData);
    }

    @Override
    public Observable<PackageConsumptionResponse> consumePackage(PackageConsumptionRequest request) {
        // Returned exactly as the client gives it, with no unwrapping.
        return client.consumePackage(PLATFORM, request);
    }
}
