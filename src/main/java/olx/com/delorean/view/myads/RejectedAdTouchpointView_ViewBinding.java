/*
 * Adds the messageIcon ImageView to the base binding; the super constructor binds message and
 * actionBtn first. unbind clears messageIcon before the base unbind clears the rest, and throws if
 * already unbound.
 */
package olx.com.delorean.view.myads;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.norravia.pk.R;

public class RejectedAdTouchpointView_ViewBinding extends DefaultTouchpointView_ViewBinding {
    private RejectedAdTouchpointView target;

    public RejectedAdTouchpointView_ViewBinding(RejectedAdTouchpointView target, View source) {
        super(target, source);

        this.target = target;

        target.messageIcon = Utils.findRequiredViewAsType(source, R.id.message_icon, "field 'messageIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        RejectedAdTouchpointView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.messageIcon = null;

        super.unbind();
    }
}
