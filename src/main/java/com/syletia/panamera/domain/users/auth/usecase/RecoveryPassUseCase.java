/*
 * Starts password recovery through UserLoginRepository.recoveryPass. It forwards the Params
 * grantType, method and descriptor in that order and returns the repository's Observable of
 * UserStatus. The executor arguments go to the TrackedUseCase superclass, and the repository is
 * kept for every later build.
 */
package com.syletia.panamera.domain.users.auth.usecase;

import com.syletia.panamera.domain.users.auth.entity.UserStatus;

import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.TrackedUseCase;
import olx.com.delorean.domain.repository.UserLoginRepository;

public class RecoveryPassUseCase extends TrackedUseCase<UserStatus, RecoveryPassUseCase.Params> {
    private final UserLoginRepository userLoginRepository;


    /**
     * Protected, so RecoveryPassUseCase_Factory builds it from within the same package.
     */
    protected RecoveryPassUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                        UserLoginRepository userLoginRepository) {
        super(threadExecutor, postExecutionThread);
        this.userLoginRepository = userLoginRepository;
    }

    @Override
    protected Observable<UserStatus> buildUseCaseObservable(RecoveryPassUseCase.Params params) {
        // The Params fields are private but readable here because Params is nested in this class.
        // The values go through unchecked, nulls included.
        return this.userLoginRepository.recoveryPass(params.grantType, params.method, params.descriptor);
    }


    public static class Params {

        private final String grantType;
        private final String method;
        private final String descriptor;

        public Params(String grantType, String method, String descriptor) {
            this.grantType = grantType;
            this.method = method;
            this.descriptor = descriptor;
        }

        public static RecoveryPassUseCase.Params with(String grantType, String method, String descriptor) {
            return new Params(grantType, method, descriptor);
        }
    }
}
