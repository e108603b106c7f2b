/*
 * Extends the base binding with the messageIcon ImageView, after the super constructor binds
 * message and actionBtn. unbind nulls the icon and then defers to the base unbind, throwing if
 * called a second time.
 */
package olx.com.delorean.view.myads;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.Utils;

import com.norravia.pk.R;

public class RepublishAdTouchpointView_ViewBinding extends DefaultTouchpointView_ViewBinding {
    private RepublishAdTouchpointView target;

    public RepublishAdTouchpointView_ViewBinding(RepublishAdTouchpointView target, View source) {
        super(target, source);

        this.target = target;

        target.messageIcon = Utils.findRequiredViewAsType(source, R.id.message_icon, "field 'messageIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        RepublishAdTouchpointView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.messageIcon = null;

        super.unbind();
    }
}
