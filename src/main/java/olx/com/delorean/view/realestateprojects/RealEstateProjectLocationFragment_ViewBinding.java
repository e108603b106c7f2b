/*
 * Butterknife binding for the location fragment. It binds the map view and toolbar from the
 * inflated root into the fragment and clears them in unbind, which throws if called a second time.
 */
package olx.com.delorean.view.realestateprojects;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.realestateprojects.views.RealEstateMapLocationView;

public class RealEstateProjectLocationFragment_ViewBinding implements Unbinder {
    private RealEstateProjectLocationFragment target;

    public RealEstateProjectLocationFragment_ViewBinding(RealEstateProjectLocationFragment realEstateProjectLocationFragment, View view) {
        this.target = realEstateProjectLocationFragment;
        // Throws IllegalStateException naming the field when the id is absent or the view has
        // another type.
        realEstateProjectLocationFragment.mapLocationView = Utils.findRequiredViewAsType(view, R.id.mapLocationView, "field 'mapLocationView'", RealEstateMapLocationView.class);
        realEstateProjectLocationFragment.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        RealEstateProjectLocationFragment realEstateProjectLocationFragment = this.target;
        // Nulling target first lets a repeated call fall through to the throw.
        if (realEstateProjectLocationFragment != null) {
            this.target = null;
            realEstateProjectLocationFragment.mapLocationView = null;
            realEstateProjectLocationFragment.toolbar = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
