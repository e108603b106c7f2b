/*
 * Fills a WizardHeaderView's title and subTitle fields with the TextViews found by id in its
 * source layout, failing if either is absent. unbind clears them exactly once.
 */
package olx.com.delorean.view.wizard;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class WizardHeaderView_ViewBinding implements Unbinder {
    private WizardHeaderView target;

    public WizardHeaderView_ViewBinding(WizardHeaderView target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.subTitle = Utils.findRequiredViewAsType(source, R.id.sub_title, "field 'subTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        WizardHeaderView target = this.target;
        // Nulling target before clearing makes a second unbind throw instead of silently
        // repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.subTitle = null;
    }
}
