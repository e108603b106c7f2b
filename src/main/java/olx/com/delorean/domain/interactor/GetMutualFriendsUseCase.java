/*
 * Fetches the mutual friends for one id by passing the id from Params to the profile repository's
 * getMutualFriends observable.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.users.common.entity.MutualFriends;

import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.ProfileRepository;

public class GetMutualFriendsUseCase extends TrackedUseCase<MutualFriends, GetMutualFriendsUseCase.Params> {

    private final ProfileRepository repo;

    GetMutualFriendsUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ProfileRepository repo) {
        super(threadExecutor, postExecutionThread);
        this.repo = repo;
    }

    @Override
    protected Observable<MutualFriends> buildUseCaseObservable(Params params) {
        // Params must not be null because its field is read directly. The id is passed on without
        // any check.
        return repo.getMutualFriends(params.id);
    }

    public static class Params {

        /**
         * This is the only input. It can be set only through the constructor, and nothing else
         * reads it.
         */
        private final String id;

        public Params(String id) {
            this.id = id;
        }
    }
}
