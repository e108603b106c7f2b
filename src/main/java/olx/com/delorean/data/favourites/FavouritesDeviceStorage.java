/*
 * Keeps favourite ads and followed users as id sets in the user session repository and updates the
 * logged user's counters with them. Each add or remove runs when its Observable is subscribed: it
 * reads the set, changes it, writes it back, adjusts the favourite or following counter only if
 * the set really changed, saves the metadata, emits an empty result and then posts a CounterUpdate
 * on the event bus. Membership checks read the same sets, and the set methods overwrite them
 * wholesale with server data.
 */
package olx.com.delorean.data.favourites;

import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.AdItemListing;
import com.syletia.panamera.domain.users.common.entity.CounterUpdate;
import com.syletia.panamera.domain.users.common.entity.UsersListing;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import olx.com.delorean.domain.entity.ApiDataResponse;
import olx.com.delorean.domain.entity.Counters;
import olx.com.delorean.domain.repository.FavouritesRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.utils.EventBus;

public class FavouritesDeviceStorage implements FavouritesRepository {

    /**
     * Source and sink of both id sets and the counters; every operation reads and writes through
     * it.
     */
    private final UserSessionRepository userSessionRepository;
    private final EventBus eventBus;

    public FavouritesDeviceStorage(UserSessionRepository userSessionRepository,
                                   EventBus eventBus) {
        this.userSessionRepository = userSessionRepository;
        this.eventBus = eventBus;
    }

