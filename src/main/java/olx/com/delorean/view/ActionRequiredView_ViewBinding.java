/*
 * Created by ButterKnife.bind on an ActionRequiredView, it fills the view's package-private widget
 * fields by looking up their ids in the inflated layout, and unbind clears them again. Only widget
 * references are set here; the view wires its own click listeners.
 */
package olx.com.delorean.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class ActionRequiredView_ViewBinding implements Unbinder {
    private ActionRequiredView target;

    public ActionRequiredView_ViewBinding(ActionRequiredView target, View source) {
        this.target = target;
        // Each lookup throws IllegalStateException when the id is absent from the source layout or
        // the found view has another type, and the quoted field name goes into the message. Every
        // listed id must therefore exist in the inflated layout.
        target.closeButton = Utils.findRequiredViewAsType(source, R.id.action_required_close_button, "field 'closeButton'", ImageButton.class);
        target.actionButton = Utils.findRequiredViewAsType(source, R.id.action_required_button, "field 'actionButton'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.action_required_image, "field 'image'", ImageView.class);
        target.layoutPlaceholder = Utils.findRequiredViewAsType(source, R.id.action_required_view, "field 'layoutPlaceholder'", FrameLayout.class);
        target.titleTextView = Utils.findRequiredViewAsType(source, R.id.action_required_title, "field 'titleTextView'", TextView.class);
        target.subtitleTextView = Utils.findRequiredViewAsType(source, R.id.action_required_subtitle, "field 'subtitleTextView'", TextView.class);
        target.placeholderContainer = Utils.findRequiredViewAsType(source, R.id.action_required_placeholder, "field 'placeholderContainer'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // Clearing target first makes a second unbind throw instead of nulling the fields again.
        // After unbind, the view's widget fields are null, and its methods that touch them fail.
        ActionRequiredView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.closeButton = null;
        target.actionButton = null;
        target.image = null;
        target.layoutPlaceholder = null;
        target.titleTextView = null;
        target.subtitleTextView = null;
        target.placeholderContainer = null;
    }
}
