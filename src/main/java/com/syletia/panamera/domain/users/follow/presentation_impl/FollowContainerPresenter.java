/*
 * Drives a two-tab follow screen for one user, with tab 0 for followings and tab 1 for followers.
 * The caller sets the user id and the selected list name, then start binds the view.
 * getSelectedTab and onPageSelected both ask SocialRepository for the matching origin for that
 * user and pass it to the view, and page changes are also reported to TrackingService.
 */
package com.syletia.panamera.domain.users.follow.presentation_impl;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.users.follow.presentation_contract.FollowContainerContract;
import com.syletia.panamera.domain.users.linkaccount.repository.SocialRepository;

import olx.com.delorean.domain.presenter.BasePresenter;

public class FollowContainerPresenter extends BasePresenter<FollowContainerContract.IView> implements FollowContainerContract.IActions {

    private final TrackingService trackingService;

    private String listSelected;

    private String userId;

    private final SocialRepository socialRepository;


    public FollowContainerPresenter(TrackingService trackingService,
                                    SocialRepository socialRepository) {
        this.trackingService = trackingService;
        this.socialRepository = socialRepository;
    }

    @Override
    public String getListSelected() {
        return listSelected;
    }

    /**
     * Maps "following" to 0 and "followers" to 1 and pushes the matching origin to the view; any
     * other name returns 1 without touching the view. listSelected must be set first, because a
     * switch on a null String throws NullPointerException, and the two known names need a non-null
     * view.
     */
    @Override
    public int getSelectedTab() {
        switch (listSelected) {
            case "following":
                view.setOriginSocialFollowing(socialRepository.getSocialFollowingOrigin(userId));
                return 0;
            case "followers":
                view.setOriginSocialFollowing(socialRepository.getSocialFollowersOrigin(userId));
                return 1;
            default:
                return 1;
        }
    }

    @Override
    public String getUserId() {
        return userId;
    }

    @Override
    public void onPageSelected(int position) {
        // Does nothing until a view has been bound.
        if (view != null) {
            switch (position) {
                case 0:
                    trackingService.socialOwnShowFollowings(socialRepository.getSocialFollowingOrigin(getUserId()));
                    view.setOriginSocialFollowing(socialRepository.getSocialFollowingOrigin(getUserId()));
                    break;
                case 1:
                    trackingService.socialOwnShowFollowers(socialRepository.getSocialFollowersOrigin(getUserId()));
                    view.setOriginSocialFollowing(socialRepository.getSocialFollowersOrigin(getUserId()));
                    break;
            }
            // Runs for every position, so a position other than 0 or 1 still moves the adapter and
            // title but skips tracking and the origin update.
            view.setAdapterCurrentFragmentIndex(position);
            view.updateActionBarTitleForCurrentFragment();
        }
    }

    @Override
    public void setListSelected(String listSelected) {
        this.listSelected = listSelected;
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public void start() {
        this.view = getView();
    }
}
