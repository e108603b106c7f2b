/*
 * Removes one ad from a user's favourites by passing the user id and ad id to the favourites
 * repository, then emits the List<String> the repository returns. Params holds both ids as final
 * strings. It is built with the public constructor or with, and both take the ids in userId, adId
 * order.
 */
package olx.com.delorean.domain.interactor;

import io.reactivex.Observable;

import java.util.List;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.FavouritesRepository;

/**
 * @see FavouritesRepository
 */
public class RemoveFavouriteAdUseCase extends TrackedUseCase<List<String>, RemoveFavouriteAdUseCase.Params> {

    private final FavouritesRepository favouritesRepository;

    /**
     * Package-private, so instances are created by code in this package.
     */
    RemoveFavouriteAdUseCase(ThreadExecutor threadExecutor,
                             PostExecutionThread postExecutionThread,
                             FavouritesRepository favouritesRepository) {
        super(threadExecutor, postExecutionThread);
        this.favouritesRepository = favouritesRepository;
    }

    @Override
    protected Observable<List<String>> buildUseCaseObservable(Params params) {
        // The argument order is userId then adId, matching the repository call. Swapping the
        // getters would silently pass the wrong id.
        return favouritesRepository.removeFavouriteAd(params.getUserId(), params.getAdId());
    }

    public static final class Params {
        private final String userId;
        private final String adId;

        public Params(String userId, String adId) {
            this.userId = userId;
            this.adId = adId;
        }

        public static Params with(String userId, String adId) {
            return new Params(userId, adId);
        }

        public String getAdId() {
            return adId;
        }

        public String getUserId() {
            return userId;
        }
    }
}
