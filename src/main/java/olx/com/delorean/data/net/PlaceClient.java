/*
 * Fetches location data: top-level states, the children of a parent, the path to a place by id or
 * by coordinates, popular places under a parent, and autocomplete suggestions in two response
 * shapes.
 */
package olx.com.delorean.data.net;

import com.syletia.panamera.data.buyers.location.entity.LocationSuggestionDataResponse;
import com.syletia.panamera.data.buyers.location.entity.PlaceSuggestionsTreeEntity;

import io.reactivex.Observable;

import olx.com.delorean.data.entity.location_tree.PlaceTreeEntity;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface PlaceClient {
    @GET("api/v1/locations?levels=state&withStats")
    Observable<PlaceTreeEntity> getTree();


    @GET("api/v1/locations?withStats")
    Observable<PlaceTreeEntity> getTree(@Query("parent") long parentId);


    @GET("api/v1/locations/{id}/path/")
    Observable<PlaceTreeEntity> getPath(@Path("id") long placeTreeEntityId);

    @GET("/api/v1/locations/autocomplete/")
    Observable<LocationSuggestionDataResponse> getAutocompleteLocations(@Query("input") String query);

    @GET("api/v1/locations/path/")
    Observable<PlaceTreeEntity> getPath(@Query("lat") double lat, @Query("lon") double lon);

    @GET("api/v1/locations/popular?limit=10")
    Observable<PlaceTreeEntity> getPopularLocations(@Query("parent") String parentId);

    @GET("api/v1/locations/autocomplete")
    Observable<PlaceSuggestionsTreeEntity> getSuggestions(@Query("input") String query);
}
