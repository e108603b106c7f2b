/*
 * Fills the three view fields of ProgressBarWithDescriptionView by id from the inflated layout,
 * and nulls them again on unbind so the view no longer holds them. ButterKnife.bind(this) in the
 * view creates this class with the view as both target and source.
 */
package olx.com.delorean.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class ProgressBarWithDescriptionView_ViewBinding implements Unbinder {

    private ProgressBarWithDescriptionView target;

    public ProgressBarWithDescriptionView_ViewBinding(final ProgressBarWithDescriptionView target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view has another type, and the message
        // names the field. Because of that, the layout must contain all three ids.
        target.layoutProgressbar = Utils.findRequiredViewAsType(source, R.id.layout_progress_bar_with_description, "field 'layoutProgressbar'", ConstraintLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.progressBarDescription = Utils.findRequiredViewAsType(source, R.id.progress_bar_description, "field 'progressBarDescription'", TextView.class);
    }

    @Override
    public void unbind() {
        ProgressBarWithDescriptionView target = this.target;
        // Unbinding works once: target is cleared before the fields, so a second call finds null
        // and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.layoutProgressbar = null;
        target.progressBar = null;
        target.progressBarDescription = null;
    }
}
