/*
 * Fetches the profile completion status as a Single, with a flag that forces a fresh challenge
 * fetch.
 */
package olx.com.delorean.domain.repository;

import io.reactivex.Single;

import olx.com.delorean.domain.entity.profile.ProfileCompletionStatus;

public interface ProfileCompletionRepository {
    Single<ProfileCompletionStatus> getProfileStatus(boolean forceChallengeFetch);
}
