/*
 * Wraps AccountRepository so that a credential lookup which finds nothing becomes an error instead
 * of an empty result.
 */
package olx.com.delorean.domain.service;

import com.syletia.panamera.domain.users.common.entity.UserCredentials;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import olx.com.delorean.domain.entity.exception.UserNotLoggedInException;
import olx.com.delorean.domain.repository.AccountRepository;

public class MyAccountService {
    private final AccountRepository accountRepository;

    public MyAccountService(AccountRepository accountRepository) {
        this.accountRepository = accountRepository;
    }

    public Single<UserCredentials> getCredentials() {
        // Fails with UserNotLoggedInException when no credentials are stored
        return this.accountRepository.findUserCredentials().switchIfEmpty((SingleSource<UserCredentials>) emitter -> {
            // Passing a SingleSource to switchIfEmpty turns the repository's possibly-empty result
            // into a Single. This source runs only when that result completes with no value, so a
            // new exception is created per subscription, and repository errors pass through
            // unchanged.
            emitter.onError(new UserNotLoggedInException());
        });
    }
}
