/*
 * Stores a performed search as a POST body, tagged with device and transaction id headers. The
 * reply is decoded as an untyped Object.
 */
package olx.com.delorean.data.net;

import com.syletia.panamera.data.buyers.search.entity.SearchSpecification;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.POST;

public interface SearchHistoryClient {
    @POST("bxp/v1/searches")
    Single<Object> storeSearch(@Body SearchSpecification searchSpecification,
                           @Header("X-Panamera-Client-Id") String deviceUUID,
                           @Header("X-PANAMERA-TX-ID") String transactionId);
}
