/*
 * Adds an ad to a user's favourites. It forwards the user and ad ids from Params to
 * FavouritesRepository.addFavouriteAd and emits the list of strings the repository returns.
 */
package olx.com.delorean.domain.interactor;

import io.reactivex.Observable;

import java.util.List;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.FavouritesRepository;

public class AddFavouriteAdUseCase extends TrackedUseCase<List<String>, AddFavouriteAdUseCase.Params> {

    private final FavouritesRepository favouritesRepository;

    AddFavouriteAdUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                          FavouritesRepository favouritesRepository) {
        super(threadExecutor, postExecutionThread);

        this.favouritesRepository = favouritesRepository;
    }

    @Override
    protected Observable<List<String>> buildUseCaseObservable(Params params) {
        // Passes the user id first and the ad id second, matching the repository call.
        return favouritesRepository.addFavouriteAd(params.getUserId(), params.getAdId());
    }

    public static final class Params {
        private final String adId;
        private final String userId;

        /**
         * The constructor takes userId before adId, and with() keeps the same order. Both are
         * Strings, so swapped arguments still compile.
         */
        public Params(String userId, String adId) {
            this.userId = userId;
            this.adId = adId;
        }

        public String getAdId() {
            return adId;
        }

        public String getUserId() {
            return userId;
        }

        public static Params with(String userId, String adId) {
            return new Params(userId, adId);
        }
    }
}
