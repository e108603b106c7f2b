/*
 * Fills a NotificationMessage with the actions, icons, interactive image and show id that fit its
 * type string. buildActions resets the shared static fields, lets one type-specific branch fill
 * them through the addAction helpers, and then copies them onto the message. All calls share these
 * fields, so one call must finish before the next one starts.
 */
package olx.com.delorean.utils.notification;

import com.norravia.pk.R;

import java.util.ArrayList;
import java.util.List;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.entity.notification.Action;
import olx.com.delorean.domain.entity.notification.NotificationMessage;
import olx.com.delorean.domain.utils.TextUtils;
import olx.com.delorean.utils.ImageUtils2;

public class NotificationActions {

    /**
     * Working state for the call in progress. It only has meaning between reset() and the copy at
     * the end of buildActions.
     */
    private static List<Action> actions;
    private static String smallIcon;
    private static String bigIcon;
    private static int showId;
    private static String interactiveImage;
    
    private static void reset() {
        // reset() makes a new list instead of clearing the old one, so a list already handed to an
        // earlier message is left unchanged.
        actions = new ArrayList<>();
        smallIcon = null;
        bigIcon = null;
        interactiveImage = null;
        showId = 0;
    }

    /**
     * Returns true for both a null and an empty action list. It reads the message itself, not the
     * static list.
     */
    public static boolean hasNoActions(NotificationMessage message) {
        List<Action> actions = message.getActions();
        return actions == null || actions.isEmpty();
    }

    private static void setFollowingNewPost(NotificationMessage message) {
        // This type sets interactiveImage and bigIcon but no small icon. As in the other set
        // methods, one untitled action is added first, then titled ones whose labels come from
        // string resources.
        interactiveImage = "ic_follow_notif";
        bigIcon = "ic_follow_notif";
        showId = 1006;
        addAction("ad", message.getAdId());
        addAction(R.string.notif_action_view, "ad", message.getAdId());
        addAction(R.string.notif_action_like, "ad/favorite", message.getAdId());
    }

    private static void setModerationHard(NotificationMessage message) {
        smallIcon = "ic_rejected_ad";
        bigIcon = "ic_rejected_ad";
        showId = 1003;
        addAction("ad", message.getAdId());
        addAction(R.string.notif_action_delete, "ad/delete", message.getAdId());
    }

    private static void setModerationOk(NotificationMessage message) {
        smallIcon = "ic_approved_ad";
        bigIcon = "ic_approved_ad";
        showId = 1000;
        addAction("ad", message.getAdId());
        addAction(R.string.notif_action_view, "ad", message.getAdId());
        addAction(R.string.notif_action_share, "ad/share", message.getAdId());
    }

    private static void setModerationSoft(NotificationMessage message) {
        smallIcon = "ic_modify_ad";
        bigIcon = "ic_modify_ad";
        showId = 1001;
        addAction("ad", message.getAdId());
        addAction(R.string.notif_action_modify, "edit", message.getAdId());
    }

    private static void setNewFollower(NotificationMessage message) {
        smallIcon = "ic_follow_notif";
        bigIcon = "ic_follow_notif";
        showId = 1004;
        // String.valueOf never yields an empty string, so the id is always appended, for example
        // "profile/42".
        String userId = String.valueOf(message.getUserId());
        addAction("profile", userId);
        addAction(R.string.notif_action_view, "profile", userId);
        addAction(R.string.notif_action_follow, "profile/follow", userId);
    }

    private static void addAction(String path, String id) {
        // With an empty id the bare path is used; otherwise the id follows a slash, so id 123 on
        // "ad" gives "ad/123".
        if (TextUtils.isEmpty(id)) {
            actions.add(new Action(path));
        } else {
            actions.add(new Action(path + "/" + id));
        }
    }

    /**
     * Uses the same path rule as the untitled overload. The title is resolved from its resource id
     * through the application instance, which must already exist when this runs.
     */
    private static void addAction(int title, String path, String id) {
        if (TextUtils.isEmpty(id)) {
            actions.add(new Action(path, DeloreanApplication.getInstance().getString(title)));
        } else {
            actions.add(new Action(path + "/" + id, DeloreanApplication.getInstance().getString(title)));
        }
    }

    /**
     * Each call overwrites the message's actions, both icons, interactive image and show id,
     * setting any the branch left unset to null or 0.
     */
    public static void buildActions(NotificationMessage message) {
        reset();
        // Types are matched as exact, case-sensitive strings, and a null type throws from the
        // switch.
        switch (message.getType()) {
            case "moderation_soft":
                setModerationSoft(message);
                break;
            case "moderation_hard":
                setModerationHard(message);
                break;
            case "moderation_ok":
                setModerationOk(message);
                break;
            case "new_follower":
                setNewFollower(message);
                break;
            case "new_follower_stacked":
                smallIcon = "ic_follow_notif";
                showId = 1005;
                // A null id leaves the query-string path unchanged.
                addAction("my_network?list=followers", null);
                break;
            case "following_new_post":
                setFollowingNewPost(message);
                break;
            case "following_new_post_stacked":
                showId = 1007;
                addAction("profile", String.valueOf(message.getUserId()));
                break;
            case "friend_like":
                showId = 1008;
                addAction("ad", message.getAdId());
                break;
            case "observed_ad_edit":
                showId = 1009;
                addAction("ad", message.getAdId());
                break;
            case "observed_ad_sold":
                showId = 1010;
                addAction("ad", message.getAdId());
                break;
            case "item_liked":
                showId = 1011;
                addAction("ad", message.getAdId());
                break;
            case "item_liked_stacked":
                showId = 1012;
                addAction("ad", message.getAdId());
                break;
            case "item_lower_price":
                showId = 1013;
                addAction("ad", message.getAdId());
                break;
            case "friend_like_stacked":
                showId = 1014;
                // A null id is passed, so the path stays "profile?list=" with nothing appended.
                addAction("profile?list=", null);
                break;
            case "welcome_share_app":
                showId = 1015;
                // Here the big icon is a URI string for a bundled drawable, not a drawable name as
                // in the other types.
                bigIcon = ImageUtils2.getPlaceholderUri(R.drawable.app_icon_with_background);
                addAction("share", null);
                break;
            default:
                // An unknown type still gets one action made with the no-argument Action
                // constructor, and its icons stay null and its show id stays 0.
                actions.add(new Action());
                break;
        }

        // The list handed to the message is the same object the static field points to until the
        // next reset.
        message.setActions(actions);
        message.setSmallIcon(smallIcon);
        message.setBigIcon(bigIcon);
        message.setInteractiveImage(interactiveImage);
        message.setShowId(showId);
    }
}
