/*
 * Wires a SimpleSelectDialog's dialogTitle and recyclerView to the views with ids
 * dialog_select_title and dialog_select_list in its content view, failing if either one is missing
 * or has another type. unbind nulls both fields and can run only once; a second call throws
 * IllegalStateException.
 */
package olx.com.delorean.view;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class SimpleSelectDialog_ViewBinding implements Unbinder {
    private SimpleSelectDialog target;

    public SimpleSelectDialog_ViewBinding(SimpleSelectDialog target, View source) {
        this.target = target;

        target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_select_title, "field 'dialogTitle'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dialog_select_list, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        SimpleSelectDialog target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.dialogTitle = null;
        target.recyclerView = null;
    }
}
