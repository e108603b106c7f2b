package olx.com.delorean.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

/**
 * Wires the four TextViews of a SocialEditVerificationsView, the title, the description and the
 * connect and disconnect buttons, to their ids in the view_profile_social layout. Each lookup
 * fails if its view is missing or has another type.
 */
public class SocialEditVerificationsView_ViewBinding implements Unbinder {
    private SocialEditVerificationsView target;

    public SocialEditVerificationsView_ViewBinding(SocialEditVerificationsView target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.view_profile_social_title, "field 'title'", TextView.class);
        target.description = Utils.findRequiredViewAsType(source, R.id.view_profile_social_description, "field 'description'", TextView.class);
        target.buttonConnect = Utils.findRequiredViewAsType(source, R.id.button_connect, "field 'buttonConnect'", TextView.class);
        target.buttonDisconnect = Utils.findRequiredViewAsType(source, R.id.button_disconnect, "field 'buttonDisconnect'", TextView.class);
    }

    @Override
    public void unbind() {
        SocialEditVerificationsView target = this.target;
        if (target == null) {
            // unbind nulls all four fields and can run only once; a second call finds the target
            // already cleared and throws.
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.description = null;
        target.buttonConnect = null;
        target.buttonDisconnect = null;
    }
}
