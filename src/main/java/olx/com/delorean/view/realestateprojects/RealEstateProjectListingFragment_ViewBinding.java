package olx.com.delorean.view.realestateprojects;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.DefaultEmptyView;
import olx.com.delorean.view.RecyclerViewWithEmptyView;

/**
 * Binds list, empty view, progress bar and toolbar from the fragment's layout; each lookup fails
 * if its id is missing or the view has another type.
 */
public class RealEstateProjectListingFragment_ViewBinding implements Unbinder {
    private RealEstateProjectListingFragment target;

    public RealEstateProjectListingFragment_ViewBinding(RealEstateProjectListingFragment realEstateProjectListingFragment, View view) {
        this.target = realEstateProjectListingFragment;
        realEstateProjectListingFragment.projectsList = Utils.findRequiredViewAsType(view, R.id.projectsList, "field 'projectsList'", RecyclerViewWithEmptyView.class);
        realEstateProjectListingFragment.emptyView = Utils.findRequiredViewAsType(view, R.id.emptyView, "field 'emptyView'", DefaultEmptyView.class);
        realEstateProjectListingFragment.progressBar = Utils.findRequiredViewAsType(view, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        realEstateProjectListingFragment.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        // Unbind clears the fields so the fragment holds no views after its layout is gone; a
        // second call throws.
        RealEstateProjectListingFragment realEstateProjectListingFragment = this.target;
        if (realEstateProjectListingFragment != null) {
            this.target = null;
            realEstateProjectListingFragment.projectsList = null;
            realEstateProjectListingFragment.emptyView = null;
            realEstateProjectListingFragment.progressBar = null;
            realEstateProjectListingFragment.toolbar = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
