/*
 * Declares Retrofit calls for a user's favourites: following and unfollowing other users, adding
 * and removing favourite ads, and reading either list or only its ids. Every call names the acting
 * user in the path. The full lists are paged by a cursor that the caller passes back from the
 * previous page.
 */
package olx.com.delorean.data.net;

import io.reactivex.Observable;

import java.util.List;

import olx.com.delorean.data.entity.favourites.FavouriteUpdateResponse;
import olx.com.delorean.data.entity.favourites.GetFavouriteAdsResponse;
import olx.com.delorean.data.entity.favourites.GetFavouriteUserResponse;
import olx.com.delorean.data.entity.favourites.UpdateFavouriteAdRequestBody;
import olx.com.delorean.data.entity.favourites.UpdateFavouriteUserRequestBody;
import olx.com.delorean.domain.entity.ApiDataResponse;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface FavouritesClient {

    /**
     * Follow and unfollow are both POST requests to different paths with the same body type, and
     * each returns a list of strings in the data response.
     */
    @POST("api/v1/users/{userId}/follow")
    Observable<ApiDataResponse<List<String>>> addFavouriteUser(@Path("userId") String userId, @Body UpdateFavouriteUserRequestBody body);

    @POST("api/v1/users/{userId}/unfollow")
    Observable<ApiDataResponse<List<String>>> removeFavouriteUser(@Path("userId") String userId, @Body UpdateFavouriteUserRequestBody body);

    @GET("api/v1/users/{userId}/favourites")
    Observable<GetFavouriteAdsResponse> getFavouriteAds(@Path("userId") String userId, @Query("cursor") String cursor);

    /**
     * Returns only the ids as Integers, without loading the ads themselves; the following/ids call
     * below does the same for users.
     */
    @GET("api/v1/users/{userId}/favourites/ids")
    Observable<ApiDataResponse<List<Integer>>> getFavouriteAdsIds(@Path("userId") String userId);

    @POST("api/v1/users/{userId}/favourites")
    Observable<FavouriteUpdateResponse> addFavouriteAd(@Path("userId") String userId, @Body UpdateFavouriteAdRequestBody body);

    /**
     * Removal names the ad in the path, while adding sends it in a request body.
     */
    @DELETE("api/v1/users/{userId}/favourites/{adId}")
    Observable<FavouriteUpdateResponse> removeFavouriteAd(@Path("userId") String userId, @Path("adId") String adId);

    @GET("api/v1/users/{userId}/following")
    Observable<GetFavouriteUserResponse> getFavouriteUsers(@Path("userId") String userId, @Query("cursor") String cursor);

    @GET("api/v1/users/{userId}/following/ids")
    Observable<ApiDataResponse<List<Integer>>> getFavouriteUsersIds(@Path("userId") String userId);

}
