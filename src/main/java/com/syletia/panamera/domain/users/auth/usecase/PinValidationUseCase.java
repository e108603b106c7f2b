/*
 * Checks an authentication PIN through UserLoginRepository.validateAuthenticationPin. It passes
 * the Params type, value and secret in that order and returns the repository's Observable of
 * AuthenticationUserData. Params also defines value equality over its three fields.
 */
package com.syletia.panamera.domain.users.auth.usecase;

import com.syletia.panamera.domain.users.auth.entity.AuthenticationUserData;

import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.TrackedUseCase;
import olx.com.delorean.domain.repository.UserLoginRepository;

public class PinValidationUseCase extends TrackedUseCase<AuthenticationUserData, PinValidationUseCase.Params> {
    private final UserLoginRepository userLoginRepository;

    protected PinValidationUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
                                   UserLoginRepository userLoginRepository) {
        super(threadExecutor, postExecutionThread);
        this.userLoginRepository = userLoginRepository;
    }

    @Override
    protected Observable<AuthenticationUserData> buildUseCaseObservable(Params params) {
        // The order is type, value, secret; all three are Strings, so the compiler would not catch
        // a swap.
        return this.userLoginRepository.validateAuthenticationPin(params.type, params.value, params.secret);
    }


    public static class Params {

        private final String type;
        private final String value;
        private final String secret;

        public Params(String type, String value, String secret) {
            this.type = type;
            this.value = value;
            this.secret = secret;
        }

        public static Params with(String type, String value, String secret) {
            return new Params(type, value, secret);
        }

        /**
         * Equal only when "to" is a Params whose value, secret and type each match by
         * String.equals. The other object's fields are dereferenced, so a null field there throws
         * NullPointerException, while a null "to" yields false through instanceof.
         */
        @Override
        public boolean equals(Object to) {
            return (to instanceof Params) &&
                    ((Params) to).value.equals(value) &&
                    ((Params) to).secret.equals(secret) &&
                    ((Params) to).type.equals(type);
        }
    }
}
