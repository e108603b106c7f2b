/*
 * Declares the paged user list shared by the followers, followings and mutual-friends screens. The
 * view appends pages, redraws one row by user id and shows empty, error and progress states. The
 * actions carry the user, the paging cursor and the follow clicks.
 */
package com.syletia.panamera.domain.users.follow.presentation_contract;

import com.syletia.panamera.domain.users.common.entity.User;

import java.util.List;

/**
 * A paged list of users (followers, followings, mutual friends) with a follow button on each row.
 */
public interface UserBaseListContract {

    interface IView {
        void initializeIntentValues();

        void setLayoutManager();

        void setActionBarTitle(String title);

        void updateActionBarTitle();

        /**
         * Appends a page to what is shown; it does not replace the list.
         */
        void addAll(List<User> results);

        /**
         * Rows are found by user id, not by position, so a row can be updated after more pages
         * have been added.
         */
        void notifyItemChanged(String userId);

        void setCanShowEmptyList(boolean canShowEmptyList);

        /**
         * With false, the view stops asking for more pages.
         */
        void setListHasNextPage(boolean hasNextPage);

        void showAdapterUpdating();

        void hideAdapterUpdating();

        void hideProgress();

        void setDefaultEmptyView();

        void setRecyclerErrorEmpty(boolean showError);

        void showConfirmUnFollowDialog(User user);

        void shareApp();
    }

    interface IActions {
        void initializeIntentValues();

        void updateActionBarTitle();

        String getUserName();

        void setUserName(String userName);

        void setUserId(String userId);

        /**
         * The cursor names the page to fetch next, the same kind of value UsersListing carries.
         */
        void setCursor(String cursor);

        void onFollowAction(User user, int position);

        void unFollowUser(String userId);

        void onBannerClick();

        void onEmptyAction();
    }
}
