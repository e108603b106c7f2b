/*
 * Shows the conversations for one ad in a RecyclerView, where header rows display the ad and every
 * other row displays one conversation. Row types come from Conversation.isHeader.
 * onCreateViewHolder builds the matching holder and registers the adapter as its listener. Each
 * callback a holder fires is passed on unchanged to the single AdConversationListener given to the
 * constructor. setConversations replaces the whole list, while updateConversation swaps one entry
 * and refreshes just that row.
 */
package com.solrarel.ragnarok.inbox.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solrarel.ragnarok.R;
import com.solrarel.ragnarok.chat.callbacks.ConversationActionListener;
import com.solrarel.ragnarok.domain.entity.ChatAd;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.ui.b2c.viewholders.ConversationAdViewHolder;
import com.solrarel.ragnarok.ui.b2c.viewholders.InventoryHolder;

import java.util.ArrayList;
import java.util.List;

public class AdConversationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements InventoryHolder.InventoryListener,
        ConversationAdViewHolder.AdClickListener,
        ConversationActionListener {

    /**
     * Starts empty, so getItemCount returns 0 before setConversations is called. After that call
     * it is the caller's list itself, not a copy.
     */
    private List<Conversation> conversations = new ArrayList<>();
    private ChatAd ad;
    AdConversationListener listener;
    Context context;

    public AdConversationAdapter(ChatAd ad, AdConversationListener adConversationListener, Context context) {
        this.ad = ad;
        this.listener = adConversationListener;
        this.context = context;
    }

    /**
     * notifyDataSetChanged makes every visible row rebind, since no per-item difference is
     * computed.
     */
    public void setConversations(List<Conversation> conversations) {
        this.conversations = conversations;
        notifyDataSetChanged();
    }

    @Override
    public void onMarkImportant(int position, Conversation conv) {
        listener.onMarkImportant(position, conv);
    }

    @Override
    public void onDeleteConversation(int position, Conversation conv) {
        listener.onDeleteConversation(position, conv);
    }

    @Override
    public void onAdSelectionRequested(int position, Conversation conv) {
        listener.onAdSelectionRequested(position, conv);
    }

    @Override
    public void onAdClicked(ChatAd chatAd) {
        listener.onAdClick(chatAd);
    }

    @Override
    public int getItemCount() {
        return conversations.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns type 0 for header entries and 1 otherwise; onCreateViewHolder and
        // onBindViewHolder branch on these two values.
        return conversations.get(position).isHeader() ? 0 : 1;
    }

    @Override
    public void onConversationUpdated(int position, Conversation conv) {
        listener.onItemUpdated(position, conv);
    }

    public void updateConversation(int position, Conversation conversation) {
        // List.set throws IndexOutOfBoundsException when position is outside the list, and it also
        // writes into the caller's list.
        conversations.set(position, conversation);
        notifyItemChanged(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A header row ignores its Conversation and always shows the adapter's single ad.
        if (holder.getItemViewType() == 0) {
            ((ConversationAdViewHolder) holder).bind(context, ad);
        } else {
            InventoryHolder inventoryHolder = (InventoryHolder) holder;
            inventoryHolder.bind(context, conversations.get(position));
            // The divider is first made visible again because holders are recycled; otherwise a
            // holder that once showed the last row would keep its divider hidden. For a list of 4,
            // rows 0 to 2 show the divider and row 3 does not.
            inventoryHolder.setDividerVisible(true);
            if (position == conversations.size() - 1) {
                inventoryHolder.setDividerVisible(false);
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Any view type other than 0 gets a conversation row.
        if (viewType == 0) {
            View view = inflater.inflate(R.layout.ragnarok_item_conversation_ad, parent, false);
            ConversationAdViewHolder viewHolder = new ConversationAdViewHolder(view);
            viewHolder.setAdClickListener(this);
            return viewHolder;
        } else {
            View view = inflater.inflate(R.layout.ragnarok_item_ad_based_conversation, parent, false);
            InventoryHolder conversationViewHolder = new InventoryHolder(context, view);
            conversationViewHolder.setInventoryListener((InventoryHolder.InventoryListener) this);
            conversationViewHolder.setConversationActionListener((ConversationActionListener) this);
            return conversationViewHolder;
        }
    }

    @Override
    public void onMessageSent(String messageId, Conversation conv) {
        listener.onMessageSent(messageId, conv);
    }

    @Override
    public void onMarkAsRead(int position, Conversation conv) {
        listener.onMarkAsRead(position, conv);
    }

    /**
     * Adds item-update, message-sent and ad-click events to the conversation action events that
     * the adapter forwards.
     */
    public interface AdConversationListener extends ConversationActionListener {
        void onItemUpdated(int position, Conversation conv);
        void onMessageSent(String messageId, Conversation conv);

        void onAdClick(ChatAd chatAd);

    }
}
