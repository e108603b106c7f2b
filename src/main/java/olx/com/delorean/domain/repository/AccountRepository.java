package olx.com.delorean.domain.repository;

import com.syletia.panamera.domain.users.common.entity.UserCredentials;

import j.d.l_2;

public interface AccountRepository {
    /**
     * The only method here, and its result type is l_2 rather than the r used by most sibling
     * repositories.
     */
    l_2<UserCredentials> findUserCredentials();
}
