/*
 * Declares favourite operations for ads and users: toggle, add and remove calls, listing fetches,
 * synchronous membership checks and id set fetches. Ad operations emit the id list directly, while
 * user operations wrap it in an ApiDataResponse.
 */
package olx.com.delorean.domain.repository;

import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.AdItemListing;
import com.syletia.panamera.domain.users.common.entity.UsersListing;

import io.reactivex.Observable;

import java.util.List;
import java.util.Set;

import olx.com.delorean.domain.entity.ApiDataResponse;

public interface FavouritesRepository {

    Observable<List<String>> toggleFavouriteAd(String adId, String action);

    Observable<List<String>> addFavouriteAd(String adId, String action);

    Observable<List<String>> removeFavouriteAd(String adId, String action);

    Observable<ApiDataResponse<List<String>>> toggleFavouriteUser(String userId, String action);

    /**
     * Unlike the user toggle, which takes an action string, add and remove for users take a list
     * of strings.
     */
    Observable<ApiDataResponse<List<String>>> addFavouriteUser(String userId, List<String> ad);

    Observable<ApiDataResponse<List<String>>> removeFavouriteUser(String userId, List<String> ad);

    Observable<AdItemListing> getFavouriteAds(String params, String ids);

    /**
     * These return plain booleans, so the answer is available at once without subscribing to
     * anything.
     */
    boolean isAdFavourite(String adId);

    boolean isUserFavourite(String userId);

    /**
     * The id calls take a transaction id string and emit Sets, so each id appears at most once.
     */
    Observable<Set<String>> getFavouriteAdsIds(String idTransaction);

    Observable<Set<String>> getFavouriteUsersIds(String idTransaction);

    Observable<UsersListing> getFavouriteUsers(String params, String fields);
}
