/*
 * Shows the seller inbox as a list of leads, each an ad with its conversations, under a strip of
 * quick filters. The injected presenter loads leads for the current filter and hands them back
 * through showContent and the other View callbacks. The fragment also listens to the adapter rows,
 * the quick-filter child fragment, the attachment launcher and the parent inbox, and turns their
 * events into presenter calls, screen launches and analytics events. The chosen filter lives in
 * quickFilter and is reused by every reload and tracking call. Parent callbacks are optional and
 * are checked for null before each use.
 */
package com.solrarel.ragnarok.ui.b2c.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import com.solrarel.ragnarok.ChatSdk;
import com.solrarel.ragnarok.ViewIds;
import com.solrarel.ragnarok.R;
import com.solrarel.ragnarok.StringResources2;
import com.solrarel.ragnarok.analytics.AnalyticsTracker;
import com.solrarel.ragnarok.chat.xmpp.NetworkUtils;
import com.solrarel.ragnarok.chat.callbacks.AdInteractionListener;
import com.solrarel.ragnarok.inbox.listeners.ConversationsView;
import com.solrarel.ragnarok.inbox.listeners.StateListener;
import com.solrarel.ragnarok.base.KeyboardAwareFragment;
import com.solrarel.ragnarok.domain.b2cinbox.contract.B2CBuyerInboxContract;
import com.solrarel.ragnarok.domain.b2cinbox.presenter.B2CSellerInboxPresenter;
import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.ChatAd;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.entity.InventoryBasedChatLead;
import com.solrarel.ragnarok.domain.utils.Extras;
import com.solrarel.ragnarok.inbox.adapter.SellerInboxAdapter;
import com.solrarel.ragnarok.ui.inbox.fragments.InboxFragment;
import com.solrarel.ragnarok.ui.utils.ChatAttachmentPresenter;
import com.solrarel.ragnarok.ui.utils.InboxFilterLabels;
import com.solrarel.ragnarok.ui.widgets.RagnarokDefaultEmptyView;

import java.util.List;

public class B2CInboxFragment extends KeyboardAwareFragment implements B2CBuyerInboxContract.View, SellerInboxAdapter.SellerInboxListener, QuickFilterFragment.FilterSelectListener, AdInteractionListener, RagnarokDefaultEmptyView.EmptyActionListener, InboxFragment.NewMessageListener, QuickFilterFragment.ScrollListener, ChatAttachmentPresenter.ExtrasListener {

    @Inject
    B2CSellerInboxPresenter inboxPresenter;
    RecyclerView rvInventoryThreads;
    TextView tvNewMessage;
    View quickFilterViewContainer;
    View viewCover;
    @Inject
    protected AnalyticsTracker tracker;
    @Inject
    ChatAttachmentPresenter chatLauncher;
    private SellerInboxAdapter adapter;
    private ConversationsView parentInboxCallback;
    private StateListener parentSearchCallback;
    /**
     * Defaults to SELLER and is replaced only when the arguments carry a non-null type.
     */
    private Constants.Conversation.ConversationType conversationType = Constants.Conversation.ConversationType.SELLER;
    private QuickFilterFragment quickFilterFragment;
    /**
     * Starts at ALL; onFilterSelected and onNewMessageClicked change it, and reloads, the adapter
     * and tracking read it.
     */
    private Constants.Inbox.QuickFilter quickFilter = Constants.Inbox.QuickFilter.ALL;

    public B2CInboxFragment() {
        InboxFilterLabels.Companion companion = InboxFilterLabels.Companion;
    }

