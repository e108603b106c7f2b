/*
 * Fills an inbox row from an InboxDecorator that must be a Conversation, since bind casts it
 * without a check. It loads the counterpart's image through the uiUtils it inherits from
 * InboxViewHolder. The price shows only when setPriceVisible(true) was called before bind and the
 * conversation has a current ad. On each bind every view is set, cleared or hidden, so a recycled
 * row carries nothing visible over from its previous conversation.
 */
package com.solrarel.ragnarok.ui.inbox.viewholders;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrarel.ragnarok.ViewIds;
import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.entity.InboxDecorator;
import com.solrarel.ragnarok.presentation.callbacks.ConversationListener;
import com.solrarel.ragnarok.search.SearchQuery;

/**
 * One conversation of the inbox: counterpart, ad, last message with its time and the unread
 * count. In selection mode the check box shows whether the row is selected.
 */
public class ConversationHolder extends InboxViewHolder {

    private final ImageView userImage;
    private final TextView userName;
    private final TextView adTitle;
    private final TextView adPrice;
    private final TextView lastMessage;
    private final TextView lastMessageTime;
    private final TextView unreadCount;
    private final ImageView checkbox;
    private ConversationListener actionListener;
    /**
     * A holder-wide flag read by bind. It stays as set across rebinds until it is changed.
     */
    private boolean priceVisible;

    public ConversationHolder(Context context, View itemView) {
        super(itemView, context);
        userImage = itemView.findViewById(ViewIds.user_image);
        userName = itemView.findViewById(ViewIds.tv_user_name);
        adTitle = itemView.findViewById(ViewIds.tv_ad_title);
        adPrice = itemView.findViewById(ViewIds.ad_price);
        lastMessage = itemView.findViewById(ViewIds.tv_message);
        lastMessageTime = itemView.findViewById(ViewIds.last_message_time);
        unreadCount = itemView.findViewById(ViewIds.unread_count);
        checkbox = itemView.findViewById(ViewIds.iv_checkbox);
    }

    public void setActionListener(ConversationListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setPriceVisible(boolean priceVisible) {
        this.priceVisible = priceVisible;
    }

    @Override
    public void bind(InboxDecorator item, boolean isSelected, boolean isArchived, SearchQuery query, int distance, int resultsCount, Constants.Inbox.QuickFilter currendFilter, boolean blockSearch) {
        // An item that is not a Conversation throws ClassCastException here, so the adapter must
        // send only conversation items to this holder.
        Conversation conversation = (Conversation) item;
        userName.setText(conversation.getProfile() != null ? conversation.getProfile().getName() : "");
        if (conversation.getProfile() != null && conversation.getProfile().getImageUrl() != null) {
            uiUtils.load(conversation.getProfile().getImageUrl(), userImage);
        } else {
            // Clearing the drawable keeps a recycled row from showing the previous user's picture
            // when this profile has none.
            userImage.setImageDrawable(null);
        }
        adTitle.setText(conversation.getCurrentAd() != null ? conversation.getCurrentAd().getTitle() : "");
        // The price is VISIBLE only when both conditions hold. For example, priceVisible true with
        // a null current ad hides it, so its text, which is updated only when there is an ad, is
        // never seen for a conversation without one.
        adPrice.setVisibility(priceVisible && conversation.getCurrentAd() != null ? View.VISIBLE : View.GONE);
        if (conversation.getCurrentAd() != null) {
            adPrice.setText(conversation.getCurrentAd().getPrice());
        }
        if (conversation.getLastMessage() != null) {
            lastMessage.setText(conversation.getLastMessage().getMessage());
            lastMessageTime.setText(DateUtils.getRelativeTimeSpanString(conversation.getLastMessage().getSentDate()));
        } else {
            lastMessage.setText("");
            lastMessageTime.setText("");
        }
        int unread = conversation.getUnreadMsgCount();
        unreadCount.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        unreadCount.setText(String.valueOf(unread));
        // The activated state lets the row's background mark a selected conversation.
        itemView.setActivated(isSelected);
        // The check box appears only when isArchived is true. Its activated state follows
        // isSelected, so its drawable can show checked or unchecked.
        checkbox.setVisibility(isArchived ? View.VISIBLE : View.GONE);
        checkbox.setActivated(isSelected);
    }
}
