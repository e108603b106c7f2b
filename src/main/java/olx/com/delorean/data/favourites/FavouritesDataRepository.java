/*
 * Coordinates favourites between the network and on-device storage. Adds and removes run against
 * both sources, ad calls keeping only the storage result and user calls passing both results
 * through; fetched id sets overwrite the stored sets, full listings come only from the network,
 * and favourite checks read only local storage. Toggles pick add or remove from that local state,
 * so the stored sets must be in sync for a toggle to choose correctly.
 */
package olx.com.delorean.data.favourites;

import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.AdItemListing;
import com.syletia.panamera.domain.users.common.entity.UsersListing;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import olx.com.delorean.domain.entity.ApiDataResponse;
import olx.com.delorean.domain.repository.FavouritesRepository;

/**
 * @see FavouritesRepository
 */
public class FavouritesDataRepository implements FavouritesRepository {
    private FavouritesNetwork favouritesNetwork;
    private FavouritesDeviceStorage favouritesDeviceStorage;

    /**
     * Constructor of the class.
     *
     * @param favouritesNetwork       {@link FavouritesNetwork}.
     * @param favouritesDeviceStorage {@link FavouritesDeviceStorage}
     */
    public FavouritesDataRepository(FavouritesNetwork favouritesNetwork,
                                    FavouritesDeviceStorage favouritesDeviceStorage) {
        this.favouritesNetwork = favouritesNetwork;
        this.favouritesDeviceStorage = favouritesDeviceStorage;
    }

    @Override
    public Observable<List<String>> addFavouriteAd(String token, String adId) {
        // zip subscribes to both and pairs their first items, emitting the storage's list and
        // discarding the network's; if either fails, the combined stream fails.
        return Observable.zip(favouritesNetwork.addFavouriteAd(token, adId),
                favouritesDeviceStorage.addFavouriteAd(token, adId),
                (networkResult, storageResult) -> storageResult
        );
    }

    @Override
    public Observable<ApiDataResponse<List<String>>> addFavouriteUser(String token, List<String> userId) {
        // mergeWith emits the network response and the storage response as two separate items in
        // arrival order, so subscribers must expect two values.
        return favouritesNetwork.addFavouriteUser(token, userId)
                .mergeWith(favouritesDeviceStorage.addFavouriteUser(token, userId));
    }

    @Override
    public Observable<AdItemListing> getFavouriteAds(String token, String next) {
        return favouritesNetwork.getFavouriteAds(token, next);
    }

    @Override
    public Observable<Set<String>> getFavouriteAdsIds(String token) {
        // Each fresh id set from the server replaces the stored ad ids before it reaches the
        // subscriber.
        return favouritesNetwork.getFavouriteAdsIds(token).doOnNext(new Consumer<Set<String>>() {
            @Override
            public void accept(Set<String> favouriteIds) throws Exception {
                favouritesDeviceStorage.setFavouriteAdsIds(favouriteIds);
            }
        });
    }


    @Override
    public Observable<UsersListing> getFavouriteUsers(String token, String next) {
        return favouritesNetwork.getFavouriteUsers(token, next);
    }

    @Override
    public Observable<Set<String>> getFavouriteUsersIds(String token) {
        // Same replacement for followed user ids.
        return favouritesNetwork.getFavouriteUsersIds(token).doOnNext(new Consumer<Set<String>>() {
            @Override
            public void accept(Set<String> favouriteIds) throws Exception {
                favouritesDeviceStorage.setFavouriteUsersIds(favouriteIds);
            }
        });
    }

    @Override
    public boolean isAdFavourite(String adId) {
        return favouritesDeviceStorage.isAdFavourite(adId);
    }

    @Override
    public boolean isUserFavourite(String userId) {
        return favouritesDeviceStorage.isUserFavourite(userId);
    }

    @Override
    public Observable<List<String>> removeFavouriteAd(String token, String adId) {
        return Observable.zip(favouritesNetwork.removeFavouriteAd(token, adId),
                favouritesDeviceStorage.removeFavouriteAd(token, adId),
                (networkResult, storageResult) -> storageResult
        );
    }

    @Override
    public Observable<ApiDataResponse<List<String>>> removeFavouriteUser(String token, List<String> userId) {
        return favouritesNetwork.removeFavouriteUser(token, userId)
                .mergeWith(favouritesDeviceStorage.removeFavouriteUser(token, userId));
    }

    @Override
    public Observable<List<String>> toggleFavouriteAd(String token, String adId) {
        // The local state is checked when toggle is called, not when the returned stream is
        // subscribed; e.g. an ad already in the stored set leads to a remove.
        return isAdFavourite(adId) ? removeFavouriteAd(token, adId) : addFavouriteAd(token, adId);
    }

    @Override
    public Observable<ApiDataResponse<List<String>>> toggleFavouriteUser(String token, String userId) {
        // Wraps the single id in a one-element list to reuse the list-based add and remove.
        return isUserFavourite(userId) ? removeFavouriteUser(token, Collections.singletonList(userId)) : addFavouriteUser(token, Collections.singletonList(userId));
    }
}
