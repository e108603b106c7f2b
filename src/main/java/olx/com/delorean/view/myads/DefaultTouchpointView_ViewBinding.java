/*
 * Binds the message and action-button TextViews from the inflated view by id into the target's
 * fields, and clears them on unbind. A second unbind throws IllegalStateException, because the
 * stored target is nulled on the first call.
 */
package olx.com.delorean.view.myads;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class DefaultTouchpointView_ViewBinding implements Unbinder {
    private DefaultTouchpointView target;

    public DefaultTouchpointView_ViewBinding(DefaultTouchpointView target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view is not a TextView; the
        // quoted field name goes into that error message.
        target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
        target.actionBtn = Utils.findRequiredViewAsType(source, R.id.action_btn, "field 'actionBtn'", TextView.class);
    }

    @Override
    public void unbind() {
        DefaultTouchpointView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.message = null;
        target.actionBtn = null;
    }
}
