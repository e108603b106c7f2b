/*
 * Performs a login through UserLoginRepository.login and emits the resulting UserLogged. Callers
 * pack every credential variant into one Params object: legionToken, grant type, social token,
 * email, phone, code and password. buildUseCaseObservable forwards all seven in that fixed order.
 * Fields that a given grant type does not use are passed along as whatever the caller set, null
 * included.
 */
package com.syletia.panamera.domain.users.auth.usecase;

import com.syletia.panamera.domain.users.auth.entity.UserLogged;

import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.TrackedUseCase;
import olx.com.delorean.domain.repository.UserLoginRepository;

public class LoginUseCase extends TrackedUseCase<UserLogged, LoginUseCase.Params> {
    private final UserLoginRepository userLoginRepository;

    protected LoginUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                           UserLoginRepository userLoginRepository) {
        super(threadExecutor, postExecutionThread);
        this.userLoginRepository = userLoginRepository;
    }

    @Override
    protected Observable<UserLogged> buildUseCaseObservable(Params params) {
        // The argument order must match UserLoginRepository.login's parameter list; since all
        // seven are Strings, swapping two would still compile.
        return this.userLoginRepository.login(params.legionToken, params.grantType, params.socialToken, params.email,
                params.phone, params.code, params.password);
    }

    public static class Params {

        private final String legionToken;
        private final String grantType;
        private final String socialToken;
        private final String email;
        private final String phone;
        private final String code;
        private final String password;

        public Params(String legionToken, String grantType, String socialToken, String email, String phone, String code, String password) {
            this.legionToken = legionToken;
            this.grantType = grantType;
            this.socialToken = socialToken;
            this.email = email;
            this.phone = phone;
            this.code = code;
            this.password = password;
        }

        /**
         * Gives the same result as calling the constructor with the same seven arguments in the
         * same order.
         */
        public static Params with(String legionToken, String grantType, String socialToken, String email,
                                  String phone, String code, String password) {
            return new Params(legionToken, grantType, socialToken, email, phone, code, password);
        }
    }
}
