package olx.com.delorean.domain.repository;

import j.d.r;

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

    /**
     * The free limit type is a plain string, with no constant for its allowed values.
     */
    r<FreeLimitStatus> activateAdWithFreeLimit(String freeLimitType);

    r<BaseMonetizationListingResponse<ConsumptionPackages>> getAdConsumptionInformation(ConsumptionPackagesRequest request);

    r<BaseMonetizationListingResponse<ConsumptionPackages>> getUserPackages(String userId, String categoryId);

    /**
     * Package is fully qualified because a bare name would refer to java.lang.Package, which every
     * file imports implicitly.
     */
    r<List<olx.com.delorean.domain.monetization.listings.entity.Package>> getListingPacks(Map<String, String> map);

    r<olx.com.delorean.domain.monetization.listings.entity.Package> getPackageWithPackageId(String packageType, Map<String, String> map);

    r<PurchaseOrder> createPurchaseOrder(CreatePurchaseOrderRequest createPurchaseOrderRequest);

    r<PackageConsumptionResponse> consumePackage(PackageConsumptionRequest packageConsumptionRequest);
}
