/*
 * Binds and releases the two views of a SafetyTipViewHolder. As a root binding it implements
 * Unbinder directly and has no base binding to call.
 */
package com.solrarel.ragnarok.ui.message.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrarel.ragnarok.ViewIds;

public class SafetyTipViewHolder_ViewBinding implements Unbinder {
  private SafetyTipViewHolder target;

  /**
   * Both views are required, so a layout missing safety_icon or safety_label fails at bind time
   * with an exception naming the field.
   */
  public SafetyTipViewHolder_ViewBinding(SafetyTipViewHolder target, View source) {
    this.target = target;

    target.safetyIcon = Utils.findRequiredViewAsType(source,
        ViewIds.safety_icon, "field 'safetyIcon'",
        ImageView.class);
    target.safetyLabel = Utils.findRequiredViewAsType(source,
        ViewIds.safety_label, "field 'safetyLabel'",
        TextView.class);
  }

  @Override
  public void unbind() {
    SafetyTipViewHolder target = this.target;
    // Clearing target first means a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.safetyIcon = null;
    target.safetyLabel = null;
  }
}
