/*
 * Wraps the favourites client calls for ads and followed users and reshapes their responses. Add
 * and remove calls for ads unwrap the response to the updated list of favourite ad ids. Add and
 * remove calls for users return the whole response envelope. The listing calls map each page to
 * domain listings, and the id calls turn the numeric ids into a set of strings.
 */
package olx.com.delorean.data.favourites;

import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.AdItemListing;
import com.syletia.panamera.domain.users.common.entity.UsersListing;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.listings.mapper.FavouriteAdsResponseMapper;
import io.reactivex.Observable;
import olx.com.delorean.data.entity.favourites.UpdateFavouriteAdRequestBody;
import olx.com.delorean.data.entity.favourites.UpdateFavouriteUserRequestBody;
import olx.com.delorean.data.net.FavouritesClient;
import olx.com.delorean.domain.entity.ApiDataResponse;

/**
 * Server side of the favourites: the user's favourite ads and followed users. The token passed in
 * is the logged user's id, which the paths name.
 */
public class FavouritesNetwork {

    private final FavouritesClient client;
    /**
     * One mapper is made per instance and reused for every page of favourite ads.
     */
    private final FavouriteAdsResponseMapper adsMapper = new FavouriteAdsResponseMapper();

    public FavouritesNetwork(FavouritesClient client) {
        this.client = client;
    }

    /**
     * The ad id is sent in a request body, while removal sends it directly; both yield the data
     * list of the response.
     */
    public Observable<List<String>> addFavouriteAd(String token, String adId) {
        return client.addFavouriteAd(token, new UpdateFavouriteAdRequestBody(adId)).map(ApiDataResponse::getData);
    }

    public Observable<List<String>> removeFavouriteAd(String token, String adId) {
        return client.removeFavouriteAd(token, adId).map(ApiDataResponse::getData);
    }

    /**
     * The user calls pass a list, so several users can be followed or unfollowed in one request.
     */
    public Observable<ApiDataResponse<List<String>>> addFavouriteUser(String token, List<String> userIds) {
        return client.addFavouriteUser(token, new UpdateFavouriteUserRequestBody(userIds));
    }

    public Observable<ApiDataResponse<List<String>>> removeFavouriteUser(String token, List<String> userIds) {
        return client.removeFavouriteUser(token, new UpdateFavouriteUserRequestBody(userIds));
    }

    /**
     * next is handed to the client as it is, for paging; each page is converted by the mapper.
     */
    public Observable<AdItemListing> getFavouriteAds(String token, String next) {
        return client.getFavouriteAds(token, next).map(adsMapper::map);
    }

    public Observable<UsersListing> getFavouriteUsers(String token, String next) {
        // The page becomes a UsersListing of the data, the total from the metadata and the cursor
        // to pass as next for the following page.
        return client.getFavouriteUsers(token, next).map(response -> new UsersListing(
                response.getData(), response.getMetadata().getTotal(), response.getMetadata().getCursor()));
    }

    public Observable<Set<String>> getFavouriteAdsIds(String token) {
        return client.getFavouriteAdsIds(token).map(response -> toIds(response.getData()));
    }

    public Observable<Set<String>> getFavouriteUsersIds(String token) {
        return client.getFavouriteUsersIds(token).map(response -> toIds(response.getData()));
    }

    /**
     * Turns each integer id into its decimal string. The LinkedHashSet keeps the server's order
     * and drops repeats, so [12, 7, 12] becomes {"12", "7"}. A null list gives an empty set.
     */
    private static Set<String> toIds(List<Integer> ids) {
        Set<String> result = new LinkedHashSet<>();
        if (ids != null) {
            for (Integer id : ids) {
                result.add(String.valueOf(id));
            }
        }
        return result;
    }
}
