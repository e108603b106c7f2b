/*
 * Lists inventory leads in a RecyclerView. Footer entries, those whose InboxDecorator.isFooter is
 * true, are drawn by B2CFooterHolder and all other entries by B2CSellerInboxHolder. The adapter
 * registers itself on each holder. It forwards conversation and lead events to the
 * SellerInboxListener and ad events to the separate AdInteractionListener. Stable ids are on, so
 * RecyclerView keys rows by getItemId instead of by position, and each lead row receives the
 * current quick filter when it binds.
 */
package com.solrarel.ragnarok.inbox.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solrarel.ragnarok.R;
import com.solrarel.ragnarok.chat.callbacks.AdInteractionListener;
import com.solrarel.ragnarok.chat.callbacks.ConversationActionListener;
import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.ChatAd;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.entity.InboxDecorator;
import com.solrarel.ragnarok.domain.entity.InventoryBasedChatLead;
import com.solrarel.ragnarok.ui.b2c.viewholders.B2CFooterHolder;
import com.solrarel.ragnarok.ui.b2c.viewholders.B2CSellerInboxHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class SellerInboxAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements B2CSellerInboxHolder.ConversationListener,
        ConversationActionListener, AdInteractionListener, B2CFooterHolder.FooterListener, B2CSellerInboxHolder.LeadListener {
    /**
     * Starts empty; setLeads then stores the caller's list itself, and getItemCount also treats
     * null as empty.
     */
    private List<InventoryBasedChatLead> inventoryLeads = new ArrayList<>();
    private Context context;
    private SellerInboxAdapter.SellerInboxListener listener;
    private Constants.Inbox.QuickFilter quickFilter;
    private AdInteractionListener adListener;

    public SellerInboxAdapter(Context context, SellerInboxAdapter.SellerInboxListener listener, AdInteractionListener adListener, Constants.Inbox.QuickFilter quickFilter) {
        this.context = context;
        this.listener = listener;
        this.quickFilter = quickFilter;
        this.adListener = adListener;
        // Has to run before the adapter gets observers, or RecyclerView.Adapter throws
        // IllegalStateException. With it on, getItemId decides row identity and animations.
        setHasStableIds(true);
    }

    public void setLeads(List<InventoryBasedChatLead> inventoryLeads) {
        this.inventoryLeads = inventoryLeads;
        // Rebinds every row; because ids are stable, RecyclerView can still match rows whose id
        // has not changed.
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
    public void onAdHidden(ChatAd chatAd) {
        adListener.onAdHidden(chatAd);
    }

    @Override
    public void onAdSelectionRequested(int position, Conversation conv) {
        listener.onAdSelectionRequested(position, conv);
    }

    @Override
    public void onAdReported(ChatAd chatAd) {
        adListener.onAdReported(chatAd);
    }

    @Override
    public int getItemCount() {
        return inventoryLeads == null ? 0 : inventoryLeads.size();
    }

    @Override
    public long getItemId(int position) {
        // Footer rows use their position as id. Other rows use the ad id, which must parse as a
        // decimal long, or NumberFormatException is thrown. For example, ad id "12345" gives id
        // 12345.
        if (!inventoryLeads.isEmpty()) {
            return inventoryLeads.get(position) instanceof InboxDecorator
                    && ((InboxDecorator) inventoryLeads.get(position)).isFooter() ? position :
                    Long.parseLong(inventoryLeads.get(position).getAd().getId());
        }
        return UUID.randomUUID().getMostSignificantBits();
    }

    @Override
    public int getItemViewType(int position) {
        // Every lead is cast to InboxDecorator here, so a lead of any other type throws
        // ClassCastException. Footers get type 2 and all other leads type 1.
        return ((InboxDecorator) inventoryLeads.get(position)).isFooter() ? 2 : 1;
    }

    @Override
    public void onConversationUpdated(int position, Conversation conv) {
        listener.onItemUpdated(position, conv);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Any type other than 1 is bound as a footer, which matches the two types getItemViewType
        // produces.
        if (holder.getItemViewType() == 1) {
            ((B2CSellerInboxHolder) holder).bind(position, context, quickFilter, inventoryLeads.get(position));
        } else {
            ((B2CFooterHolder) holder).bind(inventoryLeads.get(position));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Only types 1 and 2 get a holder; any other value returns null.
        switch (viewType) {
            case 1:
                View buyerView = inflater.inflate(R.layout.ragnarok_item_buyer_lead, parent, false);
                B2CSellerInboxHolder sellerHolder = new B2CSellerInboxHolder(buyerView);
                sellerHolder.setConversationListener((B2CSellerInboxHolder.ConversationListener) this);
                sellerHolder.setConversationActionListener((ConversationActionListener) this);
                sellerHolder.setAdInteractionListener((AdInteractionListener) this);
                sellerHolder.setLeadListener((B2CSellerInboxHolder.LeadListener) this);
                return sellerHolder;
            case 2:
                View view = inflater.inflate(R.layout.ragnarok_footer_conversation, parent, false);
                // The footer holder receives this adapter as its FooterListener, so its refresh
                // reaches onRefresh and from there the SellerInboxListener.
                return new B2CFooterHolder(view, this);
        }
        return null;
    }

    @Override
    public void onAdShared(ChatAd chatAd) {
        adListener.onAdShared(chatAd);
    }

    @Override
    public void onAdFavorited(ChatAd chatAd) {
        adListener.onAdFavorited(chatAd);
    }

    /**
     * Returns the entry from the current list, footer entries included; a position out of range
     * throws IndexOutOfBoundsException.
     */
    public InventoryBasedChatLead getLead(int position) {
        return inventoryLeads.get(position);
    }

    /**
     * No notify call follows, so rows already bound keep the old filter until they are rebound,
     * for example after setLeads.
     */
    public void setQuickFilter(Constants.Inbox.QuickFilter quickFilter) {
        this.quickFilter = quickFilter;
    }

    @Override
    public void onRefresh() {
        listener.onRefresh();
    }

    @Override
    public void onMessageSent(String message, Conversation conv) {
        listener.onMessageSent(message, conv);
    }

    @Override
    public void onMarkAsRead(int position, Conversation conv) {
        listener.onMarkAsRead(position, conv);
    }

    @Override
    public void onLeadSelected(InventoryBasedChatLead lead) {
        listener.onLeadSelected(lead);
    }

    /**
     * Adds item-update, refresh, lead-selection and message-sent events to the conversation action
     * events forwarded from the holders.
     */
    public interface SellerInboxListener extends ConversationActionListener {
        void onItemUpdated(int position, Conversation conv);

        void onRefresh();

        void onLeadSelected(InventoryBasedChatLead lead);

        void onMessageSent(String message, Conversation conv);
    }
}