    /**
     * Stores the type under "arg_conversation_type", which onCreate reads back; passing null
     * leaves the SELLER default in place.
     */
    public static B2CInboxFragment newInstance(Constants.Conversation.ConversationType conversationType) {
        Bundle args = new Bundle();
        args.putSerializable("arg_conversation_type", conversationType);
        B2CInboxFragment fragment = new B2CInboxFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayout() {
        return R.layout.ragnarok_fragment_b2c_buyer_inbox;
    }

    @Override
    protected void initializeViews() {
        // The view is registered with the presenter before the first load so that results have
        // somewhere to go.
        inboxPresenter.setView(this);
        chatLauncher.setResultListener(this);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        adapter = new SellerInboxAdapter(getContext(), this, this, quickFilter);
        rvInventoryThreads.setLayoutManager(layoutManager);
        rvInventoryThreads.setAdapter(adapter);
        // Initial load of the ALL list, with true so the filter count labels are refreshed and
        // new-message observation starts, as loadInventory does for that flag.
        inboxPresenter.getInventoryBaseChatLead(true);
        showQuickFilters();
    }

    /**
     * Each parent interface is wired only if the parent fragment implements it; an InboxFragment
     * parent also gets this fragment as its new-message listener.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (getParentFragment() instanceof ConversationsView)
            parentInboxCallback = (ConversationsView) getParentFragment();
        if (getParentFragment() instanceof StateListener)
            parentSearchCallback = (StateListener) getParentFragment();
        if (getParentFragment() instanceof InboxFragment)
            ((InboxFragment) getParentFragment()).setNewMessageListener(this);
    }

    @Override
    public void onCachedUpdated() {
        // Reloads the current filter but leaves the count labels untouched.
        loadInventory(quickFilter, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Inject fields from the SDK's inbox component.
        ChatSdk.getINSTANCE().getInboxComponent().react(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            Constants.Conversation.ConversationType tempConvType = (Constants.Conversation.ConversationType) bundle.getSerializable("arg_conversation_type");
            if (tempConvType != null)
                conversationType = tempConvType;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        inboxPresenter.onDestroy();
        // Clears the inbox component once the presenter has been released, so the next fragment
        // gets a new one from getInboxComponent.
        ChatSdk.getINSTANCE().clearInboxComponent();
    }

    @Override
    public void onDetach() {
        parentInboxCallback = null;
        super.onDetach();
    }

    @Override
    public void onEmptyAction() {
        ChatSdk.getINSTANCE().getUiEventHandler().handleEmptyAction(getContext());
    }

    @Override
    public void onPause() {
        // Reverses onResume: hides the parent's header and shows its price while this fragment is
        // not in the foreground.
        if (parentInboxCallback != null) {
            parentInboxCallback.setHeaderVisible(false);
            parentInboxCallback.setPriceVisible(true);
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (parentInboxCallback != null) {
            parentInboxCallback.setHeaderVisible(true);
            parentInboxCallback.setPriceVisible(false);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Presenter start and stop are paired with onStart and onStop.
        inboxPresenter.start();
    }

    @Override
    public void onStop() {
        inboxPresenter.stop();
        super.onStop();
    }

    @Override
    public void onMarkImportant(int itemPosition, Conversation conversation) {
        // The lead is taken from the adapter at the clicked position and passed with the
        // conversation so the presenter can update that row.
        InventoryBasedChatLead chatLead = adapter.getLead(itemPosition);
        inboxPresenter.updateTag(itemPosition, chatLead, conversation);
        // Records the action with the ad price, high offer, current filter title and item id under
        // the "inbox" screen and "sell" role; onMarkAsRead and onDeleteConversation send the same
        // fields.
        tracker.trackOverflowMenuAction("inbox",
                getString(StringResources2.ragnarok_label_mark_important),
                conversation.getCurrentAd().getPrice(),
                conversation.getHighOffer(),
                quickFilter.getTitle(),
                String.valueOf(conversation.getItemId()), "sell");
    }

    @Override
    public void onAdSelectionRequested(int itemPosition, Conversation conversation) {
        // Ad selection is opened only when online; offline, the user gets a short connection-error
        // toast instead.
        if (NetworkUtils.isConnected(getActivity())) {
            String adId = conversation.getCurrentAd().getId();
            // The ad id travels as "item_id" in the extras, which onExtrasChanged reads back
            // later.
            Extras extras = new Extras.Builder()
                    .addExtra("item_id", adId)
                    .build();
            chatLauncher.openAdSelection(adId, extras, "inbox");
        } else {
            Toast.makeText(getActivity(), StringResources2.ragnarok_connection_error_title, Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onMarkAsRead(int itemPosition, Conversation conversation) {
        // Zeroes the conversation's unread count locally before reporting it to the presenter; see
        // markConversationAsRead.
        markConversationAsRead(itemPosition, conversation);
        tracker.trackOverflowMenuAction("inbox",
                getString(StringResources2.ragnarok_label_mark_as_read),
                conversation.getCurrentAd().getPrice(),
                conversation.getHighOffer(),
                quickFilter.getTitle(),
                String.valueOf(conversation.getItemId()), "sell");
    }

    @Override
    public void onDeleteConversation(int itemPosition, Conversation conversation) {
        inboxPresenter.deleteConversation(conversation);
        tracker.trackOverflowMenuAction("inbox",
                getString(StringResources2.ragnarok_label_delete_forever),
                conversation.getCurrentAd().getPrice(),
                conversation.getHighOffer(),
                quickFilter.getTitle(),
                String.valueOf(conversation.getItemId()), "sell");
    }

    @Override
    public void enableDisableQuickFilter(boolean isQuickFilterVisible) {
        // The cover is hidden while quick filters are visible and shown otherwise, e.g. true gives
        // GONE and false gives VISIBLE.
        if (isQuickFilterVisible)
            viewCover.setVisibility(View.GONE);
        else
            viewCover.setVisibility(View.VISIBLE);
    }

    @Override
    public void onRefresh() {
        // Asks for more threads by broadcast rather than through the presenter, then tracks how
        // many rows were shown at the time.
        getContext().sendBroadcast(new Intent("on_load_more_threads"));
        tracker.trackLoadMoreTap("inbox", adapter.getItemCount(), quickFilter.getTitle(), "sell");
    }

    @Override
    public void onScrollChanged(Boolean scroll) {
        // Passes scroll state to the parent search callback when the parent provides one.
        if (parentSearchCallback != null)
            parentSearchCallback.onStateChanged(scroll);
    }

    @Override
    public void showContent(List<InventoryBasedChatLead> chatLead, final int adCount) {
        // The filter is set before the leads so the rows are bound with the filter that produced
        // them.
        adapter.setQuickFilter(quickFilter);
        adapter.setLeads(chatLead);
        if (parentInboxCallback != null)
            parentInboxCallback.onConversationTypeChanged(conversationType, adCount);
    }

    @Override
    public void showError(boolean isError) {
    }

    @Override
    public void showListEmptyView(boolean isEmptyListVisible) {

    }

    @Override
    public void showMAMLoading(boolean isMAMLoading) {
        if (parentInboxCallback == null)
            return;
        // Forwards the loading state to the parent's refresh indicator.
        parentInboxCallback.setRefreshing(isMAMLoading);
    }

    @Override
    public void showNewMessageDialog(int newMessageCount) {
        // Skipped when parentInboxCallback is not set.
        if (parentInboxCallback == null)
            return;
        // The new message count is passed unchanged to the parent's setTabPosition.
        parentInboxCallback.setTabPosition(newMessageCount);
    }

    @Override
    public void showQuickFilters() {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        // The child fragment is created with the current selection and the full list of quick
        // filters.
        quickFilterFragment = QuickFilterFragment.newInstance(quickFilter, Constants.Inbox.QuickFilter.getQuickFilters());
        fragmentTransaction.replace(ViewIds.fl_quick_filter, quickFilterFragment);
        fragmentTransaction.addToBackStack(QuickFilterFragment.class.getName());
        fragmentTransaction.commit();
        // commit() runs later, so the listeners attached here are in place before the child
        // fragment is set up.
        quickFilterFragment.setFilterSelectListener(this);
        quickFilterFragment.setScrollListener(this);
    }

    @Override
    public void showSearchIcon(boolean isVisible) {
        if (parentInboxCallback == null)
            return;
        parentInboxCallback.showSearchIcon(isVisible);
    }

    @Override
    public void updateInventoryRequired() {
        // Reloads the current filter and also refreshes the count labels.
        loadInventory(quickFilter, true);
    }

    /*---------------------------Quick Filter Listeners --------------------------*/

    @Override
    public void onFilterSelected(Constants.Inbox.QuickFilter selectedQuickFilter) {
        // Loads with the new filter and then stores it, so the tracking call below reports the
        // newly selected title.
        loadInventory(selectedQuickFilter, false);
        quickFilter = selectedQuickFilter;
        tracker.trackLeadListFilterTap("inbox", quickFilter.getTitle(), "", "sell", "");
    }

    /*--------------------NewMessageListener ---------------------*/

    @Override
    public void onNewMessageClicked() {
        // Resets to ALL, reloads with fresh count labels, and moves the filter strip's selection
        // to match; quickFilterFragment is set by showQuickFilters during initializeViews.
        quickFilter = Constants.Inbox.QuickFilter.ALL;
        loadInventory(quickFilter, true);
        quickFilterFragment.updateSelectedFilter(Constants.Inbox.QuickFilter.ALL);
    }

    @Override
    public void onAdReported(ChatAd chatAd) {
        // Each ad event opens the inventory screen with a fixed filter: ALL here, NEW_LEADS when
        // hidden, UNREAD when favorited, and the current filter when shared.
        openChat(chatAd, Constants.Inbox.QuickFilter.ALL);
    }

    @Override
    public void onAdHidden(ChatAd chatAd) {
        openChat(chatAd, Constants.Inbox.QuickFilter.NEW_LEADS);
    }

    @Override
    public void onMessageSent(String messageSent, Conversation conversation) {
        // The position sent is the item count minus one, e.g. 5 rows report 4, followed by the
        // filter title, item id and conversation type name.
        tracker.trackingB2CTapCall("inbox", adapter.getItemCount() - 1, quickFilter.getTitle(), String.valueOf(conversation.getItemId()), conversationType.name());
        // Starts the call intent that the factory builds from messageSent.
        startActivity(ChatSdk.getINSTANCE().getIntentFactory().createCallIntent(messageSent));

    }

    @Override
    public void onAdShared(ChatAd chatAd) {
        openChat(chatAd, quickFilter);
    }

    @Override
    public void onExtrasChanged(Extras extras) {
        // Reads back the "item_id" placed in the extras by onAdSelectionRequested and records it
        // with the conversation type.
        String adId = extras.getExtra("item_id");
        dataRepository.trackOverflowMasSuccess("c2c_inbox", adId, conversationType.toString());
    }

    @Override
    public void onAdFavorited(ChatAd chatAd) {
        openChat(chatAd, Constants.Inbox.QuickFilter.UNREAD);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Sets parentInboxCallback again when the parent implements ConversationsView, the same
        // check the Context overload makes.
        if (getParentFragment() instanceof ConversationsView) {
            parentInboxCallback = (ConversationsView) getParentFragment();
        }
    }

    @Override
    public void onLeadSelected(InventoryBasedChatLead leads) {
        // Opens the lead's ad under the current filter and tracks how many conversations the lead
        // holds.
        openChat(leads.getAd(), quickFilter);
        tracker.trackingB2CAdTap("inbox", leads.getConversations().size(), quickFilter.getTitle(), leads.getAd().getId());
    }

    private void openChat(ChatAd chatAd, Constants.Inbox.QuickFilter quick) {
        // The intent factory builds the inventory intent from the ad and the filter.
        startActivity(ChatSdk.getINSTANCE().getIntentFactory().createInventoryIntent(getContext(), chatAd, quick));
    }

    @Override
    public void onItemUpdated(int position, Conversation conversation) {
        // A tapped conversation row opens that single conversation.
        startActivity(ChatSdk.getINSTANCE().getIntentFactory().createConversationIntent(getContext(), conversation));
    }

    private void loadInventory(Constants.Inbox.QuickFilter quickFilter, boolean updateFilterCountLabels) {
        // Maps each filter to its presenter query; a filter outside these five cases loads
        // nothing.
        switch (quickFilter) {
            case ALL:
                inboxPresenter.getInventoryBaseChatLead(updateFilterCountLabels);
                break;
            case NEW_LEADS:
                inboxPresenter.getNewLeadBasedInventoryChatLead(updateFilterCountLabels);
                break;
            case UNREAD:
                inboxPresenter.getUnReadLeadBasedInventoryChatLead(updateFilterCountLabels);
                break;
            case GOOD_OFFER:
                inboxPresenter.getHighOfferInventoryChatLead(updateFilterCountLabels);
                break;
            case IMPORTANT:
                inboxPresenter.getFollowUpInventoryChatLead(updateFilterCountLabels);
                break;
        }
        if (updateFilterCountLabels) {
            // Whenever count labels are refreshed, new-message observation is also requested.
            inboxPresenter.observeNewMessage(true);
        }
    }

    private void markConversationAsRead(int itemPosition, Conversation conversation) {
        // The old count is captured before it is zeroed so the presenter still receives it, e.g. 3
        // unread: the conversation now shows 0, while the presenter gets 3, the lead's
        // conversation list and the conversation id.
        int unreadCount = conversation.getUnreadMsgCount();
        conversation.setUnreadMsgCount(0);
        InventoryBasedChatLead inventoryBasedChatLead = adapter.getLead(itemPosition);
        inboxPresenter.markUnreadCount(itemPosition, unreadCount, inventoryBasedChatLead.getConversations(), conversation.getId());
    }
}
