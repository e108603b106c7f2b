/*
 * Custom layout that shows an active or an inactive follow control for a target user, or hides
 * itself. setCurrentStatus decides from the forceHidden flag, the logged-in user id and the follow
 * state. forceHide only sets the flag, so it takes effect on the next setCurrentStatus call and
 * cannot be undone.
 */
package olx.com.delorean.view.follow;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.ButterKnife;

import com.norravia.pk.R;

import olx.com.delorean.helpers.AppPreferences;
import olx.com.delorean.utils.FollowUtils;

public class FollowActionView extends RelativeLayout {
    /**
     * Bound by ButterKnife in the constructor; after a visible status update, exactly one of these
     * two is VISIBLE.
     */
    View followActionActive;
    View followActionInactive;

    private boolean forceHidden = false;

    public FollowActionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(getContext(), R.layout.view_follow_action, this);
        ButterKnife.bind(this);
    }

    public void forceHide() {
        forceHidden = true;
    }

    /**
     * Example: when the logged-in id equals targetUserId, or nobody is logged in, the whole view
     * becomes INVISIBLE, not GONE, so it still takes up its layout space.
     */
    public void setCurrentStatus(String targetUserId) {
        if (forceHidden) {
            setVisibility(INVISIBLE);
        } else {
            if (AppPreferences.hasLoggedUserId()) {
                if (AppPreferences.getUserIdLogged().equals(targetUserId)) {
                    setVisibility(INVISIBLE);
                } else {
                    setVisibility(VISIBLE);
                    if (FollowUtils.isFollowing(targetUserId)) {
                        followActionActive.setVisibility(VISIBLE);
                        followActionInactive.setVisibility(GONE);
                    } else {
                        followActionInactive.setVisibility(VISIBLE);
                        followActionActive.setVisibility(GONE);
                    }
                }
            } else {
                setVisibility(INVISIBLE);
            }
        }

    }
}
