/*
 * Connects the two follow-state child views of a FollowActionView to their layout ids, and later
 * clears them. The constructor fails in findRequiredView if either id is missing from source.
 * unbind nulls target before clearing the fields, so a second call throws IllegalStateException.
 */
package olx.com.delorean.view.follow;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class FollowActionView_ViewBinding implements Unbinder {
    private FollowActionView target;

    public FollowActionView_ViewBinding(FollowActionView target, View source) {
        this.target = target;

        target.followActionActive = Utils.findRequiredView(source, R.id.follow_action_active, "field 'followActionActive'");
        target.followActionInactive = Utils.findRequiredView(source, R.id.follow_action_inactive, "field 'followActionInactive'");
    }

    @Override
    public void unbind() {
        FollowActionView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.followActionActive = null;
        target.followActionInactive = null;
    }
}
