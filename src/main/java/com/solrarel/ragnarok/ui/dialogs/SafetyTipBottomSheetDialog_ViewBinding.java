/*
 * Fills the sheet's tip list and action button fields from an inflated layout and clears them on
 * unbind. Both views are required, so a missing id or a view of another type makes construction
 * fail before initializeViews can use them.
 */
package com.solrarel.ragnarok.ui.dialogs;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrarel.ragnarok.ViewIds;

public class SafetyTipBottomSheetDialog_ViewBinding implements Unbinder {
  private SafetyTipBottomSheetDialog target;

  public SafetyTipBottomSheetDialog_ViewBinding(SafetyTipBottomSheetDialog target, View source) {
    this.target = target;

    target.tipsRecyclerView = Utils.findRequiredViewAsType(source, ViewIds.tips_recycler_view, "field 'tipsRecyclerView'", RecyclerView.class);
    target.safetyTipButton = Utils.findRequiredViewAsType(source, ViewIds.safety_tip_action, "field 'safetyTipButton'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    SafetyTipBottomSheetDialog target = this.target;
    // Rejects a second unbind, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tipsRecyclerView = null;
    target.safetyTipButton = null;
  }
}
