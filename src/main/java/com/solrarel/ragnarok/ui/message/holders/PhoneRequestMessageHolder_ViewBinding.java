/*
 * Extends the text message binding for PhoneRequestMessageHolder. It attaches the optional tooltip
 * group and routes long presses on the message text to the holder. unbind detaches both before the
 * base binding runs.
 */
package com.solrarel.ragnarok.ui.message.holders;

import android.view.View;

import androidx.constraintlayout.widget.Group;

import butterknife.internal.Utils;

import com.solrarel.ragnarok.ViewIds;

public class PhoneRequestMessageHolder_ViewBinding extends TextMessageHolder_ViewBinding {
  private PhoneRequestMessageHolder target;

  private View messageTextView2;

  public PhoneRequestMessageHolder_ViewBinding(final PhoneRequestMessageHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // Optional lookup: a layout without tool_tip_group leaves the field null instead of failing.
    target.toolTipGroup = Utils.findOptionalViewAsType(source,
        ViewIds.tool_tip_group, "field 'toolTipGroup'",
        Group.class);
    messageTextView2 = Utils.findRequiredView(source, ViewIds.message_text, "method 'onMessageLongClickListener'");
    messageTextView2.setOnLongClickListener(new View.OnLongClickListener() {
      @Override
      public boolean onLongClick(View v) {
        // Returns the holder's own answer, which tells Android whether the long press was
        // consumed.
        return target.onMessageLongClickListener(v);
      }
    });
  }

  @Override
  public void unbind() {
    PhoneRequestMessageHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolTipGroup = null;

    messageTextView2.setOnLongClickListener(null);
    messageTextView2 = null;

    super.unbind();
  }
}
