/*
 * Looks up a user's status through UserLoginRepository.findUser. Callers put a grant type, email,
 * phone and an OTP-on-email flag into Params, and buildUseCaseObservable passes them in that order
 * to the repository call and returns its Observable of UserStatus. The thread executors go to the
 * TrackedUseCase superclass.
 */
package com.syletia.panamera.domain.users.auth.usecase;

import com.syletia.panamera.domain.users.auth.entity.UserStatus;

import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.TrackedUseCase;
import olx.com.delorean.domain.repository.UserLoginRepository;

public class FindUserUseCase extends TrackedUseCase<UserStatus, FindUserUseCase.Params> {

    private final UserLoginRepository userLoginRepository;

    /**
     * Protected, so code outside the package that is not a subclass cannot construct it;
     * FindUserUseCase_Factory, in the same package, can.
     */
    protected FindUserUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                              UserLoginRepository userLoginRepository) {
        super(threadExecutor, postExecutionThread);
        this.userLoginRepository = userLoginRepository;
    }

    @Override
    protected Observable<UserStatus> buildUseCaseObservable(FindUserUseCase.Params params) {
        return this.userLoginRepository.findUser(params.grantType, params.email, params.phone, params.stopOtpOnEmail);
    }

    public static class Params {

        private final String grantType;
        private final String email;
        private final String phone;
        /**
         * Boxed Boolean, so it may be null, and it reaches findUser exactly as given.
         */
        private final Boolean stopOtpOnEmail;

        public Params(String grantType, String email, String phone, Boolean stopOtpOnEmail) {
            this.grantType = grantType;
            this.email = email;
            this.phone = phone;
            this.stopOtpOnEmail = stopOtpOnEmail;
        }

        public static FindUserUseCase.Params with(String grantType, String email, String phone, Boolean stopOtpOnEmail) {
            return new Params(grantType, email, phone, stopOtpOnEmail);
        }
    }
}
