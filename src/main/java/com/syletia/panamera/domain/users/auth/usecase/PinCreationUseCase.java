/*
 * Requests an authentication PIN through UserLoginRepository.createAuthenticationPin. It passes
 * the Params type and loginUserName, in that order, and returns the repository's Observable of
 * AuthenticationUserData. The thread executors go to the TrackedUseCase superclass.
 */
package com.syletia.panamera.domain.users.auth.usecase;

import com.syletia.panamera.domain.users.auth.entity.AuthenticationUserData;

import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.TrackedUseCase;
import olx.com.delorean.domain.repository.UserLoginRepository;

public class PinCreationUseCase extends TrackedUseCase<AuthenticationUserData, PinCreationUseCase.Params> {
    private final UserLoginRepository userLoginRepository;

    /**
     * Protected; PinCreationUseCase_Factory constructs it from within the same package.
     */
    protected PinCreationUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                           UserLoginRepository userLoginRepository) {
        super(threadExecutor, postExecutionThread);
        this.userLoginRepository = userLoginRepository;
    }

    @Override
    protected Observable<AuthenticationUserData> buildUseCaseObservable(Params params) {
        return this.userLoginRepository.createAuthenticationPin(params.type, params.loginUserName);
    }


    /**
     * An immutable pair of Strings. Neither is checked for null, and with(...) gives the same
     * result as the constructor.
     */
    public static class Params {

        private final String type;
        private final String loginUserName;

        public Params(String type, String loginUserName) {
            this.type = type;
            this.loginUserName = loginUserName;
        }

        public static Params with(String type, String loginUserName) {
            return new Params(type, loginUserName);
        }
    }
}
