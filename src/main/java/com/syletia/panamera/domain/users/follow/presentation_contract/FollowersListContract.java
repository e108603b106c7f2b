package com.syletia.panamera.domain.users.follow.presentation_contract;

/**
 * The list of a user's followers.
 */
public interface FollowersListContract {

    interface IView extends UserBaseListContract.IView {
    }
}
