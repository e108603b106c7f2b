package com.syletia.panamera.data.users.profile.repository_impl;

import com.syletia.panamera.data.users.profile.network_client.ProfileClient;

import io.reactivex.Single;

import olx.com.delorean.domain.entity.profile.ProfileCompletionStatus;
import olx.com.delorean.domain.repository.ProfileCompletionRepository;

/**
 * How complete the own profile is, fetched once and then kept in memory; a forced fetch (right
 * after signing in) asks the service again.
 */
public class CachedProfileCompletionRepo implements ProfileCompletionRepository {

    private final ProfileClient client;
    private ProfileCompletionStatus status;

    public CachedProfileCompletionRepo(ProfileClient client) {
        this.client = client;
    }

    @Override
    public Single<ProfileCompletionStatus> getProfileStatus(boolean forceChallengeFetch) {
        ProfileCompletionStatus cached = status;
        if (cached != null && !forceChallengeFetch) {
            return Single.just(cached);
        }
        return client.getProfileCompletion()
                .map(response -> response.getData().toProfileCompletionStatus())
                .doOnSuccess(fetched -> status = fetched);
    }
}
