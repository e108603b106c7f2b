/*
 * Fills the shared user list with the users who follow a given user. Each onLoadMore runs the
 * followers use case for the inherited userId and cursor, and the base class's
 * createGetUsersObserver supplies the observer that takes the result. Titles and empty texts come
 * from FollowResourcesRepository: isMyOwnListOfContacts chooses the self variant or the one for
 * another user. The follow origin comes from SocialRepository, and stop disposes the use case
 * before the base class stops.
 */
package com.syletia.panamera.domain.users.follow.presentation_impl;

import com.syletia.panamera.domain.users.follow.repository.FollowRepository;
import com.syletia.panamera.domain.users.follow.repository.FollowResourcesRepository;
import com.syletia.panamera.domain.users.follow.usecase.GetUserFollowersUseCase;
import com.syletia.panamera.domain.users.linkaccount.repository.SocialRepository;

import olx.com.delorean.domain.repository.UserSessionRepository;

/**
 * The users who follow a user, a page at a time; titles read "your" list or the named user's.
 */
public class FollowersListPresenter extends UserBaseListPresenter {

    private final GetUserFollowersUseCase getUserFollowersUseCase;
    private final SocialRepository socialRepository;

    public FollowersListPresenter(GetUserFollowersUseCase getUserFollowersUseCase,
                                UserSessionRepository userSessionRepository,
                                FollowResourcesRepository followResourcesRepository,
                                FollowRepository followRepository,
                                SocialRepository socialRepository) {
        super(userSessionRepository, followResourcesRepository, followRepository);
        this.getUserFollowersUseCase = getUserFollowersUseCase;
        this.socialRepository = socialRepository;
    }

    @Override
    public void onLoadMore() {
        // userId and cursor are read at the moment of the call, so whatever sets them must run
        // before the first load or the wrong page is asked for.
        getUserFollowersUseCase.execute(createGetUsersObserver(), new GetUserFollowersUseCase.Params(userId, cursor));
    }

    @Override
    public String getFollowingOrigin() {
        // The origin depends on whose list is open, so it is looked up for the current userId.
        return socialRepository.getSocialFollowersOrigin(userId);
    }

    @Override
    public String getActionBarTitle() {
        // The viewer's own list gets a fixed title; another user's title is built from userName,
        // which must already be set.
        return isMyOwnListOfContacts()
                ? followResourcesRepository.getFollowersActionBarTitleForSelf()
                : followResourcesRepository.getFollowersActionBarTitleForUser(userName);
    }

    @Override
    public String getEmptyTitle() {
        return isMyOwnListOfContacts()
                ? followResourcesRepository.getFollowersEmptyTitleForSelf()
                : followResourcesRepository.getFollowersEmptyTitleForUser(userName);
    }

    @Override
    public String getEmptySubtitle() {
        // Unlike the title texts, the subtitle for another user takes no name.
        return isMyOwnListOfContacts()
                ? followResourcesRepository.getFollowersEmptySubtitleForSelf()
                : followResourcesRepository.getFollowersEmptySubtitleForUser();
    }

    @Override
    public void stop() {
        // Only this subclass holds the use case, so it disposes it here; super.stop() then does
        // the base class's part.
        getUserFollowersUseCase.dispose();
        super.stop();
    }
}
