/*
 * Keeps the user's follow list in a local SQLite store and copies changes to the server through
 * FollowIntentService intents. A follow is written locally and then sent as an add intent. An
 * unfollow either marks the row and sends a remove intent, when the follow is already on the
 * server, or deletes the row at once. syncFollowing matches the local rows against a server list,
 * and getFollowingCount reports the larger of the local and server counts.
 */
package olx.com.delorean.utils;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.syletia.panamera.domain.users.common.entity.Follow;
import com.syletia.panamera.domain.users.common.entity.User;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.data.database.SQLiteFollowDAO;
import olx.com.delorean.domain.entity.Counters;
import olx.com.delorean.services.FollowIntentService;

public class FollowUtils {

    /**
     * Returns the follow state that was applied, or null when followAction already matches the
     * current state and nothing is done. For example, while following, false unfollows and returns
     * false, true returns null, and null toggles to false.
     */
    public static Boolean toggleFollow(String id, Boolean followAction, String origin) {
        // follow action param is false (Unfollow), true (Follow) or null (Toggle)
        boolean currentFollow = isFollowing(id);
        Boolean finalFollowValue;
        if (followAction == null) {
            finalFollowValue = !currentFollow;
        } else if (currentFollow == followAction) {
            return null;
        } else {
            finalFollowValue = followAction;
        }
        if (finalFollowValue) {
            followUser(id, origin);
        } else {
            unfollowUser(id, origin);
        }
        return finalFollowValue;
    }

    private static void unfollowUser(String id, String origin) {
        // A follow that is not yet on the server has nothing to delete there, so its local row is
        // removed directly. Otherwise the row is only marked, which lets syncFollowing send the
        // removal again when the server still lists it.
        if (isFollowedOnServer(id)) {
            markForRemoval(id);
            startFollowService(toSingletonList(id), "com.norravia.delorean.action.REMOVE_FOLLOWING");
        } else {
            removeFollowing(id);
        }

        DeloreanApplication.getInstance().getLegacyTrackingService().socialTapUnfollow(origin);
    }

    private static void followUser(String id, String origin) {
        ArrayList<String> users = toSingletonList(id);

        saveFollowingLocally(users);

        DeloreanApplication.getInstance().getLegacyTrackingService().socialTapFollow(origin);

        startFollowService(users, "com.norravia.delorean.action.ADD_FOLLOWING");
    }

    @NonNull
    private static ArrayList<String> toSingletonList(String id) {
        ArrayList<String> users = new ArrayList<>();
        users.add(id);
        return users;
    }

    private static void saveFollowingLocally(List<String> users) {
        SQLiteFollowDAO.getInstance(DeloreanApplication.getAppContext())
                .saveFollowing(users);
    }

    /**
     * The cast requires callers to pass an ArrayList; any other List type throws
     * ClassCastException. The action string tells the service whether to add or remove the ids.
     */
    private static void startFollowService(List<String> users, String action) {
        Intent intent = new Intent(DeloreanApplication.getInstance(), FollowIntentService.class);
        intent.putStringArrayListExtra("followingUsersIds", (ArrayList<String>) users);
        intent.setAction(action);
        DeloreanApplication.getInstance().startService(intent);
    }

    /**
     * Bulk form of followUser: the same local save and add intent, but without tracking.
     */
    public static void addFollowings(List<String> users) {
        // save locally
        saveFollowingLocally(users);
        // Send intent to service to save on server
        startFollowService(users, "com.norravia.delorean.action.ADD_FOLLOWING");
    }

    /**
     * Matches local rows against the server ids in usersToFollow, which is changed in place, so it
     * must be a mutable list. Ids found locally are taken out of the list. Matched rows marked for
     * deletion are sent for removal. Unmatched rows not flagged as on the server are sent for
     * adding, and the ids left over are stored as server followings. For example, local {a marked,
     * b not on server} against server [a, c] removes [a], adds [b] and stores [c].
     */
    public static void syncFollowing(List<String> usersToFollow) {
        List<Follow> followingsLocal = SQLiteFollowDAO.getInstance(DeloreanApplication.getAppContext()).getFollowing();

        ArrayList<String> usersToRemove = new ArrayList<>();
        ArrayList<String> usersToSave = new ArrayList<>();
        // With no local rows, the whole server list is stored and nothing is sent to the server.
        if (followingsLocal.isEmpty()) {
            // if local is empty store all following from server
            storeServerFollowings(usersToFollow);
        } else {
            for (Follow follow: followingsLocal) {
                String currentLocalId = follow.getUserId();
                if (usersToFollow.contains(currentLocalId)) {
                    // Following saved locally and on server
                    // if was marked to remove add to list to remove on server
                    if (follow.mustBeDelete()) {
                        usersToRemove.add(currentLocalId);
                    }
                    // remove already existing local user from server followings
                    usersToFollow.remove(currentLocalId);
                } else {
                    // send to server all local followings that aren't on server
                    if (!follow.isOnServer()) {
                        usersToSave.add(currentLocalId);
                    }
                }
            }

            if (!usersToRemove.isEmpty()) {
                startFollowService(usersToRemove, "com.norravia.delorean.action.REMOVE_FOLLOWING");
            }

            if (!usersToSave.isEmpty()) {
                startFollowService(usersToSave, "com.norravia.delorean.action.ADD_FOLLOWING");
            }

            if (!usersToFollow.isEmpty()) {
                storeServerFollowings(usersToFollow);
            }
        }
    }

    public static void storeServerFollowings(List<String> serverFollowings) {
        SQLiteFollowDAO.getInstance(DeloreanApplication.getAppContext()).
                addFollowingFromServer(serverFollowings);
    }

    private static boolean isFollowedOnServer(String id) {
        return SQLiteFollowDAO.getInstance(DeloreanApplication.getAppContext()).isFollowingOnServer(id);
    }

    public static boolean isFollowing(String id) {
        return SQLiteFollowDAO.
                getInstance(DeloreanApplication.getAppContext()).
                following(id);
    }

    private static void markForRemoval(String id) {
        SQLiteFollowDAO.getInstance(DeloreanApplication.getAppContext()).
                markFollowingToRemove(id);
    }

    public static void removeFollowing(String id) {
        SQLiteFollowDAO.getInstance(DeloreanApplication.getAppContext()).
                removeFollowing(id);
    }

    /**
     * Null or empty input gives an empty list, never null, and the ids keep the input order.
     */
    public static List<String> extractUserIds(List<User> users) {
        List<String> userIds = new ArrayList<>();

        if (users != null && !users.isEmpty()) {
            for (User user: users) {
                userIds.add(user.getId());
            }
        }
        return userIds;
    }

    /**
     * Returns the larger of the server count and the local active count, e.g. server 4 and local 5
     * gives 5.
     */
    public static int getFollowingCount(Counters counters) {
        int followingCounterServer = counters.getFollowing();
        int followingCounterLocal = SQLiteFollowDAO.getInstance(DeloreanApplication.getAppContext()).getFollowingActiveCount();

        return (followingCounterLocal >= followingCounterServer)
                ? followingCounterLocal
                : followingCounterServer;
    }
}
