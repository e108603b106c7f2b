/*
 * Shows the conversations for one ad, filtered by a quick filter, in a seller inbox. The ad and
 * the filter arrive as JSON arguments from newInstance and are restored in onCreate. The injected
 * presenter runs the query for each filter and returns results through showAdBaseConversations and
 * OnUpdateTag. Row, filter and attachment events turn into presenter calls, screen launches and
 * dataRepository tracking calls.
 */
package com.solrarel.ragnarok.ui.b2c.fragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import com.solrarel.ragnarok.ChatSdk;
import com.solrarel.ragnarok.ViewIds;
import com.solrarel.ragnarok.R;
import com.solrarel.ragnarok.StringResources2;
import com.solrarel.ragnarok.chat.xmpp.NetworkUtils;
import com.solrarel.ragnarok.base.KeyboardAwareFragment;
import com.solrarel.ragnarok.base.UnableToConnectFragment;
import com.solrarel.ragnarok.domain.b2cinbox.contract.InventoryContract;
import com.solrarel.ragnarok.domain.b2cinbox.presenter.InventoryPresenter;
import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.ChatAd;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.utils.Extras;
import com.solrarel.ragnarok.domain.utils.JsonUtils;
import com.solrarel.ragnarok.inbox.adapter.AdConversationAdapter;
import com.solrarel.ragnarok.messaging.ScreenOrigin;
import com.solrarel.ragnarok.ui.utils.ChatAttachmentPresenter;
import com.solrarel.ragnarok.ui.utils.InboxFilterLabels;
import com.solrarel.ragnarok.ui.widgets.RagnarokDefaultEmptyView;

import java.util.HashMap;
import java.util.List;

public class InventoryFragment extends KeyboardAwareFragment implements InventoryContract.View, QuickFilterFragment.FilterSelectListener, RagnarokDefaultEmptyView.EmptyActionListener, AdConversationAdapter.AdConversationListener, ChatAttachmentPresenter.ExtrasListener {

    RecyclerView rvAdBasedConversation;
    @Inject
    InventoryPresenter presenter;
    @Inject
    ChatAttachmentPresenter chatLauncher;
    private Constants.Conversation.ConversationType conversationType = Constants.Conversation.ConversationType.SELLER;
    AdConversationAdapter adapter;
    private ChatAd chatAd;
    private Constants.Inbox.QuickFilter quickFilter;
    private QuickFilterFragment quickFilterFragment;

    /**
     * Puts a new UnableToConnectFragment into the fl_unable_to_connect child container and adds
     * the change to the back stack.
     */
    private void showConnectionErrorFragment() {
        FragmentTransaction supportFragmentTransaction = getChildFragmentManager().beginTransaction();
        supportFragmentTransaction.replace(ViewIds.fl_unable_to_connect, UnableToConnectFragment.factory.newInstance());
        supportFragmentTransaction.addToBackStack(null);
        supportFragmentTransaction.commit();
    }

    public InventoryFragment() {
        InboxFilterLabels.Companion companion = InboxFilterLabels.Companion;
    }

    /**
     * Encodes both values as JSON under "chatAdExtra" and "selectedQuickFilterExtra", the same
     * keys that onCreate and InventoryActivity decode.
     */
    public static InventoryFragment newInstance(ChatAd chatAd, Constants.Inbox.QuickFilter quickFilter) {
        InventoryFragment inventoryFragment = new InventoryFragment();
        Bundle arguments = new Bundle();
        arguments.putString("chatAdExtra", JsonUtils.getGson().toJson(chatAd));
        arguments.putString("selectedQuickFilterExtra", JsonUtils.getGson().toJson(quickFilter));
        inventoryFragment.setArguments(arguments);
        return inventoryFragment;
    }

    private void loadConversations(Constants.Inbox.QuickFilter quickFilter) {
        // Each filter runs its own presenter query, scoped to this fragment's ad and conversation
        // type.
        switch (quickFilter) {
            case ALL:
                presenter.getAllAdBasedConversation(chatAd, conversationType);
                break;
            case NEW_LEADS:
                presenter.getNewAdBasedConversation(chatAd, conversationType);
                break;
            case UNREAD:
                presenter.getUnReadAdBasedConversation(chatAd, conversationType);
                break;
            case GOOD_OFFER:
                presenter.getHighOfferInventoryChatLead(chatAd, conversationType);
                break;
            case IMPORTANT:
                presenter.getFollowUpInventoryChatLead(chatAd, conversationType);
                break;
        }
    }

    @Override
    public void OnUpdateTag(int position, Conversation conversation) {
        // The adapter exists only after initializeViews, so updates that arrive before then are
        // dropped.
        if (adapter != null) {
            adapter.updateConversation(position, conversation);
        }
    }

    @Override
    public void onMarkImportant(int itemPosition, Conversation conversation) {
        // Tag updates go to the presenter by row position; tracking sends the same fields as
        // mark-as-read and delete.
        presenter.updateTag(itemPosition, conversation);
        dataRepository.trackOverflowMenuAction("inbox",
                getString(StringResources2.ragnarok_label_mark_important),
                conversation.getCurrentAd().getPrice(),
                conversation.getHighOffer(),
                quickFilter.getTitle(),
                String.valueOf(conversation.getItemId()), "sell");
    }

    @Override
    public void onMarkAsRead(int itemPosition, Conversation conversation) {
        // Unlike the inbox list, read marking here hands only the conversation to the presenter.
        presenter.markUnreadCount(conversation);
        dataRepository.trackOverflowMenuAction("inbox",
                getString(StringResources2.ragnarok_label_mark_as_read),
                conversation.getCurrentAd().getPrice(),
                conversation.getHighOffer(),
                quickFilter.getTitle(),
                String.valueOf(conversation.getItemId()), "sell");
    }

