/*
 * Calls UserLoginRepository.resendCode with the Params grantType, email, phone, legionToken and
 * method, in that order, and returns its Observable of UserStatus. Params holds those five Strings
 * unchanged, and any of them may be null since nothing checks them. The thread executors are
 * handed to the TrackedUseCase superclass.
 */
package com.syletia.panamera.domain.users.auth.usecase;

import com.syletia.panamera.domain.users.auth.entity.UserStatus;

import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.TrackedUseCase;
import olx.com.delorean.domain.repository.UserLoginRepository;

public class ResendCodeUseCase extends TrackedUseCase<UserStatus, ResendCodeUseCase.Params> {

    private final UserLoginRepository userLoginRepository;

    /**
     * Protected constructor; ResendCodeUseCase_Factory builds it from the same package.
     */
    protected ResendCodeUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                              UserLoginRepository userLoginRepository) {
        super(threadExecutor, postExecutionThread);
        this.userLoginRepository = userLoginRepository;
    }

    @Override
    protected Observable<UserStatus> buildUseCaseObservable(ResendCodeUseCase.Params params) {
        // The five String arguments go in a fixed order; swapping two, such as email and phone,
        // would compile and still reach the repository.
        return this.userLoginRepository.resendCode(params.grantType, params.email, params.phone, params.legionToken, params.method);
    }

    public static class Params {

        private final String grantType;
        private final String email;
        private final String phone;
        private final String legionToken;
        private final String method;

        public Params(String grantType, String email, String phone, String legionToken, String method) {
            this.grantType = grantType;
            this.email = email;
            this.phone = phone;
            this.legionToken = legionToken;
            this.method = method;
        }

        /**
         * Gives the same result as calling the constructor with these five arguments.
         */
        public static ResendCodeUseCase.Params with(String grantType, String email, String phone, String legionToken, String method) {
            return new ResendCodeUseCase.Params(grantType, email, phone, legionToken, method);
        }
    }
}
