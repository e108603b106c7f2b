/*
 * Fetches sorting metadata with a plain Retrofit Call, sending the known version as If-None-Match
 * for a conditional request.
 */
package olx.com.delorean.data.net;

import com.syletia.panamera.domain.buyers.filter.entity.sorting.SortingEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Header;

public interface SortingClient {

    @GET("api/v1/sorting/metadata")
    Call<SortingEntity> getSortingOptions(@Header("If-None-Match") String version);

}
