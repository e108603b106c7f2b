/*
 * Declares the Retrofit calls for monetizer billing data: the GET returns the billing form with
 * previously saved values as metadata, and the POST sends the filled fields back.
 */
package olx.com.delorean.data.net;

import io.reactivex.Observable;

import java.util.Map;

import olx.com.delorean.data.entity.ApiDataRequest;
import olx.com.delorean.domain.entity.ApiDataResponse;
import olx.com.delorean.domain.entity.ApiMetadataResponse;
import olx.com.delorean.domain.monetization.billing.entity.BillingForm;
import olx.com.delorean.domain.monetization.billing.entity.BillingSavedData;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface BillingClient {
    @GET("api/v1/monetizer/billing")
    Observable<ApiMetadataResponse<BillingForm, BillingSavedData>> getBillingInformation();

    /**
     * Same path as the GET; the form fields travel as key-value strings wrapped in a data request
     * body.
     */
    @POST("api/v1/monetizer/billing")
    Observable<ApiDataResponse> saveBillingData(@Body ApiDataRequest<Map<String, String>> data);
}
