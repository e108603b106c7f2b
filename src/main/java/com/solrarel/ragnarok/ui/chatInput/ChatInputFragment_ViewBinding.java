/*
 * Binds the chat input view of the fragment's layout into chatInputView and clears it on unbind; a
 * missing view or one of the wrong type makes construction fail.
 */
package com.solrarel.ragnarok.ui.chatInput;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.solrarel.ragnarok.ViewIds;
import com.solrarel.ragnarok.ui.widgets.RagnarokInputChatView;

public final class ChatInputFragment_ViewBinding implements Unbinder {
  private ChatInputFragment target;

  public ChatInputFragment_ViewBinding(ChatInputFragment target, View source) {
    this.target = target;

    target.chatInputView = Utils.findRequiredViewAsType(source, ViewIds.chat_input_view, "field 'chatInputView'", RagnarokInputChatView.class);
  }

  @Override
  public void unbind() {
    ChatInputFragment target = this.target;
    // Guards against unbinding twice, since the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatInputView = null;
  }
}
