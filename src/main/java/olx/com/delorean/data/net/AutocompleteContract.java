/*
 * Declares the Retrofit call that fetches autocomplete suggestions for a query text, a site code
 * and a language.
 */
package olx.com.delorean.data.net;

import io.reactivex.Observable;

import olx.com.delorean.domain.entity.GetAutocompleteResponse;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface AutocompleteContract {
    @GET("v2/autosuggest/")
    Observable<GetAutocompleteResponse> getAutocompleteSuggestions(@Query("q") String query, @Query("site_code") String siteCode, @Query("sl") String lang);
}
