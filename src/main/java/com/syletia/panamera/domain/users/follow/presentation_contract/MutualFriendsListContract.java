package com.syletia.panamera.domain.users.follow.presentation_contract;

/**
 * The list of a user's mutual friends.
 */
public interface MutualFriendsListContract {

    interface IView extends UserBaseListContract.IView {
    }
}
