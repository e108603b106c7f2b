/*
 * Binds InventoryFragment's list field to the rv_ad_based_conversation view, and clears it again
 * on unbind.
 */
package com.solrarel.ragnarok.ui.b2c.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrarel.ragnarok.ViewIds;

public class InventoryFragment_ViewBinding implements Unbinder {
  private InventoryFragment target;

  public InventoryFragment_ViewBinding(InventoryFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not a RecyclerView.
    target.rvAdBasedConversation = Utils.findRequiredViewAsType(source, com.solrarel.ragnarok.ViewIds.rv_ad_based_conversation, "field 'rvAdBasedConversation'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    InventoryFragment target = this.target;
    // A second unbind throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvAdBasedConversation = null;
  }
}
