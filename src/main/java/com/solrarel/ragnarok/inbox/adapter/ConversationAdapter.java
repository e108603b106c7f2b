/*
 * Adapts an inbox list of conversations, including header and footer entries, for a RecyclerView.
 * getItemViewType sorts each entry into one of five view types, and onCreateViewHolder builds the
 * matching holder. The adapter registers itself on each holder for clicks, long clicks, row
 * actions, header actions and recommended-price actions, then passes these on to
 * conversationListener, the ActionsListener or the AdListener2. Every bind gets the same shared
 * state: the repository, quickFilter, searchMode and conversationsCount, whether the row's id is
 * in conversationMap, and a flag set while loading or while the map holds any entry. The setters
 * for that state don't notify, so their values appear only when rows are next bound.
 */
package com.solrarel.ragnarok.inbox.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solrarel.ragnarok.R;
import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.ChatAd;
import com.solrarel.ragnarok.domain.entity.ChatConversations;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.entity.InboxDecorator;
import com.solrarel.ragnarok.domain.entity.recommendedprice.ChatAdWithRecommedPrice;
import com.solrarel.ragnarok.presentation.adapter.ClickableViewHolder;
import com.solrarel.ragnarok.search.SearchQuery;
import com.solrarel.ragnarok.presentation.callbacks.ConversationListener;
import com.solrarel.ragnarok.ui.inbox.viewholders.ConversationHolder;
import com.solrarel.ragnarok.ui.inbox.viewholders.ConverstaionFooterHolder;
import com.solrarel.ragnarok.ui.inbox.viewholders.ConverstaionHeaderHolder;
import com.solrarel.ragnarok.ui.inbox.viewholders.InboxViewHolder;
import com.solrarel.ragnarok.ui.inbox.viewholders.RecommendedPriceViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class ConversationAdapter extends RecyclerView.Adapter<InboxViewHolder>
        implements ClickableViewHolder.OnItemClickListener, ClickableViewHolder.OnItemLongClickListener, ConversationListener, ConverstaionHeaderHolder.HeaderActionListener, RecommendedPriceViewHolder.OnO2OClickListener {
    /**
     * Gets row clicks, long clicks and every per-conversation action this adapter passes on. It is
     * never null-checked, so it must be non-null.
     */
    private final ConversationClickListener conversationListener;
    /**
     * Backs every position. setConversations replaces it by reference rather than copying it, and
     * getConversations returns it live, so changes made outside need a notify call.
     */
    private List<Conversation> conversations = new ArrayList<>();
    private Context context;
    private boolean loading = false;
    private SearchQuery repository;
    /**
     * Comes from totalDbCount in setChatConversations and goes to every bind next to the list's
     * last index, so it can differ from the list size.
     */
    private int conversationsCount;
    private boolean searchMode;
    private Constants.Inbox.QuickFilter quickFilter;
    /**
     * Keyed by conversation id. A row's holder is told whether its id is a key, and a non-empty
     * map turns on the flag passed to every row. getConversationMap returns the live map, so after
     * changing it the caller must notify for rows to rebind.
     */
    private final HashMap<String, Conversation> conversationMap;
    private ActionsListener listener;
    private AdListener2 adListener;
    /**
     * Read only when a conversation holder is created. Holders that already exist keep the value
     * they got then.
     */
    private boolean priceVisible;
    /**
     * Handed to each recommended-price holder when it is created, and null until
     * setRecommendedPrice is called. Holders created earlier keep the value they received.
     */
    private ChatAdWithRecommedPrice recommendedPrice = null;

    public ConversationAdapter(Context context, SearchQuery repository, ConversationClickListener conversationListener, Constants.Inbox.QuickFilter quickFilter, boolean searchMode, boolean priceVisible) {
        this.context = context;
        this.conversationMap = new HashMap<>();
        this.conversationListener = conversationListener;
        this.repository = repository;
        this.quickFilter = quickFilter;
        this.searchMode = searchMode;
        this.priceVisible = priceVisible;
        // With stable ids, RecyclerView matches rows across notifyDataSetChanged by getItemId, so
        // the ids must follow the conversation and not the position wherever possible.
        setHasStableIds(true);
    }

    public void setActionsListener(ActionsListener listener) {
        this.listener = listener;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    @Override
    public void onItemLongClick(View view, int position) {
        // Positions past the end are ignored, for example a stale click after the list shrank from
        // 10 rows to 8 that still reports position 9.
        if (position < conversations.size()) {
            Conversation conversation = conversations.get(position);
            conversationListener.onConversationLongClicked(conversation, position);
        }
    }



    public List<Conversation> getConversations() {
        return conversations;
    }

    public HashMap<String, Conversation> getConversationMap() {
        return conversationMap;
    }

    @Override
    public void onConversationFlagged(int i, Conversation conversation) {
        conversationListener.onConversationFlagged(i, conversation);
    }

    public boolean isLoading() {
        return loading;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return conversations == null ? 0 : conversations.size();
    }

    @Override
    public long getItemId(int i) {
        // While the search has terms, ids are plain positions, so a row's id changes when its
        // position does.
        if (repository.hasTerms()) {
            return i;
        }
        if (conversations != null) {
            InboxDecorator mostAttendedConvo = conversations.get(i);
            String mId = mostAttendedConvo.getId();
            // A non-empty id must be a UUID string, since UUID.fromString throws otherwise. Only
            // the high 64 bits are used: "123e4567-e89b-12d3-a456-426614174000" gives
            // 0x123e4567e89b12d3. An empty id uses the position as its id.
            return (!TextUtils.isEmpty(mId)) ?
                    UUID.fromString(mId).getMostSignificantBits() : i;
        }
        // Reached only with a null list, which getItemCount reports as 0 rows. Each call returns a
        // different random value.
        return UUID.randomUUID().getMostSignificantBits();
    }

    // View types: 1 header, 3 recommended price, 4 expandable header, 5 conversation, 6 footer
    @Override
    public int getItemViewType(int position) {
        InboxDecorator conversation = conversations.get(position);
        int type;
        // The expandable check comes first, so a header that is both expandable and O2O gets type
        // 4, not 3.
        if (conversation.isHeader() && conversation.isExpendable()) {
            type = 4;
        } else if (conversation.isHeader()) {
            type = getHeaderViewType(conversation);
        } else if (conversation.isFooter()) {
            type = 6;
        } else {
            type = 5;
        }
        return type;
    }

    @Override
    public void onCloseClicked() {
        // The AdListener2 from setAdListener must be set before a recommended-price holder calls
        // back, because it isn't null-checked.
        adListener.onCloseClicked();
    }

    @Override
    public void onActionClick() {
        // The ActionsListener from setActionsListener must be set before a header holder fires an
        // action, because it isn't null-checked.
        listener.onActionClick();
    }

    @Override
    public void onClickListener(View view, int position) {
        if (position < conversations.size()) {
            InboxDecorator conversation = conversations.get(position);
            conversationListener.onConversationClicked(conversation, position);
        }
    }

    @Override
    public void onCloseClick() {
        listener.onCloseClick();
    }

    public void setAdListener(AdListener2 adListener) {
        this.adListener = adListener;
    }

    @Override
    public void onConversationDeleted(int position, Conversation conversation) {
        conversationListener.onConversationDeleted(position, conversation);
    }

    @Override
    public void onConversationBlocked(int position, Conversation conversation) {
        conversationListener.onConversationBlocked(position, conversation);
    }

    @Override
    public InboxViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        InboxViewHolder holder = null;
        View view;
        switch (viewType) {
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ragnarok_header_conversation, parent, false);
                // Plain headers (type 1) get this adapter as their action listener but no item
                // click listener. Expandable headers (type 4) get both.
                holder = new ConverstaionHeaderHolder(context, view, this);
                break;
            case 4:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ragnarok_header__view_all_conversation, parent, false);
                holder = new ConverstaionHeaderHolder(context, view, this);
                holder.setItemClickListener((ClickableViewHolder.OnItemClickListener) (this));
                break;
            case 5:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ragnarok_item_conversation, parent, false);
                // Conversation rows are the only holders that get a long-click listener and the
                // row action listener, so all the per-conversation callbacks start from type 5.
                holder = new ConversationHolder(context, view);
                holder.setItemClickListener((ClickableViewHolder.OnItemClickListener) (this));
                holder.setItemLongClickListener((ClickableViewHolder.OnItemLongClickListener) (this));
                ((ConversationHolder) holder).setActionListener((ConversationListener) this);
                ((ConversationHolder) holder).setPriceVisible(priceVisible);
                break;
            case 6:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.ragnarok_footer_conversation, parent, false);
                holder = new ConverstaionFooterHolder(context, view);
                holder.setItemClickListener((ClickableViewHolder.OnItemClickListener) (this));
                break;
            case 3:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_o2o_layout, parent, false);
                // The recommended price is fixed when the holder is built, so setRecommendedPrice
                // must be called before this view type is first created.
                holder = new RecommendedPriceViewHolder(context, view, this, recommendedPrice);
                break;
        }
        // Returns null for any other viewType. getItemViewType yields only 1, 3, 4, 5 and 6, which
        // are all handled above.
        return holder;
    }

    public void setRepository(SearchQuery repository) {
        // Doesn't notify. The new repository affects the next bind and the next getItemId.
        this.repository = repository;
    }

    public void setQuickFilter(Constants.Inbox.QuickFilter quickFilter) {
        // Doesn't notify. Rows pick up the filter only when they are next bound.
        this.quickFilter = quickFilter;
    }


    @Override
    public void onConversationMarked(int position, Conversation conversation) {
        conversationListener.onConversationMarked(position, conversation);
    }

    private int getHeaderViewType(InboxDecorator conversation) {
        switch (conversation.getHeader()) {
            case O2O_HEADER:
                return 3;
            default:
                return 1;
        }
    }

    @Override
    public void onBindViewHolder(InboxViewHolder holder, int position) {
        InboxDecorator conversation = conversations.get(position);
        // The same value for every row. It is true while loading, or while conversationMap has any
        // entry, even if this row's id is not in it.
        boolean archived = isLoading() || !conversationMap.isEmpty();
        // With 12 entries, the last-index argument is 11. conversationsCount is passed as it
        // stands and can be larger than 12.
        holder.bind(conversation, conversationMap.containsKey(conversation.getId()), archived, repository, conversations.size() - 1, conversationsCount, quickFilter, searchMode);
    }

    public void setConversations(List<Conversation> conversations) {
        // Keeps the caller's list itself, then rebinds every row.
        this.conversations = conversations;
        notifyDataSetChanged();
    }

    public void setChatConversations(ChatConversations chatConversations) {
        // The count is set before setConversations so that the full rebind it triggers already
        // sees the new total.
        this.conversationsCount = chatConversations.totalDbCount;
        setConversations(chatConversations.conversations);
    }

    @Override
    public void onConversationUpdated(int position, Conversation conversation) {
        conversationListener.onConversationUpdated(position, conversation);
    }

    @Override
    public void onUnlockOfferClicked(ChatAd ad) {
        adListener.onUnlockOfferClicked(ad);
    }

    public interface ActionsListener {
        void onActionClick();

        void onCloseClick();
    }

    public interface AdListener2 {
        void onCloseClicked();

        void onUnlockOfferClicked(ChatAd ad);
    }

    /**
     * Extending ConversationListener lets one object take both the click callbacks and the flag,
     * delete, block, mark and update actions that this adapter passes on.
     */
    public interface ConversationClickListener extends ConversationListener {

        void onConversationLongClicked(Conversation conversation, int position);

        void onConversationClicked(InboxDecorator conversation, int position);

    }

    public void setRecommendedPrice(ChatAdWithRecommedPrice recommendedPrice) {
        // Doesn't notify. It only affects recommended-price holders created after this call.
        this.recommendedPrice = recommendedPrice;
    }
}
