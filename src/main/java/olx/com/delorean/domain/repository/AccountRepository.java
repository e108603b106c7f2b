/*
 * Exposes stored user credentials as a Maybe, so callers must handle completion with no value.
 */
package olx.com.delorean.domain.repository;

import com.syletia.panamera.domain.users.common.entity.UserCredentials;

import io.reactivex.Maybe;

public interface AccountRepository {
    Maybe<UserCredentials> findUserCredentials();
}
