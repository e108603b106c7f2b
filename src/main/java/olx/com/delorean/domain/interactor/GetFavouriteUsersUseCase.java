/*
 * Loads one page of the user's favourite users from FavouritesRepository, using a user id and a
 * paging cursor.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.users.common.entity.UsersListing;

import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.FavouritesRepository;

/**
 * UseCase that gets the User's favourite Users.
 */
public class GetFavouriteUsersUseCase extends TrackedUseCase<UsersListing, GetFavouriteUsersUseCase.Params> {

    private final FavouritesRepository favouritesRepository;

    GetFavouriteUsersUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
        FavouritesRepository favouritesRepository) {
        super(threadExecutor, postExecutionThread);
        this.favouritesRepository = favouritesRepository;
    }

    @Override
    protected Observable<UsersListing> buildUseCaseObservable(Params params) {
        // Reads the private Params fields directly, which Java allows because Params is nested in
        // this class. Both values pass through unchecked.
        return favouritesRepository.getFavouriteUsers(params.userId, params.cursor);
    }

    public static final class Params {

        private final String userId;
        private final String cursor;

        /**
         * userId comes first, then cursor. Both are Strings, so swapped arguments still compile.
         */
        public Params(String userId, String cursor) {
            this.userId = userId;
            this.cursor = cursor;
        }
    }

}
