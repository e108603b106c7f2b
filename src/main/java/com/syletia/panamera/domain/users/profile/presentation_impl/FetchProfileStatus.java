/*
 * Thin use case that forwards the post-login flag to the profile completion repository and returns
 * the repository's Single of the completion status unchanged, with no caching, threading or error
 * handling of its own.
 */
package com.syletia.panamera.domain.users.profile.presentation_impl;

import io.reactivex.Single;

import olx.com.delorean.domain.entity.profile.ProfileCompletionStatus;
import olx.com.delorean.domain.repository.ProfileCompletionRepository;

public class FetchProfileStatus {

    private final ProfileCompletionRepository repository;

    public FetchProfileStatus(ProfileCompletionRepository repository) {
        this.repository = repository;
    }

    public Single<ProfileCompletionStatus> fetch(boolean isPostLogin) {
        return repository.getProfileStatus(isPostLogin);
    }

}
