package com.syletia.panamera.domain.users.follow.presentation_impl;

import com.syletia.panamera.domain.users.common.entity.MutualFriends;
import com.syletia.panamera.domain.users.common.entity.User;
import com.syletia.panamera.domain.users.follow.repository.FollowRepository;
import com.syletia.panamera.domain.users.follow.repository.FollowResourcesRepository;

import olx.com.delorean.domain.repository.UserSessionRepository;

/**
 * The users that the viewer and another user both follow. The whole list comes with the screen's
 * intent, so there is one page only.
 */
public class MutualFriendsListPresenter extends UserBaseListPresenter {

    private MutualFriends mutualFriendsResponse;

    public MutualFriendsListPresenter(UserSessionRepository userSessionRepository,
                                      FollowResourcesRepository followResourcesRepository,
                                      FollowRepository followRepository) {
        super(userSessionRepository, followResourcesRepository, followRepository);
    }

    public void setUser(User user) {
        if (user != null) {
            setUserId(user.getId());
            setUserName(user.getName());
        }
    }

    public void setMutualFriendsResponse(MutualFriends mutualFriendsResponse) {
        this.mutualFriendsResponse = mutualFriendsResponse;
    }

    /** Shows the list once the screen's list is set up. */
    public void initializeViews() {
        if (mutualFriendsResponse != null) {
            showContent(null, mutualFriendsResponse.getMutualFriends());
        }
    }

    /** Nothing more to fetch: the whole list was handed in. */
    @Override
    public void onLoadMore() {
    }

    @Override
    public String getFollowingOrigin() {
        return followResourcesRepository.getSocialViewMutualFriendsFollowingOrigin();
    }

    @Override
    public String getActionBarTitle() {
        return followResourcesRepository.getMutualFriendsActionBarTitle(userName);
    }
}
