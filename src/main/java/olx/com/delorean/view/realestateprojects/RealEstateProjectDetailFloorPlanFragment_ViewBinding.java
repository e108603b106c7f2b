/*
 * Binds the floor plan fragment's tab layout, pager and toolbar fields to views looked up by id in
 * the given root view, and clears them again on unbind. Utils.findRequiredViewAsType fails when a
 * view is missing or has another type, and names the field in its message.
 */
package olx.com.delorean.view.realestateprojects;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.CustomTabLayoutView;

public class RealEstateProjectDetailFloorPlanFragment_ViewBinding implements Unbinder {
    private RealEstateProjectDetailFloorPlanFragment target;

    public RealEstateProjectDetailFloorPlanFragment_ViewBinding(RealEstateProjectDetailFloorPlanFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CustomTabLayoutView.class);
        target.pagerRealEstateFloorPlan = Utils.findRequiredViewAsType(source, R.id.pagerRealEstateFloorPlan, "field 'pagerRealEstateFloorPlan'", ViewPager.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    public void unbind() {
        RealEstateProjectDetailFloorPlanFragment target = this.target;
        // The first unbind clears the target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.pagerRealEstateFloorPlan = null;
        target.toolbar = null;
    }
}
