/*
 * Binds the recycler view field of a SearchByNameFragment. The constructor looks the view up in
 * the inflated layout and assigns it. unbind sets that field and the stored target back to null.
 */
package olx.com.delorean.fragments.search.history;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.RecyclerViewDelorean;

public class SearchByNameFragment_ViewBinding implements Unbinder {
    private SearchByNameFragment target;

    public SearchByNameFragment_ViewBinding(SearchByNameFragment target, View source) {
        this.target = target;

        // This is a required lookup. The view must exist in the layout and be a
        // RecyclerViewDelorean, otherwise binding fails instead of leaving the field null.
        target.recyclerViewDelorean = Utils.findRequiredViewAsType(source, R.id.search_location_list, "field 'recyclerViewDelorean'", RecyclerViewDelorean.class);
    }

    @Override
    public void unbind() {
        SearchByNameFragment target = this.target;
        // A second unbind throws, because the first one clears target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerViewDelorean = null;
    }
}
