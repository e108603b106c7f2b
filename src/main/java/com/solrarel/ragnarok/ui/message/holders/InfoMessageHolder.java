/*
 * Displays a plain informational line. Base binding runs first, and then the message text is
 * copied into one info view. The content, reply layout, extras and time hooks are empty, so this
 * class fills nothing else in the row.
 */
package com.solrarel.ragnarok.ui.message.holders;

import android.view.View;
import android.widget.TextView;

import com.solrarel.ragnarok.ViewIds;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.entity.Message;
import com.solrarel.ragnarok.session.UserAccount;

public class InfoMessageHolder extends BaseMessageHolder {

  private TextView infoView;

  @Override
  protected void bindContent() {

  }

  @Override
  protected void updateReplyLayout() {

  }

  @Override
  protected void bindExtras(Message message) {

  }

  @Override
  protected void bindMessageTime(Message message) {

  }

  public InfoMessageHolder(View itemView,
                           Conversation conversation,
                           UserAccount userAccount, ReplyAnimationListener replyAnimationListener) {
    super(itemView, conversation, userAccount, replyAnimationListener);
  }

  @Override
  protected void bindViews(View itemView) {
    super.bindViews(itemView);
    // Looked up after the base views are bound, and only in this holder's layout.
    infoView = itemView.findViewById(ViewIds.message_info);
  }

  @Override
  public void bind(Message message) {
    super.bind(message);
    // The raw message text is shown as it is, with no formatting.
    infoView.setText(message.getMessage());
  }

}
