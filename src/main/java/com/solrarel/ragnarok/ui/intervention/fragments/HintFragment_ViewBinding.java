/*
 * Binds HintFragment's icon and title views by id on construction and clears both fields on
 * unbind. Both lookups are required, so a layout missing either id fails at bind time.
 */
package com.solrarel.ragnarok.ui.intervention.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrarel.ragnarok.ViewIds;

public class HintFragment_ViewBinding implements Unbinder {
  private HintFragment target;

  public HintFragment_ViewBinding(HintFragment target, View source) {
    this.target = target;

    target.mInterventionIcon = Utils.findRequiredViewAsType(source, ViewIds.icon, "field 'mInterventionIcon'", ImageView.class);
    target.mInterventionTitle = Utils.findRequiredViewAsType(source, ViewIds.title, "field 'mInterventionTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    HintFragment target = this.target;
    // A second unbind throws, because target was cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mInterventionIcon = null;
    target.mInterventionTitle = null;
  }
}
