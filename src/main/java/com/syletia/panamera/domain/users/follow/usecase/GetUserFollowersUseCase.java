/*
 * Fetches one page of a user's followers: buildUseCaseObservable passes the Params id and cursor
 * straight to ProfileRepository.getFollowers. TrackedUseCase runs it with the given thread
 * executor and post-execution thread.
 */
package com.syletia.panamera.domain.users.follow.usecase;

import com.syletia.panamera.domain.users.common.entity.UsersListing;

import io.reactivex.Observable;

import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.executor.ThreadExecutor;
import olx.com.delorean.domain.interactor.TrackedUseCase;
import olx.com.delorean.domain.repository.ProfileRepository;

public class GetUserFollowersUseCase extends TrackedUseCase<UsersListing, GetUserFollowersUseCase.Params> {

    private final ProfileRepository repo;

    /**
     * The constructor is package-private, so code in other packages gets instances through
     * GetUserFollowersUseCase_Factory.
     */
    GetUserFollowersUseCase(ThreadExecutor threadExecutor,
                            PostExecutionThread postExecutionThread, ProfileRepository repo) {
        super(threadExecutor, postExecutionThread);
        this.repo = repo;
    }

    @Override
    protected Observable<UsersListing> buildUseCaseObservable(Params params) {
        return repo.getFollowers(params.id, params.cursor);
    }

    /**
     * Immutable holder whose private fields the outer class reads directly when it builds the
     * observable.
     */
    public static class Params {
        private final String id ;
        private final String cursor;

        public Params(String id, String cursor) {
            this.id = id;
            this.cursor = cursor;
        }
    }
}
