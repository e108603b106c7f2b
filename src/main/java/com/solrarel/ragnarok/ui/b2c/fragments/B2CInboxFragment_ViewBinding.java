/*
 * Binds B2CInboxFragment's four view fields to views in its layout by id, and clears them again on
 * unbind.
 */
package com.solrarel.ragnarok.ui.b2c.fragments;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrarel.ragnarok.ViewIds;

public class B2CInboxFragment_ViewBinding implements Unbinder {
  private B2CInboxFragment target;

  public B2CInboxFragment_ViewBinding(B2CInboxFragment target, View source) {
    this.target = target;

    // findRequiredView throws if an id is missing from the layout, so all four views must exist in
    // it.
    target.rvInventoryThreads = Utils.findRequiredViewAsType(source, ViewIds.rv_inventoryThreads, "field 'rvInventoryThreads'", RecyclerView.class);
    target.tvNewMessage = Utils.findRequiredViewAsType(source, ViewIds.tv_new_message, "field 'tvNewMessage'", TextView.class);
    target.quickFilterViewContainer = Utils.findRequiredView(source, ViewIds.fl_quick_filter, "field 'quickFilterViewContainer'");
    target.viewCover = Utils.findRequiredView(source, ViewIds.view_cover, "field 'viewCover'");
  }

  @Override
  public void unbind() {
    B2CInboxFragment target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvInventoryThreads = null;
    target.tvNewMessage = null;
    target.quickFilterViewContainer = null;
    target.viewCover = null;
  }
}
