/*
 * Extends the base binding with the extendedInfo TextView. The super constructor binds message and
 * actionBtn first. unbind clears this class's field and then delegates to the base unbind, which
 * clears the rest and repeats the double-unbind guard on its own target.
 */
package olx.com.delorean.view.myads;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.norravia.pk.R;

public class FeatureAdTouchpointView_ViewBinding extends DefaultTouchpointView_ViewBinding {
    private FeatureAdTouchpointView target;

    public FeatureAdTouchpointView_ViewBinding(FeatureAdTouchpointView target, View source) {
        super(target, source);

        this.target = target;

        target.extendedInfo = Utils.findRequiredViewAsType(source, R.id.extended_info, "field 'extendedInfo'", TextView.class);
    }

    @Override
    public void unbind() {
        FeatureAdTouchpointView target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.extendedInfo = null;

        super.unbind();
    }
}
