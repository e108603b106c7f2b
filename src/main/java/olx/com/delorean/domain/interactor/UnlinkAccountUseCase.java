/*
 * Unlinks a login account of a given type from a user by delegating to
 * UserLoginRepository.unlinkAccount, and emits the User that the repository returns. Params holds
 * the user id and the type string, and both go through unchanged. Threading, disposal and tracking
 * come from the base classes.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.users.common.entity.User;

import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.UserLoginRepository;

public class UnlinkAccountUseCase extends TrackedUseCase<User, UnlinkAccountUseCase.Params> {

    private final UserLoginRepository userLoginRepository;

    /**
     * Protected, so it can be constructed by code in this package, such as the factory, or by a
     * subclass.
     */
    protected UnlinkAccountUseCase(ThreadExecutor threadExecutor,
                                   PostExecutionThread postExecutionThread,
                                   UserLoginRepository userLoginRepository) {
        super(threadExecutor, postExecutionThread);
        this.userLoginRepository = userLoginRepository;
    }

    @Override
    protected Observable<User> buildUseCaseObservable(Params params) {
        // Both values are passed exactly as given; no null or empty check happens before the
        // repository call.
        return userLoginRepository.unlinkAccount(params.userId, params.type);
    }

    public static class Params {
        private final String userId;
        private final String type;


        public Params(String userId, String type) {
            this.userId = userId;
            this.type = type;
        }

        public static Params with(String userId, String type) {
            return new Params(userId, type);
        }
    }
}
