/*
 * Copies the activity's layout views into its fields on construction and clears them again in
 * unbind. Required views are fetched with findRequiredViewAsType, which fails with the given field
 * description when a view is missing or of another type.
 */
package com.solrarel.ragnarok.ui.base;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrarel.ragnarok.ViewIds;

public class BaseFragmentActivity_ViewBinding implements Unbinder {
  private BaseFragmentActivity target;

  public BaseFragmentActivity_ViewBinding(BaseFragmentActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, ViewIds.toolbar, "field 'toolbar'", Toolbar.class);
    // A plain lookup, so a layout without this id leaves the field null instead of failing.
    target.toolbarShadow = source.findViewById(ViewIds.toolbar_shadow);
    target.mainFragmentContainer = Utils.findRequiredViewAsType(source, ViewIds.container,
        "field 'mainFragmentContainer'", FrameLayout.class);
    target.loading = Utils.findRequiredViewAsType(source, ViewIds.loading, "field 'loading'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    BaseFragmentActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarShadow = null;
    target.mainFragmentContainer = null;
    target.loading = null;
  }
}
