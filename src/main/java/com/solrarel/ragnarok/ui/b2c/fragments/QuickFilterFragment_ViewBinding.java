/*
 * ButterKnife binding that, when constructed, finds the RecyclerView with id rv_quick_filter in
 * the source view and stores it in the fragment's rvQuickFilter field; unbind clears that field.
 */
package com.solrarel.ragnarok.ui.b2c.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class QuickFilterFragment_ViewBinding implements Unbinder {

  private QuickFilterFragment target;

  public QuickFilterFragment_ViewBinding(QuickFilterFragment target, View source) {
    this.target = target;
    
    target.rvQuickFilter = Utils.findRequiredViewAsType(source, com.solrarel.ragnarok.ViewIds.rv_quick_filter, "field 'rvQuickFilter'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QuickFilterFragment target = this.target;
    // A second unbind throws, because target is cleared on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    
    target.rvQuickFilter = null;
  }
}
