/*
 * Supplies the follow screens' display strings from Android string resources through the stored
 * Context. Methods that take a username pass it as a format argument to getString, so their
 * resource needs a matching placeholder; the others return plain resource strings. The followers
 * and following screens share the same action-bar title resources.
 */
package olx.com.delorean.view.follow;

import android.content.Context;

import com.norravia.pk.R;
import com.syletia.panamera.domain.users.follow.repository.FollowResourcesRepository;

public class FollowResourcesRepositoryImpl implements FollowResourcesRepository {
    /**
     * Used for every lookup, so the strings follow this Context's current locale and
     * configuration.
     */
    private final Context context;

    public FollowResourcesRepositoryImpl(final Context context) {
        this.context = context;
    }

    @Override
    public String getFollowersActionBarTitleForSelf() {
        return context.getString(R.string.follow_action_bar_title_for_logged_user);
    }

    @Override
    public String getFollowersActionBarTitleForUser(final String username) {
        // Example: for a username such as "seller1", getString puts "seller1" into the title
        // resource's placeholder.
        return context.getString(R.string.follow_action_bar_title, username);
    }

    @Override
    public String getFollowersEmptySubtitleForSelf() {
        return context.getString(R.string.follower_own_empty_subtitle);
    }

    @Override
    public String getFollowersEmptySubtitleForUser() {
        return context.getString(R.string.follower_other_empty_subtitle);
    }

    @Override
    public String getFollowersEmptyTitleForSelf() {
        return context.getString(R.string.follower_own_empty_title);
    }

    @Override
    public String getFollowersEmptyTitleForUser(final String username) {
        return context.getString(R.string.follower_other_empty_title, username);
    }

    @Override
    public String getFollowingActionBarTitleForSelf() {
        return context.getString(R.string.follow_action_bar_title_for_logged_user);
    }

    @Override
    public String getFollowingActionBarTitleForUser(final String username) {
        return context.getString(R.string.follow_action_bar_title, username);
    }

    @Override
    public String getFollowingEmptyTitleForSelf() {
        return context.getString(R.string.following_own_empty_title);
    }

    @Override
    public String getFollowingEmptyTitleForUser(final String username) {
        return context.getString(R.string.following_other_empty_title, username);
    }

    @Override
    public String getMutualFriendsActionBarTitle(final String username) {
        return context.getString(R.string.mutual_action_bar_title, username);
    }

    /**
     * Returns a fixed origin string rather than a resource, so it stays the same in every locale.
     */
    @Override
    public String getSocialViewMutualFriendsFollowingOrigin() {
        return "social_view_mutual_friends";
    }
}
