/*
 * Binds DisabledAdCardView's status banner, message and action button by id, failing at bind time
 * if any is missing or not a TextView, and clears them on the one permitted unbind.
 */
package olx.com.delorean.view.ad.details.monetization;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.norravia.pk.R;

public class DisabledAdCardView_ViewBinding implements Unbinder {
    private DisabledAdCardView target;

    public DisabledAdCardView_ViewBinding(DisabledAdCardView target, View source) {
        this.target = target;

        target.statusBanner = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.status_banner, "field 'statusBanner'", TextView.class);
        target.message = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
        // Typed as TextView, so any TextView subclass, a Button included, satisfies this lookup.
        target.actionBtn = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.action_btn, "field 'actionBtn'", TextView.class);
    }

    @Override
    public void unbind() {
        DisabledAdCardView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any repeat call hit the check above and throw.
        this.target = null;

        target.statusBanner = null;
        target.message = null;
        target.actionBtn = null;
    }
}
