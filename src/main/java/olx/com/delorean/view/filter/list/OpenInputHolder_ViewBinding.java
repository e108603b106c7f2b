/*
 * Looks up OpenInputHolder's title and its min and max EditTexts by id in the item view and
 * assigns them to the holder; unbind nulls those fields again.
 */
package olx.com.delorean.view.filter.list;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class OpenInputHolder_ViewBinding implements Unbinder {
    private OpenInputHolder target;

    public OpenInputHolder_ViewBinding(OpenInputHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type.
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.minLabel = Utils.findRequiredViewAsType(source, R.id.min_label, "field 'minLabel'", EditText.class);
        target.maxLabel = Utils.findRequiredViewAsType(source, R.id.max_label, "field 'maxLabel'", EditText.class);
    }

    @Override
    public void unbind() {
        OpenInputHolder target = this.target;
        // A second unbind throws, since the first one clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.minLabel = null;
        target.maxLabel = null;
    }
}
