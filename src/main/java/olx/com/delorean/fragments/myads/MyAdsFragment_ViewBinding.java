/*
 * Binds the pager, toolbar and tab layout of the My Ads layout to the fragment's fields by id,
 * throwing if any view is missing or is of another type. unbind drops its own reference first and
 * then nulls all three fields, so a second call throws IllegalStateException instead of clearing
 * twice.
 */
package olx.com.delorean.fragments.myads;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.norravia.pk.R;

public class MyAdsFragment_ViewBinding implements Unbinder {
  private MyAdsFragment target;

  public MyAdsFragment_ViewBinding(MyAdsFragment target, View source) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager2.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
  }

  @Override
  public void unbind() {
    MyAdsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.toolbar = null;
    target.tabLayout = null;
  }
}
