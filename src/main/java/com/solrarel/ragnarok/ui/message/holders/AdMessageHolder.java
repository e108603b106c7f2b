/*
 * Renders an ad card row in the message list. Its own bind stores the message, flags the system
 * type, then binds the date, the ad card, the unread header and the auto-reply, without calling
 * super.bind. The card shows the conversation's current ad when showAdHeader is set. If there is
 * no current ad, the title and price are set to empty text and the image load is skipped.
 */
package com.solrarel.ragnarok.ui.message.holders;

import android.view.View;

import com.solrarel.ragnarok.R;
import com.solrarel.ragnarok.domain.entity.ChatAd;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.entity.Message;
import com.solrarel.ragnarok.session.UserAccount;
import com.solrarel.ragnarok.ui.utils.AdImageLoader;

public class AdMessageHolder extends BaseMessageHolder {

  @Override
  protected void bindContent() {

  }

  @Override
  protected void bindAutoReply(){
    super.bindAutoReply();
  }

  @Override
  protected void updateReplyLayout() {

  }

  public AdMessageHolder(View itemView,
                         Conversation conversation,
                         UserAccount userAccount, ReplyAnimationListener replyAnimationListener) {
    super(itemView, conversation, userAccount, replyAnimationListener);
  }

  private void bindAdImage(ChatAd chatAd) {
    // With a null ad nothing is loaded, so the card image view is left as it was.
    if (chatAd != null)
      AdImageLoader.load(context, cardAdImage, chatAd);
  }

  @Override
  protected void bindAdCard(Message message) {
    // showAdHeader is a base field. When it is false the header is GONE, so it also takes no
    // layout space.
    if (showAdHeader) {
      // This may be null. Each setter below and bindAdImage guard against that on their own.
      final ChatAd chatAd = conversation.getCurrentAd();

      cardAdHeader.setVisibility(View.VISIBLE);
      cardAdBackground.setBackgroundResource(R.color.card_background);
      cardAdTitle.setText(chatAd != null ? chatAd.getTitle() : "");
      cardAdPrice.setText(chatAd != null ? chatAd.getPrice() : "");

      bindAdImage(chatAd);
    } else {
      cardAdHeader.setVisibility(View.GONE);
    }
  }


  @Override
  public void bind(Message message) {
    this.message = message;
    // type 8 marks a system message
    isSystemMessage = message.getType() == 8;
    bindMessageDate(message);

    bindAdCard(message);
    bindUnreadHeader();

    bindAutoReply();
  }


}
