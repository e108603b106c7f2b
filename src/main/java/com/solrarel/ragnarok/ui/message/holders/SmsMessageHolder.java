/*
 * Shows an SMS notice as one line. After base binding, the message's sent timestamp is formatted
 * and inserted into the SMS template, and the SMS icon is tinted with the primary text colour. The
 * content, reply layout, extras and time hooks are empty, so the time appears only inside that
 * sentence. The formatter is fetched once per holder from the SDK singleton, which must already be
 * set up.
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

public class SmsMessageHolder extends BaseMessageHolder {

  private TextView smsView;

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

  private ChatDateFormatter dateFormatter;

  public SmsMessageHolder(View itemView,
                          Conversation conversation,
                          UserAccount userAccount,
                          ReplyAnimationListener replyAnimationListener) {
    super(itemView, conversation, userAccount, replyAnimationListener);

    // Taken once at construction and reused for every bind.
    dateFormatter = ChatSdk.getINSTANCE().getNetworkComponent().getBuildHelper();
  }

  @Override
  protected void bindViews(View itemView) {
    super.bindViews(itemView);
    // Uses the same view id as the call holder, so this layout must contain a view with the
    // message_call id.
    smsView = itemView.findViewById(ViewIds.message_call);
  }

  @Override
  public void bind(Message message) {
    super.bind(message);

    final String date = dateFormatter.formatTimestamp(message.getSentDate());
    // The SMS template takes a single argument, the formatted date.
    final String text = String.format(context3.getString(StringResources2.ragnarok_chat_sms_message), date);
    smsView.setText(text);

    DrawableUtils.setCompoundDrawables(smsView, R.color.textColorPrimary, DrawableIds.ragnarok_ic_sms, 0, 0, 0);
  }


}
