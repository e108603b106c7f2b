/*
 * Loads one page of the user's favourite ads from FavouritesRepository, with the page chosen by a
 * cursor in Params.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.buyers.listings.entity.ad_listing.AdItemListing;

import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.FavouritesRepository;

/**
 * UseCase that gets the User's favourite Ads.
 */
public class GetFavouriteAdsUseCase extends TrackedUseCase<AdItemListing, GetFavouriteAdsUseCase.Params> {

    private final FavouritesRepository favouritesRepository;

    GetFavouriteAdsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
        FavouritesRepository favouritesRepository) {
        super(threadExecutor, postExecutionThread);
        this.favouritesRepository = favouritesRepository;
    }

    @Override
    protected Observable<AdItemListing> buildUseCaseObservable(Params params) {
        // userId and cursor go to the repository exactly as given, with no check for null or empty
        // values.
        return favouritesRepository.getFavouriteAds(params.getUserId(), params.getCursor());
    }

    /**
     * Immutable holder. The getters are its public way out, though the enclosing class could also
     * read the fields directly.
     */
    public static final class Params {

        private final String userId;
        private final String cursor;

        /**
         * Argument order is userId, then cursor. Both are Strings, so swapped arguments still
         * compile.
         */
        public Params(final String userId, final String cursor) {
            this.userId = userId;
            this.cursor = cursor;
        }

        public String getCursor() {
            return cursor;
        }

        public String getUserId() {
            return userId;
        }
    }

}
