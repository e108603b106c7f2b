/*
 * Binds one InventoryBasedChatLead into a seller-inbox row and passes a click on the row to the
 * LeadListener. The constructor looks up the four text views once, and bind refills them from the
 * lead on every call, so a recycled row shows only its latest lead. The listeners are set
 * separately by whoever creates the holder. The click handler reads LeadListener when the click
 * happens, not when bind runs, so a listener set after bind still takes effect.
 */
package com.solrarel.ragnarok.ui.b2c.viewholders;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrarel.ragnarok.StringResources;
import com.solrarel.ragnarok.ViewIds;
import com.solrarel.ragnarok.chat.callbacks.AdInteractionListener;
import com.solrarel.ragnarok.chat.callbacks.ConversationActionListener;
import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.entity.InventoryBasedChatLead;

/**
 * One lead row of the seller's inbox: the ad's title and price, how many chats it has and how many
 * are unread. A click opens the ad's conversations.
 */
public class B2CSellerInboxHolder extends RecyclerView.ViewHolder {

    private final TextView adTitle;
    private final TextView adPrice;
    private final TextView chatCount;
    private final TextView unreadChats;
    private ConversationListener conversationListener;
    private ConversationActionListener conversationActionListener;
    private AdInteractionListener adInteractionListener;
    private LeadListener leadListener;

    public B2CSellerInboxHolder(View itemView) {
        super(itemView);
        adTitle = itemView.findViewById(ViewIds.tv_ad_title);
        adPrice = itemView.findViewById(ViewIds.tvInventoryPrice);
        chatCount = itemView.findViewById(ViewIds.tvInventoryValue);
        unreadChats = itemView.findViewById(ViewIds.tv_unread_chats);
    }

    public void setConversationListener(ConversationListener conversationListener) {
        this.conversationListener = conversationListener;
    }

    public void setConversationActionListener(ConversationActionListener conversationActionListener) {
        this.conversationActionListener = conversationActionListener;
    }

    public void setAdInteractionListener(AdInteractionListener adInteractionListener) {
        this.adInteractionListener = adInteractionListener;
    }

    public void setLeadListener(LeadListener leadListener) {
        this.leadListener = leadListener;
    }

    public void bind(int position, Context context, Constants.Inbox.QuickFilter quickFilter, InventoryBasedChatLead lead) {
        adTitle.setText(lead.getAd().getTitle());
        adPrice.setText(lead.getAd().getPrice());
        int chats = lead.getConversations().size();
        // getQuantityString picks the plural form from chats and also formats chats into it. So a
        // lead with 1 conversation and a lead with 3 can get different wording, and a lead with no
        // conversations passes 0 for both.
        chatCount.setText(context.getResources().getQuantityString(StringResources.label_chats, chats, chats));
        int unread = lead.getUnreadConversationCount();
        // With 0 unread conversations the badge is GONE and takes no space. The text is still
        // written, so the view always holds the current count.
        unreadChats.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        unreadChats.setText(String.valueOf(unread));
        // The lambda captures this lead, so it is replaced on every bind and a recycled row never
        // reports the lead it showed before. With no listener set, the click does nothing.
        itemView.setOnClickListener(v -> {
            if (leadListener != null) {
                leadListener.onLeadSelected(lead);
            }
        });
    }

    public interface ConversationListener {
        void onConversationUpdated(int position, Conversation conversation);

        void onMessageSent(String message, Conversation conversation);
    }

    public interface LeadListener {
        void onLeadSelected(InventoryBasedChatLead lead);
    }
}
