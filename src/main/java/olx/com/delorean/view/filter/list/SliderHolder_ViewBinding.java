/*
 * Looks up SliderHolder's title, seek bar, indicator view and min and max EditTexts by id in the
 * item view and assigns them to the holder; unbind nulls all five again.
 */
package olx.com.delorean.view.filter.list;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class SliderHolder_ViewBinding implements Unbinder {
    private SliderHolder target;

    public SliderHolder_ViewBinding(SliderHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekbar, "field 'seekBar'", RangeSeekBar.class);
        // The indicator is taken as a plain View, so only its presence is checked; the other
        // lookups also check the view's class and throw if it differs.
        target.viewIndicators = Utils.findRequiredView(source, R.id.view_indicators, "field 'viewIndicators'");
        target.minLabel = Utils.findRequiredViewAsType(source, R.id.min_label, "field 'minLabel'", EditText.class);
        target.maxLabel = Utils.findRequiredViewAsType(source, R.id.max_label, "field 'maxLabel'", EditText.class);
    }

    @Override
    public void unbind() {
        SliderHolder target = this.target;
        // A second unbind throws, because the first one clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.seekBar = null;
        target.viewIndicators = null;
        target.minLabel = null;
        target.maxLabel = null;
    }
}
