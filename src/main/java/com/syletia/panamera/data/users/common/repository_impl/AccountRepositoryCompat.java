package com.syletia.panamera.data.users.common.repository_impl;

import com.syletia.panamera.domain.users.common.entity.Token;
import com.syletia.panamera.domain.users.common.entity.UserCredentials;

import io.reactivex.Maybe;

import olx.com.delorean.domain.repository.AccountRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;

/**
 * The logged user's credentials for the notification service, read from the user session: the
 * user id and the session's hub token. Empty when nobody is logged in.
 */
public class AccountRepositoryCompat implements AccountRepository {

    private final UserSessionRepository userSessionRepository;

    public AccountRepositoryCompat(UserSessionRepository userSessionRepository) {
        this.userSessionRepository = userSessionRepository;
    }

    @Override
    public Maybe<UserCredentials> findUserCredentials() {
        return Maybe.defer(() -> {
            Token token = userSessionRepository.getApiToken();
            if (!userSessionRepository.isUserLogged() || token == null) {
                return Maybe.empty();
            }
            return Maybe.just(new UserCredentials(userSessionRepository.getUserIdLogged(), token.getHubToken()));
        });
    }
}