    @Override
    public Observable<List<String>> addFavouriteAd(String token, String adId) {
        // Observable.create defers the work, so nothing changes until subscription, and each new
        // subscription applies the add again.
        return Observable.create(emitter -> {
            try {
                Set<String> favouriteAds = userSessionRepository.getFavouriteAds();
                // Set.add returns false for an id already present, so with favourites {a} adding a
                // leaves the counter alone, while adding b bumps it by one.
                boolean changed = favouriteAds.add(adId);
                userSessionRepository.setFavouriteAds(favouriteAds);

                Counters metadata = userSessionRepository.getLoggedUserMetadata();
                if (metadata != null && changed) {
                    metadata.addFavourite();
                }
                // The metadata is written back whether or not the counter moved.
                userSessionRepository.setUserMetadata(metadata);
                emitter.onNext(new ArrayList<String>());
                emitter.onComplete();

                // The counter event is posted only after the result has been emitted and the
                // stream completed.
                eventBus.postEvent(new CounterUpdate(metadata));
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    @Override
    public Observable<ApiDataResponse<List<String>>> addFavouriteUser(String token, List<String> userId) {
        return Observable.create(new ObservableOnSubscribe<ApiDataResponse<List<String>>>() {
            @Override
            public void subscribe(ObservableEmitter<ApiDataResponse<List<String>>> emitter) throws Exception {
                try {
                    Set<String> favourites = userSessionRepository.getFavouriteUsers();
                    // addAll reports a change if at least one id was new, and the counter moves by
                    // one per call, e.g. adding [u1, u2] both new still calls addFollowing once.
                    boolean changed = favourites.addAll(userId);
                    userSessionRepository.setFavouriteUsers(favourites);

                    Counters metadata = userSessionRepository.getLoggedUserMetadata();
                    if (metadata != null && changed) {
                        metadata.addFollowing();
                    }

                    userSessionRepository.setUserMetadata(metadata);
                    emitter.onNext(new ApiDataResponse<List<String>>());
                    emitter.onComplete();

                    eventBus.postEvent(new CounterUpdate(metadata));
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        });
    }

    @Override
    public Observable<AdItemListing> getFavouriteAds(String token, String next) {
        // Favourite ad listings are served by FavouritesDataRepository straight from the network,
        // not from this class.
        return null;
    }

    @Override
    public Observable<Set<String>> getFavouriteAdsIds(String token) {
        return null;
    }

    @Override
    public Observable<UsersListing> getFavouriteUsers(String token, String next) {
        return null;
    }

    @Override
    public Observable<Set<String>> getFavouriteUsersIds(String token) {
        return null;
    }

    @Override
    public boolean isAdFavourite(String adId) {
        Set<String> favouriteAds = userSessionRepository.getFavouriteAds();
        // Expects a non-null set from the session; an empty set gives false without a lookup.
        return !favouriteAds.isEmpty() && favouriteAds.contains(adId);
    }

    @Override
    public boolean isUserFavourite(String userId) {
        Set<String> favouriteUsers = userSessionRepository.getFavouriteUsers();
        return !favouriteUsers.isEmpty() && favouriteUsers.contains(userId);
    }

    @Override
    public Observable<List<String>> removeFavouriteAd(String token, String adId) {
        return Observable.create(emitter -> {
            try {
                Set<String> favouriteAds = userSessionRepository.getFavouriteAds();

                // remove returns false for an id not stored, so removing an unknown ad leaves the
                // counter untouched.
                boolean changed = favouriteAds.remove(adId);
                userSessionRepository.setFavouriteAds(favouriteAds);

                // Update counters in user Metadata
                Counters metadata = userSessionRepository.getLoggedUserMetadata();
                if (metadata != null && changed) {
                    metadata.removeFavourite();
                }

                userSessionRepository.setUserMetadata(metadata);

                // Emits only while someone is still subscribed, so a disposed subscriber gets no
                // item; the error path below uses the same guard.
                if (!emitter.isDisposed()) {
                    emitter.onNext(new ArrayList<String>());
                }

                eventBus.postEvent(new CounterUpdate(metadata));
            } catch (Exception e) {
                if (!emitter.isDisposed()) {
                    emitter.onError(e);
                }
            }
        });
    }

    @Override
    public Observable<ApiDataResponse<List<String>>> removeFavouriteUser(String token, List<String> userId) {
        return Observable.create(new ObservableOnSubscribe<ApiDataResponse<List<String>>>() {
            @Override
            public void subscribe(ObservableEmitter<ApiDataResponse<List<String>>> emitter) throws Exception {
                try {
                    Set<String> favouriteUsers = userSessionRepository.getFavouriteUsers();
                    // removeAll reports a change if any listed id was present; the following
                    // counter then drops by one per call, e.g. removing [u1, u2] both followed
                    // calls removeFollowing once.
                    boolean changed = favouriteUsers.removeAll(userId);
                    userSessionRepository.setFavouriteUsers(favouriteUsers);

                    // Update counters in user Metadata
                    Counters metadata = userSessionRepository.getLoggedUserMetadata();
                    if (metadata != null && changed) {
                        metadata.removeFollowing();
                    }
                    userSessionRepository.setUserMetadata(metadata);

                    emitter.onNext(new ApiDataResponse<List<String>>());
                    emitter.onComplete();

                    eventBus.postEvent(new CounterUpdate(metadata));
                } catch (Exception e) {
                    emitter.onError(e);
                }
            }
        });
    }

    /**
     * This method is called from network when fresh data arrives!
     *
     * @param favouriteIds - fresh favourite ads ids arrived from server
     */
    public void setFavouriteAdsIds(Set<String> favouriteIds) {
        // Replaces the stored ad id set wholesale, so local additions missing from the server set
        // are dropped.
        userSessionRepository.setFavouriteAds(favouriteIds);
    }

    public void setFavouriteUsersIds(Set<String> favouriteIds) {
        // Same wholesale replacement for followed user ids.
        userSessionRepository.setFavouriteUsers(favouriteIds);
    }

    @Override
    public Observable<List<String>> toggleFavouriteAd(String token, String adId) {
        // Toggling is decided in FavouritesDataRepository from this class's membership checks;
        // calling it here always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public Observable<ApiDataResponse<List<String>>> toggleFavouriteUser(String token, String userId) {
        throw new UnsupportedOperationException();
    }
}
