/*
 * Declares Retrofit calls to page through monetizer orders with their documents by offset and
 * limit, and to download one order document.
 */
package olx.com.delorean.data.net;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import olx.com.delorean.domain.entity.ApiDataResponse;
import olx.com.delorean.domain.monetization.billing.entity.MonetizerOrder;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import retrofit2.http.Streaming;

public interface InvoicesClient {

    @GET("api/v1/monetizer/orders/documents")
    Observable<ApiDataResponse<List<MonetizerOrder>>> getOrdersList(@Query("offset") int offset, @Query("limit") int limit);

    @Streaming
    @GET("api/v1/monetizer{uri}")
    Observable<Response<ResponseBody>> getOrderDocumentPdf(@Path(value = "uri", encoded = true) String uri, @QueryMap Map<String, String> queryOptions);
}
