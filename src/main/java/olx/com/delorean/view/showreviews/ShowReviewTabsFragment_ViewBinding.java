/*
 * Binds ShowReviewTabsFragment's tab strip and pager by id, and clears them on unbind.
 */
package olx.com.delorean.view.showreviews;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.norravia.pk.R;

public class ShowReviewTabsFragment_ViewBinding implements Unbinder {
    private ShowReviewTabsFragment target;

    public ShowReviewTabsFragment_ViewBinding(ShowReviewTabsFragment target, View source) {
        this.target = target;

        // The lookup throws if the layout lacks either id or holds a view of another type.
        target.tabLayout = (TabLayout) Utils.findRequiredViewAsType(source, R.id.reviews_list_tabs, "field 'tabLayout'", TabLayout.class);
        target.pager = (ViewPager) Utils.findRequiredViewAsType(source, R.id.reviews_list_container, "field 'pager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ShowReviewTabsFragment target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.pager = null;
    }
}
