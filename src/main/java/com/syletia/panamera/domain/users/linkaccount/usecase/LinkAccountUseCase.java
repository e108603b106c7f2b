/*
 * Links a social account to a user by handing the user id, account type, token and an image flag
 * to the login repository and returning its stream of the resulting user. The tracked use-case
 * base class receives the executor and post-execution thread and runs the built observable, and
 * Params carries the four values into buildUseCaseObservable.
 */
package com.syletia.panamera.domain.users.linkaccount.usecase;

import com.syletia.panamera.domain.users.common.entity.User;

import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.TrackedUseCase;
import olx.com.delorean.domain.repository.UserLoginRepository;

public class LinkAccountUseCase extends TrackedUseCase<User, LinkAccountUseCase.Params> {

    private final UserLoginRepository userLoginRepository;

    /**
     * Protected, so instances come from code in the same package or subclasses, such as the
     * generated factory beside this class.
     */
    protected LinkAccountUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread, UserLoginRepository userLoginRepository) {
        super(threadExecutor, postExecutionThread);
        this.userLoginRepository = userLoginRepository;
    }

    @Override
    protected Observable<User> buildUseCaseObservable(Params params) {
        // The argument order here is userId, type, token, forceImage, which differs from the field
        // order in Params, so keep it aligned with the repository's linkAccount signature when
        // editing.
        return userLoginRepository.linkAccount(params.userId, params.type, params.token, params.forceImage);
    }

    /**
     * Immutable bundle of link inputs; build it through either with overload rather than the
     * constructor to keep the userId, type, token argument order consistent.
     */
    public static class Params {
        private final String token;
        private final String userId;
        private final String type;
        private final boolean forceImage;

        public Params(String userId, String type, String token, boolean forceImage) {
            this.token = token;
            this.userId = userId;
            this.type = type;
            this.forceImage = forceImage;
        }

        /**
         * Defaults forceImage to false, so with("u1", "fb", "t") and with("u1", "fb", "t", false)
         * produce the same values.
         */
        public static Params with(String userId, String type, String token) {
            return new Params(userId, type, token, false);
        }

        public static Params with(String userId, String type, String token, boolean forceImage) {
            return new Params(userId, type, token, forceImage);
        }

        /**
         * Equality checks token, userId and type only, so two Params that differ only in
         * forceImage compare equal.
         */
        @Override
        public boolean equals(Object o) {
            if (o instanceof Params) {
                Params params = (Params) o;
                return params.token.equals(token)
                        && params.userId.equals(userId)
                        && params.type.equals(type);
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Hashes the same three fields equals uses, so equal Params hash alike; a null field
            // contributes 0, and with all three null the result is 0.
            int result = token != null ? token.hashCode() : 0;
            result = 31 * result + (userId != null ? userId.hashCode() : 0);
            result = 31 * result + (type != null ? type.hashCode() : 0);
            return result;
        }
    }
}
