/*
 * Finds the RecyclerView with id preference_countries_list in the inflated view and assigns it to
 * the fragment's list field. unbind nulls that field.
 */
package olx.com.delorean.view.preferences.country;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class PreferenceCountryFragment_ViewBinding implements Unbinder {
    private PreferenceCountryFragment target;

    public PreferenceCountryFragment_ViewBinding(PreferenceCountryFragment target, View source) {
        this.target = target;

        target.list = Utils.findRequiredViewAsType(source, R.id.preference_countries_list, "field 'list'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        PreferenceCountryFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.list = null;
    }
}
