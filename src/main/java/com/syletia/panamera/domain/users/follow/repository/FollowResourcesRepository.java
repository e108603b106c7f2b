/*
 * Each list title and empty text has a self variant with no argument and a variant for another
 * user that takes the name. The followers empty subtitle for another user takes no name. The last
 * two calls serve the mutual-friends list.
 */
package com.syletia.panamera.domain.users.follow.repository;

/**
 * The texts of the follow screens; the app gives them from its resources.
 */
public interface FollowResourcesRepository {

    String getFollowersActionBarTitleForSelf();

    String getFollowersActionBarTitleForUser(String username);

    String getFollowersEmptySubtitleForSelf();

    String getFollowersEmptySubtitleForUser();

    String getFollowersEmptyTitleForSelf();

    String getFollowersEmptyTitleForUser(String username);

    String getFollowingActionBarTitleForSelf();

    String getFollowingActionBarTitleForUser(String username);

    String getFollowingEmptyTitleForSelf();

    String getFollowingEmptyTitleForUser(String username);

    String getMutualFriendsActionBarTitle(String username);

    String getSocialViewMutualFriendsFollowingOrigin();
}
