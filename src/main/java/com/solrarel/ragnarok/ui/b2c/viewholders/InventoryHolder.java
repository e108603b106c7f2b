/*
 * Fills a row for one Conversation about a seller's ad and turns taps on it into callbacks. A
 * click goes to InventoryListener.onConversationUpdated and a long click to
 * ConversationActionListener.onMarkImportant, both with the row's current adapter position. The
 * list owner sets both listeners and decides per row whether the divider shows through
 * setDividerVisible, which bind never touches.
 */
package com.solrarel.ragnarok.ui.b2c.viewholders;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solrarel.ragnarok.ViewIds;
import com.solrarel.ragnarok.chat.callbacks.ConversationActionListener;
import com.solrarel.ragnarok.domain.entity.Conversation;

/**
 * One conversation about the seller's ad: buyer, last message with its time and unread count. A
 * click opens it, a long click marks it important.
 */
public class InventoryHolder extends RecyclerView.ViewHolder {

    private final TextView userName;
    private final TextView lastMessage;
    private final TextView lastMessageTime;
    private final TextView unreadCount;
    private final View divider;
    private InventoryListener inventoryListener;
    private ConversationActionListener conversationActionListener;

    public InventoryHolder(Context context, View itemView) {
        super(itemView);
        userName = itemView.findViewById(ViewIds.tv_user_name);
        lastMessage = itemView.findViewById(ViewIds.tv_message);
        lastMessageTime = itemView.findViewById(ViewIds.last_message_time);
        unreadCount = itemView.findViewById(ViewIds.unread_count);
        divider = itemView.findViewById(ViewIds.divider);
    }

    public void setInventoryListener(InventoryListener inventoryListener) {
        this.inventoryListener = inventoryListener;
    }

    public void setConversationActionListener(ConversationActionListener conversationActionListener) {
        this.conversationActionListener = conversationActionListener;
    }

    public void bind(Context context, Conversation conversation) {
        // A conversation without a profile shows an empty name instead of keeping the name from
        // the row's previous conversation.
        userName.setText(conversation.getProfile() != null ? conversation.getProfile().getName() : "");
        // Both texts are cleared when there is no last message, so a recycled row never keeps an
        // earlier message or time.
        if (conversation.getLastMessage() != null) {
            lastMessage.setText(conversation.getLastMessage().getMessage());
            // getRelativeTimeSpanString measures the sent date against the current time. The text
            // is fixed at bind time and does not refresh on its own.
            lastMessageTime.setText(DateUtils.getRelativeTimeSpanString(conversation.getLastMessage().getSentDate()));
        } else {
            lastMessage.setText("");
            lastMessageTime.setText("");
        }
        int unread = conversation.getUnreadMsgCount();
        unreadCount.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        unreadCount.setText(String.valueOf(unread));
        itemView.setOnClickListener(v -> {
            if (inventoryListener != null) {
                // The position is read when the click happens, not captured at bind, so it follows
                // the row after inserts or moves. It can be RecyclerView.NO_POSITION (-1) while
                // the row is being removed.
                inventoryListener.onConversationUpdated(getBindingAdapterPosition(), conversation);
            }
        });
        itemView.setOnLongClickListener(v -> {
            // Returning false with no listener leaves the long press unconsumed, so the press is
            // not treated as handled.
            if (conversationActionListener == null) {
                return false;
            }
            conversationActionListener.onMarkImportant(getBindingAdapterPosition(), conversation);
            return true;
        });
    }

    public void setDividerVisible(boolean visible) {
        divider.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public interface InventoryListener {
        void onConversationUpdated(int position, Conversation conversation);

        void onMessageSent(String messageId, Conversation conversation);
    }
}
