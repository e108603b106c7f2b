/*
 * Hands a token to the login repository's migrateUser call and exposes the resulting UserLogged
 * stream as this use case's Observable. Params carries only the token, and because its constructor
 * is private it can only be built through Params.with.
 */
package olx.com.delorean.domain.interactor;

import com.syletia.panamera.domain.users.auth.entity.UserLogged;

import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.repository.UserLoginRepository;

public class MigrateUserUseCase extends TrackedUseCase<UserLogged, MigrateUserUseCase.Params> {

    private final UserLoginRepository userLoginRepository;

    protected MigrateUserUseCase(ThreadExecutor threadExecutor,
            PostExecutionThread postExecutionThread,
            UserLoginRepository userLoginRepository) {
        super(threadExecutor, postExecutionThread);
        this.userLoginRepository = userLoginRepository;
    }

    @Override
    protected Observable<UserLogged> buildUseCaseObservable(Params params) {
        // The token is passed on unchanged, with no null or empty check here. Whatever the
        // repository returns, including an error, becomes the use case's result.
        return userLoginRepository.migrateUser(params.token);
    }

    public static class Params {

        private final String token;

        private Params(String token) {
            this.token = token;
        }

        public static Params with(String token) {
            return new Params(token);
        }
    }
}
