package olx.com.delorean.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

/**
 * Wires a TabView's titleTV and countText to the TextViews with ids title and count, failing if
 * either one is missing. unbind nulls both fields and can run only once; a second call throws
 * IllegalStateException.
 */
public class TabView_ViewBinding implements Unbinder {
    private TabView target;

    public TabView_ViewBinding(TabView target, View source) {
        this.target = target;

        target.titleTV = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTV'", TextView.class);
        target.countText = Utils.findRequiredViewAsType(source, R.id.count, "field 'countText'", TextView.class);
    }

    @Override
    public void unbind() {
        TabView target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleTV = null;
        target.countText = null;
    }
}
