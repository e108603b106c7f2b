/*
 * Finds the key and value text fields, the add button and the headers list in the inflated view
 * and assigns them to the fragment's fields. unbind nulls all four. Each lookup throws if its id
 * is missing or the view has a different type than the field expects.
 */
package olx.com.delorean.view.preferences.customHeaders;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class PreferenceCustomHeadersFragment_ViewBinding implements Unbinder {
    private PreferenceCustomHeadersFragment target;

    public PreferenceCustomHeadersFragment_ViewBinding(PreferenceCustomHeadersFragment target, View source) {
        this.target = target;

        target.keyField = Utils.findRequiredViewAsType(source, R.id.key_field, "field 'keyField'", EditText.class);
        target.valueField = Utils.findRequiredViewAsType(source, R.id.value_field, "field 'valueField'", EditText.class);
        target.addBtn = Utils.findRequiredViewAsType(source, R.id.add_btn, "field 'addBtn'", ImageView.class);
        target.customHeadersList = Utils.findRequiredViewAsType(source, R.id.custom_headers_list, "field 'customHeadersList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PreferenceCustomHeadersFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes any further unbind fail at the guard above.
        this.target = null;

        target.keyField = null;
        target.valueField = null;
        target.addBtn = null;
        target.customHeadersList = null;
    }
}
