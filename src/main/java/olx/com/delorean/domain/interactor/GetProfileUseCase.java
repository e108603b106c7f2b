/*
 * Loads one user's profile by returning the profile repository's getProfile observable for the id
 * carried in Params.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.users.common.entity.User;

import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.ProfileRepository;

public class GetProfileUseCase extends TrackedUseCase<User, GetProfileUseCase.Params> {

    private final ProfileRepository repo;

    GetProfileUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, ProfileRepository repo) {
        super(threadExecutor, postExecutionThread);
        this.repo = repo;
    }

    @Override
    protected Observable<User> buildUseCaseObservable(GetProfileUseCase.Params params) {
        // Params must not be null because its id field is read directly. The id is passed to the
        // repository without any check.
        return repo.getProfile(params.id);
    }


    /**
     * Holds a single immutable id that can be set only through the constructor.
     */
    public static class Params {

        private final String id;

        public Params(String id) {
            this.id = id;
        }
    }
}
