/*
 * Declares Retrofit calls to list the available countries and to locate the caller's country, both
 * keyed by an app id.
 */
package olx.com.delorean.data.net;

import io.reactivex.Observable;

import olx.com.delorean.data.entity.location.CountriesResponse;
import olx.com.delorean.data.entity.location.CountryResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface CountryClient {

    /**
     * relevanceId is a boxed Long, so passing null leaves the parameter out.
     */
    @GET("countries/")
    Observable<CountriesResponse> getCountries(@Query("appId") String appId, @Query("relevance_switch_id") Long relevanceId);

    @GET("locate/")
    Observable<CountryResponse> getLocate(@Query("appId") String appId);
}
