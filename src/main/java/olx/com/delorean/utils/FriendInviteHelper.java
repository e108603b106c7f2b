package olx.com.delorean.utils;

import android.app.Activity;

import com.facebook.share.model.AppInviteContent;
import com.facebook.share.widget.AppInviteDialog;

import app.navigation.intents.NavigationIntents;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.tracking.TrackingContextProvider;

public class FriendInviteHelper {

    /**
     * Tracks the invite and opens the dialog to invite friends.
     *
     * @param activity Needs an activity.
     */
    public static void inviteFriends(Activity activity) {
        // Content is null here, so the Facebook dialog is skipped and only the share intent opens.
        sendFacebookInvite(activity, null);
    }

    /**
     * Shows the Facebook invite dialog when content is given and Messenger is installed,
     * then opens the app share intent.
     *
     * @param activity Need an activity.
     * @param content  Optional Facebook invite content.
     */
    private static void sendFacebookInvite(final Activity activity,
                                           AppInviteContent content) {
        // Tracked on every call, before any dialog or intent.
        DeloreanApplication.getInstance().getLegacyTrackingService().socialInviteFriends(TrackingContextProvider.getInstance().getOriginSocialFollowing());


        if (content != null) {
            // Only show the Facebook dialog when Messenger is installed.
            if (AppUtils.isPackageInstalled(activity, "com.facebook.orca")) {
                AppInviteDialog.show(activity, content);
            }
        }

        // The share intent always starts, including after the Facebook dialog.
        activity.startActivity(NavigationIntents.shareAppIntent());
    }
}
