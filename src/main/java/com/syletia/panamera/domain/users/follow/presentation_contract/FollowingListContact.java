package com.syletia.panamera.domain.users.follow.presentation_contract;

/**
 * The list of a user's followings.
 */
public interface FollowingListContact {

    interface IView extends UserBaseListContract.IView {
    }
}
