/*
 * Connects ConverstaionHeaderHolder's four view fields to views found by id in the item view, and
 * clears them again on unbind. Each lookup is required, so a layout missing any of these ids fails
 * while the binding is built rather than leaving a field null.
 */
package com.solrarel.ragnarok.ui.inbox.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrarel.ragnarok.ViewIds;

public class ConverstaionHeaderHolder_ViewBinding implements Unbinder {
  private ConverstaionHeaderHolder target;

  public ConverstaionHeaderHolder_ViewBinding(ConverstaionHeaderHolder target, View source) {
    this.target = target;

    target.mHeader = Utils.findRequiredViewAsType(source, ViewIds.header_text, "field 'mHeader'", TextView.class);
    target.cdlAutoAnswer = Utils.findRequiredViewAsType(source, ViewIds.cdlAutoAnswer, "field 'cdlAutoAnswer'", ConstraintLayout.class);
    target.btnItem = Utils.findRequiredViewAsType(source, ViewIds.btnItemAction, "field 'btnItem'", AppCompatButton.class);
    target.ivItemClose = Utils.findRequiredViewAsType(source, ViewIds.ivItemClose, "field 'ivItemClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    ConverstaionHeaderHolder target = this.target;
    // unbind can succeed only once. A second call finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mHeader = null;
    target.cdlAutoAnswer = null;
    target.btnItem = null;
    target.ivItemClose = null;
  }
}
