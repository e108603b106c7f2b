/*
 * Shared logic for a paged list of users with follow buttons. Subclasses supply the follow origin
 * and onLoadMore, while this class keeps userId, userName and the paging cursor. start() resolves
 * the user id and sets the title. Each page result reaches showContent through the observer from
 * createGetUsersObserver, which saves the next cursor and tells the view whether more pages exist.
 * Follow taps go through inverseActualFollowStatus, and changeFollowStatus writes to
 * FollowRepository and refreshes the row. Most methods do nothing while view is null.
 */
package com.syletia.panamera.domain.users.follow.presentation_impl;

import com.syletia.panamera.domain.users.common.entity.User;
import com.syletia.panamera.domain.users.common.entity.UsersListing;
import com.syletia.panamera.domain.users.follow.presentation_contract.UserBaseListContract;
import com.syletia.panamera.domain.users.follow.repository.FollowRepository;
import com.syletia.panamera.domain.users.follow.repository.FollowResourcesRepository;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.domain.entity.exception.PanameraApiException;
import olx.com.delorean.domain.interactor.UseCaseObserver;
import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.repository.UserSessionRepository;

public abstract class UserBaseListPresenter extends BasePresenter<UserBaseListContract.IView> implements UserBaseListContract.IActions {

    protected final UserSessionRepository userSessionRepository;
    protected final FollowResourcesRepository followResourcesRepository;
    protected final FollowRepository followRepository;

    /**
     * A null userId stands for the logged-in user, and isMyOwnListOfContacts treats it as the
     * user's own list.
     */
    protected String userId;
    protected String userName;
    /**
     * Cursor for the next page. showContent sets it to null when no further page exists, and
     * initializeIntentValues resets it to null.
     */
    protected String cursor;

    public UserBaseListPresenter(UserSessionRepository userSessionRepository
            , FollowResourcesRepository followResourcesRepository
            , FollowRepository followRepository) {
        this.userSessionRepository = userSessionRepository;
        this.followResourcesRepository = followResourcesRepository;
        this.followRepository = followRepository;
    }

    /**
     * Writes the new status with the origin the subclass returns, then asks the view to redraw the
     * row for that user id. Nothing is written when view is null.
     */
    protected void changeFollowStatus(String userId, boolean isFollow) {
        if (view != null) {
            followRepository.changeFollowStatus(userId, isFollow, getFollowingOrigin());
            view.notifyItemChanged(userId);
        }
    }

    /**
     * All three error callbacks end like an empty last page: showContent(null, empty list) clears
     * the cursor, so no next page is offered. Only a network error passes true to
     * setRecyclerErrorEmpty.
     */
    protected UseCaseObserver<UsersListing> createGetUsersObserver() {
        return new UseCaseObserver<UsersListing>() {
            @Override
            public void onNetworkException(IOException networkException) {
                if (view != null) {
                    view.setRecyclerErrorEmpty(true);
                    showContent(null, new ArrayList<>());
                }
            }

            @Override
            public void onPanameraApiException(PanameraApiException panameraApiException) {
                if (view != null) {
                    view.setRecyclerErrorEmpty(false);
                    showContent(null, new ArrayList<>());
                }
            }

            @Override
            public void onUnknownException(Throwable unknownException) {
                if (view != null) {
                    view.setRecyclerErrorEmpty(false);
                    showContent(null, new ArrayList<>());
                }
            }

            @Override
            public void onNext(UsersListing usersListing) {
                if (view != null) {
                    view.setDefaultEmptyView();
                    showContent(usersListing.getCursor(), usersListing.getUsers());
                }
            }
        };
    }

    protected void followUser(User user) {
        changeFollowStatus(user.getId(), true);
    }

    /**
     * The default title is empty, as are the empty-state title and subtitle below; subclasses can
     * override these.
     */
    public String getActionBarTitle() {
        return "";
    }

    public String getCursor() {
        return cursor;
    }

    public String getEmptySubtitle() {
        return "";
    }

    public String getEmptyTitle() {
        return "";
    }

    public abstract String getFollowingOrigin();

    public String getUserId() {
        return userId;
    }

    @Override
    public String getUserName() {
        return userName;
    }

    /**
     * The cursor is reset to null so loading starts from the first page. The fallback to the
     * logged-in id runs after view.initializeIntentValues(), so an id set through setUserId during
     * that call is kept.
     */
    @Override
    public void initializeIntentValues() {
        if (view != null) {
            view.hideProgress();
            view.initializeIntentValues();
            setCursor(null);
            if (userId == null) {
                setUserId(userSessionRepository.getUserIdLogged());
            }
        }
    }

    /**
     * A user already followed gets a confirmation dialog before any unfollow, while any other user
     * is followed at once through followUser.
     */
    protected void inverseActualFollowStatus(User user) {
        if (view != null) {
            if (followRepository.isFollowing(user.getId())) {
                view.showConfirmUnFollowDialog(user);
            } else {
                followUser(user);
            }
        }
    }

    /**
     * Because && binds tighter than ||, this reads as userId == null || (logged in && same id).
     * Example: userId "7" with logged id "7" gives true, and userId "7" while logged out gives
     * false.
     */
    protected boolean isMyOwnListOfContacts() {
        return userId == null ||
                userSessionRepository.isUserLogged() &&
                        userId.equals(userSessionRepository.getUserIdLogged());
    }

    public abstract void onLoadMore();

    @Override
    public void onBannerClick() {
        if (view != null) {
            view.shareApp();
        }
    }

    @Override
    public void onEmptyAction() {
        if (view != null) {
            view.shareApp();
        }
    }

    @Override
    public void onFollowAction(User user, int position) {
        inverseActualFollowStatus(user);
    }

    @Override
    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Users are appended to what the view already holds, not replaced. Example: nextCursor "p2"
     * sets hasNextPage to true and shows the updating row, while null sets it to false and hides
     * the row.
     */
    public void showContent(String nextCursor, List<User> users) {
        if (view != null) {
            view.setCanShowEmptyList(true);
            view.addAll(users);

            this.cursor = nextCursor;
            view.setListHasNextPage(this.cursor != null);
            if (this.cursor == null) {
                view.hideAdapterUpdating();
            } else {
                view.showAdapterUpdating();
            }
        }
    }

    @Override
    public void start() {
        // The id is resolved before the title is set, so an overriding getActionBarTitle sees the
        // final userId.
        initializeIntentValues();
        updateActionBarTitle();
    }

    @Override
    public void stop() {
        super.stop();
    }

    @Override
    public void unFollowUser(String userId) {
        changeFollowStatus(userId, false);
    }

    @Override
    public void updateActionBarTitle() {
        if (view != null) {
            view.setActionBarTitle(getActionBarTitle());
        }
    }
}
