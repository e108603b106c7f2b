/*
 * Declares the Retrofit endpoints for paid packages: browsing the package catalog, creating a
 * purchase order, consuming a package on an ad, listing packages an ad or a user can consume, and
 * activating an ad under a free limit. Each call returns an RxJava Observable that emits the
 * decoded body. Catalog and purchase calls wrap their data in BaseResponseMonetization, and the
 * consumption-listing and free-limit calls wrap theirs in BaseMonetizationListingResponse.
 * consumePackage decodes its own response type directly. Every path starts with "/", so it
 * resolves against the host root and ignores any path on the base URL.
 */
package olx.com.delorean.data.net;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import olx.com.delorean.data.entity.monetization.BaseResponseMonetization;
import olx.com.delorean.domain.monetization.listings.entity.BaseMonetizationListingResponse;
import olx.com.delorean.domain.monetization.listings.entity.ConsumptionPackages;
import olx.com.delorean.domain.monetization.listings.entity.ConsumptionPackagesRequest;
import olx.com.delorean.domain.monetization.listings.entity.FreeLimitStatus;
import olx.com.delorean.domain.monetization.listings.entity.Package;
import olx.com.delorean.domain.monetization.listings.entity.PackageConsumptionRequest;
import olx.com.delorean.domain.monetization.listings.entity.PackageConsumptionResponse;
import olx.com.delorean.domain.monetization.payment.entity.CreatePurchaseOrderRequest;
import olx.com.delorean.domain.monetization.payment.entity.PurchaseOrder;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

public interface MonetizationClient {

    /**
     * Each map entry becomes one query parameter, so an empty map requests the catalog with no
     * filters.
     */
    @GET("/api/v1/catalog/packages")
    Observable<BaseResponseMonetization<List<Package>>> getListingPackages(
            @QueryMap Map<String, String> parameters);

    @GET("/api/v1/catalog/packages/{packageId}")
    Observable<BaseResponseMonetization<Package>> getPackageWithPackageId(
            @Path("packageId") String packageId,
            @QueryMap Map<String, String> queryMap);

    @POST("/api/v2/monetizer/purchase")
    Observable<BaseResponseMonetization<PurchaseOrder>> createPurchaseOrder(
            @Body CreatePurchaseOrderRequest createPurchaseOrderRequest);

    /**
     * The three consumption calls send the caller's value in the x-mudra-platform header, and
     * Retrofit leaves that header out when the value is null.
     */
    @POST("/v1/monetization/consumption/consume")
    Observable<PackageConsumptionResponse> consumePackage(@Header("x-mudra-platform") String source,
                                                 @Body PackageConsumptionRequest consumptionRequest);


    @POST("/v1/monetization/consumption/getConsumablePackages")
    Observable<BaseMonetizationListingResponse<ConsumptionPackages>> getAdConsumptionPackages(@Header("x-mudra-platform") String mudraPlatform,
                                                                                     @Body ConsumptionPackagesRequest consumptionPackagesRequest);

    @GET("/v1/monetization/consumption/getUserPackages/{userId}/{status}")
    Observable<BaseMonetizationListingResponse<ConsumptionPackages>> getUserPackages(@Header("x-mudra-platform") String mudraPlatform,
                                                                            @Path("userId") String userId,
                                                                            @Path("status") String status);

    @POST("/api/v1/activateWithFreeLimit/{adId}")
    Observable<BaseMonetizationListingResponse<FreeLimitStatus>> activateAdWithFreeLimit(@Path("adId") String adId);
}
