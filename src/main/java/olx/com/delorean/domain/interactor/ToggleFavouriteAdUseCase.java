/*
 * Toggles an ad's favourite state for a user through FavouritesRepository and emits the string
 * lists the repository returns. Params carries an optional user id and the ad id. When the user id
 * is null, buildUseCaseObservable falls back to the logged-in user's id from
 * UserSessionRepository. Threading, disposal and tracking come from TrackedUseCase and UseCase.
 */
package olx.com.delorean.domain.interactor;

import io.reactivex.Observable;

import java.util.List;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.FavouritesRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;

public class ToggleFavouriteAdUseCase extends TrackedUseCase<List<String>, ToggleFavouriteAdUseCase.Params> {

    private final FavouritesRepository favouritesRepository;
    private final UserSessionRepository userSessionRepository;

    /**
     * Package-private, so instances come from code in this package, such as
     * ToggleFavouriteAdUseCase_Factory.newInstance.
     */
    ToggleFavouriteAdUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, FavouritesRepository favouritesRepository, UserSessionRepository userSessionRepository) {
        super(threadExecutor, postExecutionThread);
        this.favouritesRepository = favouritesRepository;
        this.userSessionRepository = userSessionRepository;
    }

    @Override
    protected Observable<List<String>> buildUseCaseObservable(Params params) {
        // The session lookup happens when execute() builds the observable, not when Params is
        // created. With Params.with(adId), the id is the one logged in at that moment.
        String userId = params.userId != null ? params.userId : userSessionRepository.getUserIdLogged();
        return favouritesRepository.toggleFavouriteAd(userId, params.adId);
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

        /**
         * Shortcut for acting as the logged-in user: it leaves userId null so the session id is
         * used.
         */
        public static Params with(String adId) {
            return new Params(null, adId);
        }
    }
}
