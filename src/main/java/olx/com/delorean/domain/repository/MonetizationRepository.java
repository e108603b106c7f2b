/*
 * Declares the paid-listing calls: activating an ad under a free limit, querying consumption
 * packages for an ad or for a user and category, and fetching listing packs. It also covers
 * creating a purchase order and consuming a package. Each call returns an RxJava Observable of a
 * domain entity, so nothing runs until a caller subscribes.
 */
package olx.com.delorean.domain.repository;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import olx.com.delorean.domain.monetization.listings.entity.BaseMonetizationListingResponse;
import olx.com.delorean.domain.monetization.listings.entity.ConsumptionPackages;
import olx.com.delorean.domain.monetization.listings.entity.ConsumptionPackagesRequest;
import olx.com.delorean.domain.monetization.listings.entity.FreeLimitStatus;
import olx.com.delorean.domain.monetization.listings.entity.PackageConsumptionRequest;
import olx.com.delorean.domain.monetization.listings.entity.PackageConsumptionResponse;
import olx.com.delorean.domain.monetization.payment.entity.CreatePurchaseOrderRequest;
import olx.com.delorean.domain.monetization.payment.entity.PurchaseOrder;

public interface MonetizationRepository {

    Observable<FreeLimitStatus> activateAdWithFreeLimit(String freeLimitType);

    Observable<BaseMonetizationListingResponse<ConsumptionPackages>> getAdConsumptionInformation(ConsumptionPackagesRequest request);

    Observable<BaseMonetizationListingResponse<ConsumptionPackages>> getUserPackages(String userId, String categoryId);

    /**
     * Package is fully qualified because, without an import, the simple name would mean
     * java.lang.Package, which every Java file imports implicitly.
     */
    Observable<List<olx.com.delorean.domain.monetization.listings.entity.Package>> getListingPacks(Map<String, String> map);

    /**
     * Looks up one package by its type and takes a string map in the same form as getListingPacks.
     */
    Observable<olx.com.delorean.domain.monetization.listings.entity.Package> getPackageWithPackageId(String packageType, Map<String, String> map);

    /**
     * Purchase and consumption each take a request entity and emit a matching response entity.
     */
    Observable<PurchaseOrder> createPurchaseOrder(CreatePurchaseOrderRequest createPurchaseOrderRequest);

    Observable<PackageConsumptionResponse> consumePackage(PackageConsumptionRequest packageConsumptionRequest);
}