    @Override
    public void onItemUpdated(int position, Conversation conversation) {
        startActivity(ChatSdk.getINSTANCE().getIntentFactory().createConversationIntent(getContext(), conversation));
    }

    @Override
    public void onDeleteConversation(int itemPosition, Conversation conversation) {
        presenter.deleteConversation(conversation);
        dataRepository.trackOverflowMenuAction("inbox",
                getString(StringResources2.ragnarok_label_delete_forever),
                conversation.getCurrentAd().getPrice(),
                conversation.getHighOffer(),
                quickFilter.getTitle(),
                String.valueOf(conversation.getItemId()), "sell");
    }

    @Override
    protected int getLayout() {
        return com.solrarel.ragnarok.R.layout.ragnarok_fragment_inventory;
    }

    @Override
    protected void initializeViews() {
        // The view is registered with the presenter before the first load is requested.
        presenter.setView(this);
        loadConversations(quickFilter);
        chatLauncher.setResultListener(this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        // The adapter is built with the restored ad and with this fragment as its row listener.
        adapter = new AdConversationAdapter(chatAd, this, getContext());
        rvAdBasedConversation.setLayoutManager(layoutManager);
        rvAdBasedConversation.setAdapter(adapter);
        showQuickFilter();
        showConnectionErrorFragment();
    }

    @Override
    public void onCachedUpdated() {
        // Reloads whichever filter is current.
        loadConversations(quickFilter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Inject fields from the SDK's inbox component before the arguments are read.
        ChatSdk.getINSTANCE().getInboxComponent().react(this);
        if (getArguments() != null) {
            // Without arguments both chatAd and quickFilter stay null.
            chatAd = JsonUtils.getGson().fromJson(getArguments().getString("chatAdExtra"), ChatAd.class);
            quickFilter = JsonUtils.getGson().fromJson(getArguments().getString("selectedQuickFilterExtra"), Constants.Inbox.QuickFilter.class);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        presenter.onDestroy();
    }

    @Override
    public void onEmptyAction() {
        ChatSdk.getINSTANCE().getUiEventHandler().handleEmptyAction(getContext());
    }

    @Override
    public void onStart() {
        super.onStart();
        presenter.start();
    }

    @Override
    public void showAdBaseConversations(List<Conversation> conversations) {
        // The list is hidden when empty, but the empty list is still passed to the adapter so it
        // clears old rows.
        if (conversations.isEmpty()) {
            rvAdBasedConversation.setVisibility(View.GONE);
        } else {
            rvAdBasedConversation.setVisibility(View.VISIBLE);
        }
        adapter.setConversations(conversations);
    }

    @Override
    public void showError(boolean isError) {
    }

    @Override
    public void showListEmptyView(boolean isEmptyListVisible) {

    }

    @Override
    public void showQuickFilter() {
        // The child fragment manager needs an attached fragment, so nothing is shown while this
        // one is detached.
        if(isAdded()) {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            // Unlike the inbox list, only the filter listener is set here, not a scroll listener.
            quickFilterFragment = QuickFilterFragment.newInstance(quickFilter, Constants.Inbox.QuickFilter.getQuickFilters());
            fragmentTransaction.replace(ViewIds.fl_quick_filter, quickFilterFragment);
            fragmentTransaction.addToBackStack(null);
            fragmentTransaction.commit();
            quickFilterFragment.setFilterSelectListener(this);
        }
    }

    @Override
    public void onExtrasChanged(Extras extras) {
        String adId = extras.getExtra("item_id");
        // Reads back the "item_id" placed in the extras by onAdSelectionRequested and records it
        // with the conversation type.
        dataRepository.trackOverflowMasSuccess("c2c_inbox", adId, conversationType.toString());
    }

    @Override
    public void onFilterSelected(Constants.Inbox.QuickFilter selectedQuickFilter) {
        loadConversations(selectedQuickFilter);
        // Tracking records the selected filter's title. chatAd
        // must be non-null.
        dataRepository.trackLeadListFilterTap("inventory", selectedQuickFilter.getTitle(), chatAd.getTitle(), "sell", chatAd.getId());
        // The field is stored only after the load and tracking, which both use the parameter
        // directly.
        quickFilter = selectedQuickFilter;
    }

    @Override
    public void onAdClick(ChatAd chatAd) {
        // Opens the ad's details screen from the chat-list origin with an empty map of extra
        // parameters.
        ChatSdk.getINSTANCE().getUiEventHandler().openAdDetails(getContext(),
                ScreenOrigin.CHAT_LIST, chatAd.getId(), new HashMap<>());
        dataRepository.trackingB2CAdTap("inventory", adapter.getItemCount(), quickFilter.getTitle(), chatAd.getId());
    }

    @Override
    public void onAdSelectionRequested(int itemPosition, Conversation conversation) {
        // Ad selection is opened only when online; otherwise a short connection-error toast is
        // shown.
        if (NetworkUtils.isConnected(getActivity())) {
            String adId = conversation.getCurrentAd().getId();
            Extras extras = new Extras.Builder()
                    .addExtra("item_id", adId)
                    .build();
            chatLauncher.openAdSelection(adId, extras, "inbox");
        } else {
            Toast.makeText(getActivity(), StringResources2.ragnarok_connection_error_title, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onMessageSent(String messageSent, Conversation conversation) {
        // Tracks with the full adapter item count, then starts the call intent built from
        // messageSent.
        dataRepository.trackingB2CTapCall("inventory", adapter.getItemCount(), quickFilter.getTitle(), String.valueOf(conversation.getItemId()), conversationType.name());
        startActivity(ChatSdk.getINSTANCE().getIntentFactory().createCallIntent(messageSent));
    }
}
