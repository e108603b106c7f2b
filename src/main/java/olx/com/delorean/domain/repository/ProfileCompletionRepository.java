package olx.com.delorean.domain.repository;

import j.d.a0;

import olx.com.delorean.domain.entity.profile.ProfileCompletionStatus;

public interface ProfileCompletionRepository {
    /**
     * The only input is a single flag; no user is passed in.
     */
    a0<ProfileCompletionStatus> getProfileStatus(boolean forceChallengeFetch);
}
