package olx.com.delorean.view;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

/**
 * Wires a SocialVerificationsView's facebook, google and phone fields to the ImageViews with the
 * matching ids, failing if any one is missing or has another type. unbind nulls all three fields
 * and can run only once; a second call throws IllegalStateException.
 */
public class SocialVerificationsView_ViewBinding implements Unbinder {
    private SocialVerificationsView target;

    public SocialVerificationsView_ViewBinding(SocialVerificationsView target, View source) {
        this.target = target;

        target.facebook = Utils.findRequiredViewAsType(source, R.id.facebook, "field 'facebook'", ImageView.class);
        target.google = Utils.findRequiredViewAsType(source, R.id.google, "field 'google'", ImageView.class);
        target.phone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'phone'", ImageView.class);
    }

    @Override
    public void unbind() {
        SocialVerificationsView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.facebook = null;
        target.google = null;
        target.phone = null;
    }
}
