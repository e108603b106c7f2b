package olx.com.delorean.data.database.follow;

import java.util.List;

/** The users that the logged user follows, kept on the device with their state on the server. */
public interface FollowDAO {
    void addFollowingFromServer(List<String> follows);

    void clean();

    boolean following(String userId);

    boolean isFollowingOnServer(String userId);

    void markFollowingOnServer(String userId);

    void markFollowingToRemove(String userId);

    void removeFollowing(String userId);

    void saveFollowing(List<String> follows);
}
