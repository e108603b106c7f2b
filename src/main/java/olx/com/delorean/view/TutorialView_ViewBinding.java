/*
 * ButterKnife binding for TutorialView that looks up seven required children by id, including the
 * custom HighLightView, and stores them in the view's package-private fields. Each lookup throws
 * when its id is missing or its type does not match. unbind nulls every reference and clears
 * target.
 */
package olx.com.delorean.view;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class TutorialView_ViewBinding implements Unbinder {
    private TutorialView target;

    public TutorialView_ViewBinding(TutorialView target, View view) {
        this.target = target;

        target.closeButton = Utils.findRequiredViewAsType(view, R.id.action_required_close_button, "field 'closeButton'", ImageButton.class);
        target.actionButton = Utils.findRequiredViewAsType(view, R.id.action_required_button, "field 'actionButton'", TextView.class);
        target.image = Utils.findRequiredViewAsType(view, R.id.action_required_image, "field 'image'", ImageView.class);
        target.titleTextView = Utils.findRequiredViewAsType(view, R.id.action_required_title, "field 'titleTextView'", TextView.class);
        target.subtitleTextView = Utils.findRequiredViewAsType(view, R.id.action_required_subtitle, "field 'subtitleTextView'", TextView.class);
        target.placeholderContainer = Utils.findRequiredViewAsType(view, R.id.action_required_placeholder, "field 'placeholderContainer'", LinearLayout.class);
        target.highLightView = Utils.findRequiredViewAsType(view, R.id.highlight, "field 'highLightView'", HighLightView.class);
    }

    @Override
    public void unbind() {
        TutorialView target = this.target;
        // target is null after a first unbind, so a repeated call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.closeButton = null;
        target.actionButton = null;
        target.image = null;
        target.titleTextView = null;
        target.subtitleTextView = null;
        target.placeholderContainer = null;
        target.highLightView = null;
    }
}
