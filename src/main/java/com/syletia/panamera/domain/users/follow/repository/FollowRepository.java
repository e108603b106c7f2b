/*
 * Declares the device-side follow store: toggling a follow with the origin of the action, checking
 * one user, mapping users to ids, syncing id lists with the server and counting active followings.
 */
package com.syletia.panamera.domain.users.follow.repository;

import com.syletia.panamera.domain.users.common.entity.User;
import java.util.List;
import olx.com.delorean.domain.entity.Counters;

/**
 * Who the logged user follows, kept on the device.
 */
public interface FollowRepository {

    Boolean changeFollowStatus(String userId, boolean follow, String origin);

    List<String> getUsersIds(List<User> users);

    boolean isFollowing(String userId);

    void syncWithServer(List<String> userIds);

    void addFollowingUsersLocalAndServer(List<String> userIds);

    int getFollowingActiveCount(Counters counters);
}
