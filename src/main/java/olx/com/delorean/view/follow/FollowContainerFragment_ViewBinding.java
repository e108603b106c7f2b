/*
 * Binds the tab layout and the view pager of a FollowContainerFragment from source by id, and
 * later clears them. findRequiredViewAsType fails if an id is missing or the view has another
 * type. unbind nulls target first, so a second call throws IllegalStateException.
 */
package olx.com.delorean.view.follow;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.norravia.pk.R;

public class FollowContainerFragment_ViewBinding implements Unbinder {
    private FollowContainerFragment target;

    public FollowContainerFragment_ViewBinding(FollowContainerFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.follow_list_tabs, "field 'tabLayout'", TabLayout.class);
        target.pager = Utils.findRequiredViewAsType(source, R.id.follow_list_container, "field 'pager'", ViewPager2.class);
    }

    @Override
    public void unbind() {
        FollowContainerFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.pager = null;
    }
}
