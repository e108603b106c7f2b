/*
 * Looks up SingleOptionHolder's title, subtitle, left icon and right icon by id in the row view
 * and assigns them to the holder; unbind nulls all four again.
 */
package olx.com.delorean.view.filter.list;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class SingleOptionHolder_ViewBinding implements Unbinder {
    private SingleOptionHolder target;

    public SingleOptionHolder_ViewBinding(SingleOptionHolder target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent from the layout or the view found is of another
        // type than the field expects.
        target.title = Utils.findRequiredViewAsType(source, R.id.item_preference_title, "field 'title'", TextView.class);
        target.subtitle = Utils.findRequiredViewAsType(source, R.id.item_preference_subtitle, "field 'subtitle'", TextView.class);
        target.icon = Utils.findRequiredViewAsType(source, R.id.item_preference_image, "field 'icon'", ImageView.class);
        target.rightIcon = Utils.findRequiredViewAsType(source, R.id.right_icon, "field 'rightIcon'", ImageView.class);
    }

    @Override
    public void unbind() {
        SingleOptionHolder target = this.target;
        // Unbinding twice throws, because the first call clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.subtitle = null;
        target.icon = null;
        target.rightIcon = null;
    }
}
