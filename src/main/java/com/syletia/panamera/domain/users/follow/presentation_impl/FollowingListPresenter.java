/*
 * Fills the shared user list with the users a given user follows. Each onLoadMore runs the
 * followings use case with the inherited userId and cursor, and the base class's
 * createGetUsersObserver supplies the observer. isMyOwnListOfContacts chooses between the self
 * text and the named-user text for the title and empty title. The origin comes from
 * SocialRepository. There is no getEmptySubtitle override here, so the base class's version
 * applies.
 */
package com.syletia.panamera.domain.users.follow.presentation_impl;

import com.syletia.panamera.domain.users.follow.repository.FollowRepository;
import com.syletia.panamera.domain.users.follow.repository.FollowResourcesRepository;
import com.syletia.panamera.domain.users.follow.usecase.GetUserFollowingsUseCase;
import com.syletia.panamera.domain.users.linkaccount.repository.SocialRepository;

import olx.com.delorean.domain.repository.UserSessionRepository;

/**
 * The users a user follows, a page at a time; titles read "your" list or the named user's.
 */
public class FollowingListPresenter extends UserBaseListPresenter {

    private final GetUserFollowingsUseCase getUserFollowingsUseCase;
    private final SocialRepository socialRepository;

    public FollowingListPresenter(GetUserFollowingsUseCase getUserFollowingsUseCase,
                                UserSessionRepository userSessionRepository,
                                FollowResourcesRepository followResourcesRepository,
                                FollowRepository followRepository,
                                SocialRepository socialRepository) {
        super(userSessionRepository, followResourcesRepository, followRepository);
        this.getUserFollowingsUseCase = getUserFollowingsUseCase;
        this.socialRepository = socialRepository;
    }

    @Override
    public void onLoadMore() {
        // userId and cursor are read when the call is made, so they must be set before the first
        // load.
        getUserFollowingsUseCase.execute(createGetUsersObserver(), new GetUserFollowingsUseCase.Params(userId, cursor));
    }

    @Override
    public String getFollowingOrigin() {
        return socialRepository.getSocialFollowingOrigin(userId);
    }

    @Override
    public String getActionBarTitle() {
        return isMyOwnListOfContacts()
                ? followResourcesRepository.getFollowingActionBarTitleForSelf()
                : followResourcesRepository.getFollowingActionBarTitleForUser(userName);
    }

    @Override
    public String getEmptyTitle() {
        // Another user's empty title is built from userName; the viewer's own takes no argument.
        return isMyOwnListOfContacts()
                ? followResourcesRepository.getFollowingEmptyTitleForSelf()
                : followResourcesRepository.getFollowingEmptyTitleForUser(userName);
    }

    @Override
    public void stop() {
        // The use case is disposed here because the base class does not know it; super.stop() runs
        // after.
        getUserFollowingsUseCase.dispose();
        super.stop();
    }
}
