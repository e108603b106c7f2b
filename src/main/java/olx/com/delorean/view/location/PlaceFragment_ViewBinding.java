/*
 * Binds PlaceFragment's views. The constructor finds each required view by id in the given root
 * and stores it in the matching fragment field, and unbind later nulls all of them.
 */
package olx.com.delorean.view.location;

import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.DefaultEmptyView;

public class PlaceFragment_ViewBinding implements Unbinder {
    private PlaceFragment target;

    /**
     * Each lookup throws with the field's description when the id is missing or has the wrong
     * type, so the layout must contain all five views.
     */
    public PlaceFragment_ViewBinding(PlaceFragment target, View source) {
        this.target = target;

        target.rootView = Utils.findRequiredView(source, R.id.root, "field 'rootView'");
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.location_list, "field 'recyclerView'", RecyclerView.class);
        target.loadingView = Utils.findRequiredView(source, R.id.progress_bar, "field 'loadingView'");
        target.errorView = Utils.findRequiredViewAsType(source, R.id.error_view, "field 'errorView'", DefaultEmptyView.class);
        target.searchView = Utils.findRequiredViewAsType(source, R.id.location_search_view, "field 'searchView'", SearchView.class);
    }

    @Override
    public void unbind() {
        PlaceFragment target = this.target;
        // Because target is cleared first, a second unbind throws instead of nulling the fields
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rootView = null;
        target.recyclerView = null;
        target.loadingView = null;
        target.errorView = null;
        target.searchView = null;
    }
}
