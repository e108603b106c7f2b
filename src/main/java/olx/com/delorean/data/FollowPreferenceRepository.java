/*
 * Implements FollowRepository by forwarding each call unchanged to static FollowUtils helpers,
 * keeping no state of its own; whatever storage or server work these operations involve is done by
 * FollowUtils.
 */
package olx.com.delorean.data;

import com.syletia.panamera.domain.users.common.entity.User;
import com.syletia.panamera.domain.users.follow.repository.FollowRepository;

import java.util.List;

import olx.com.delorean.domain.entity.Counters;
import olx.com.delorean.utils.FollowUtils;

public class FollowPreferenceRepository implements FollowRepository {

    @Override
    public Boolean changeFollowStatus(String userId, boolean follow, String origin) {
        return FollowUtils.toggleFollow(userId, follow, origin);
    }

    @Override
    public List<String> getUsersIds(List<User> users) {
        return FollowUtils.extractUserIds(users);
    }

    @Override
    public boolean isFollowing(String userId) {
        return FollowUtils.isFollowing(userId);
    }

    /**
     * Both sync and add take plain id lists, which getUsersIds can produce from User objects.
     */
    @Override
    public void syncWithServer(List<String> userIds) {
        FollowUtils.syncFollowing(userIds);
    }

    @Override
    public void addFollowingUsersLocalAndServer(List<String> userIds) {
        FollowUtils.addFollowings(userIds);
    }

    /**
     * The count is derived by FollowUtils from the given Counters; this class adds no fallback for
     * a null argument.
     */
    @Override
    public int getFollowingActiveCount(Counters counters) {
        return FollowUtils.getFollowingCount(counters);
    }
}
