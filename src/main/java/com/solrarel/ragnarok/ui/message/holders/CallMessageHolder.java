/*
 * Shows a call entry as a single sentence. After base binding, the message's sent timestamp is
 * formatted and put into an incoming or outgoing call template together with the conversation
 * profile's name, and the call icon is attached to the text view. The content, reply layout,
 * extras and time hooks are emptied, so the time appears only inside that sentence. The date
 * formatter is taken once per holder from the SDK singleton's network component, so the SDK must
 * be set up before any holder is built.
 */
package com.solrarel.ragnarok.ui.message.holders;

import android.view.View;
import android.widget.TextView;

import com.solrarel.ragnarok.ChatSdk;
import com.solrarel.ragnarok.R;
import com.solrarel.ragnarok.DrawableIds;
import com.solrarel.ragnarok.StringResources;
import com.solrarel.ragnarok.StringResources2;
import com.solrarel.ragnarok.ViewIds;
import com.solrarel.ragnarok.audio.DrawableUtils;
import com.solrarel.ragnarok.datetime.ChatDateFormatter;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.entity.Message;
import com.solrarel.ragnarok.session.UserAccount;

public class CallMessageHolder  extends BaseMessageHolder {

  private TextView callView;

  private ChatDateFormatter dateFormatter;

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

  public CallMessageHolder(View itemView,
                           Conversation conversation,
                           UserAccount userAccount, ReplyAnimationListener replyAnimationListener) {
    super(itemView, conversation, userAccount, replyAnimationListener);

    // Fetched once here and reused on every bind rather than looked up per message.
    dateFormatter = ChatSdk.getINSTANCE().getNetworkComponent().getBuildHelper();
  }

  @Override
  protected void bindViews(View itemView) {
    super.bindViews(itemView);
    // The base views are bound first so that this lookup only adds the call text view.
    callView = itemView.findViewById(ViewIds.message_call);
  }

  @Override
  public void bind(Message message) {
    super.bind(message);

    final String date = dateFormatter.formatTimestamp(message.getSentDate());
    final String text;
    // isIncoming is a base field. It picks the template, and both templates take the same
    // arguments.
    if (isIncoming) {
      text = buildIncomingCallText(date);
    } else {
      text = buildOutgoingCallText(date);
    }

    callView.setText(text);
    DrawableUtils.setCompoundDrawables(callView, R.color.chat_message_call, DrawableIds.ragnarok_ic_call, 0, 0, 0);
  }

  private String buildIncomingCallText(String date) {
    // Arguments go in as name then date, so the template's placeholders must expect them in that
    // order.
    return String.format(context3.getString(StringResources2.ragnarok_chat_intuitive_incoming_call_message), conversation.getProfile().getName(), date);
  }

  private String buildOutgoingCallText(String date) {
    return String.format(context3.getString(StringResources2.ragnarok_chat_intuitive_outgoing_call_message), conversation.getProfile().getName(), date);
  }


}
