/*
 * Shows one tab of the chat inbox as a list of conversations of a single type, with quick filters,
 * multi-select delete and an empty state. A ConversationPresenter loads the data and calls back
 * into the View methods here, such as showContent and showListEmptyView, which feed the
 * ConversationAdapter. Taps on rows come back from the adapter through the click and actions
 * listener methods. The parent InboxFragment is reached through conversationHost and through the
 * listeners registered in onAttach; it starts selection, delete and banner actions, and it
 * receives selection counts, refresh state and unread totals. The selection lives in the adapter's
 * conversation map keyed by conversation id, while selectionMode and allSelected track it here,
 * and most user actions only act while isUserVisible is true.
 */
package com.solrarel.ragnarok.ui.inbox.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.solrarel.ragnarok.ChatSdk;
import com.solrarel.ragnarok.Dimen;
import com.solrarel.ragnarok.DrawableIds;
import com.solrarel.ragnarok.R;
import com.solrarel.ragnarok.StringResources;
import com.solrarel.ragnarok.StringResources2;
import com.solrarel.ragnarok.ViewIds;
import com.solrarel.ragnarok.chatprogress.helpers.ChatIds;
import com.solrarel.ragnarok.base.DeleteChatDialogFragment;
import com.solrarel.ragnarok.base.KeyboardAwareFragment;
import com.solrarel.ragnarok.search.SearchQuery;
import com.solrarel.ragnarok.chat.xmpp.NetworkUtils;
import com.solrarel.ragnarok.audio.SnackbarUtils;
import com.solrarel.ragnarok.inbox.adapter.ConversationAdapter;
import com.solrarel.ragnarok.inbox.listeners.ConversationsView;
import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.conversation.contract.ConversationContract;
import com.solrarel.ragnarok.domain.conversation.presenter.ConversationPresenter;
import com.solrarel.ragnarok.domain.entity.ChatAd;
import com.solrarel.ragnarok.domain.entity.ChatConversations;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.entity.InboxDecorator;
import com.solrarel.ragnarok.domain.entity.State;
import com.solrarel.ragnarok.domain.utils.Extras;
import com.solrarel.ragnarok.domain.utils.meetings.MeetingsAction;
import com.solrarel.ragnarok.domain.utils.messages.MessageCTAAction;
import com.solrarel.ragnarok.ui.b2c.fragments.QuickFilterFragment;
import com.solrarel.ragnarok.ui.utils.ChatAttachmentPresenter;
import com.solrarel.ragnarok.ui.utils.InboxFilterLabels;
import com.solrarel.ragnarok.ui.utils.ViewUtils;
import com.solrarel.ragnarok.ui.widgets.RagnarokDefaultEmptyView;
import com.solrarel.ragnarok.ui.widgets.RagnarokRecyclerView;
import com.solrarel.ragnarok.ui.widgets.RagnarokRecyclerViewWithEmptyView;

import support.utils.ListUtils;

import java.util.HashMap;
import java.util.List;

public class ConversationFragment extends KeyboardAwareFragment
        implements ConversationContract.View,
        ConversationAdapter.ConversationClickListener,
        RagnarokDefaultEmptyView.EmptyActionListener,
        InboxFragment.BannerListener,
        QuickFilterFragment.FilterSelectListener,
        QuickFilterFragment.TooltipListener,
        ChatAttachmentPresenter.ExtrasListener,
        InboxFragment.ChildSelectionListener,
        ConversationAdapter.ActionsListener,
        InboxFragment.AutoAnswerBannerListener,
        ConversationAdapter.AdListener2,
        InboxFragment.ConversationHeaderListener {

    protected RagnarokRecyclerView ragnarokRecyclerView;

    protected ConstraintLayout llParent;

    TextView tvNewMessage;

    View quickFilterViewContainer;

    View viewCover;

    ChatAttachmentPresenter conversationActions;

    protected ConversationPresenter conversationPresenter;
    private ConversationAdapter conversationAdapter;
    /**
     * Current quick filter; it starts at ALL, is replaced in onFilterSelected, and is passed to
     * the adapter on each showContent and to the QuickFilterFragment when that is built.
     */
    private Constants.Inbox.QuickFilter quickFilter = Constants.Inbox.QuickFilter.ALL;
    LinearLayoutManager layoutManager;
    /**
     * True while the list is in multi-select mode; it is set by enterSelectionMode or by the first
     * long press or flag, and reset only in clearSelection. While it is true, tapping a
     * conversation toggles its selection instead of opening the chat.
     */
    private boolean selectionMode = false;
    /**
     * Which conversations this tab shows; it is ALL unless newInstance stored another type, which
     * onCreate restores from the arguments.
     */
    private Constants.Conversation.ConversationType conversationType = Constants.Conversation.ConversationType.ALL;
    /**
     * Parent fragment when it implements ConversationsView; it is set in onAttach and cleared in
     * onDetach, so it can be null.
     */
    private ConversationsView conversationHost;
    /**
     * Mirrors setUserVisibleHint; the selection, delete, snackbar and filter-visibility code does
     * nothing while this is false.
     */
    private boolean isUserVisible;
    /**
     * Whether every loaded conversation is selected, as judged by the presenter from the selection
     * size; loadMoreIfNeeded also reads it after a delete.
     */
    private boolean allSelected = false;
    /**
     * Read from the presenter in initializeViews; when it is false the quick filters are not shown
     * and tracking reports the filter as "none".
     */
    private boolean quickFilterEnabled = false;
    /**
     * Null until showQuickFilters runs, which is why both tooltip methods check it first.
     */
    private QuickFilterFragment quickFilterFragment;

    /**
     * Stores the enum's name under arg_conversation_type, so onCreate can turn it back into the
     * type with valueOf, also after the fragment is recreated from its arguments.
     */
    public static ConversationFragment newInstance(Constants.Conversation.ConversationType conversationType) {
        ConversationFragment conversationFragment = new ConversationFragment();
        Bundle argument = new Bundle();
        argument.putString("arg_conversation_type", conversationType.name());
        conversationFragment.setArguments(argument);
        return conversationFragment;
    }

    /**
     * Asks the presenter for the conversation list that matches the filter; the results arrive
     * later through showContent and showListEmptyView.
     */
    private void applyQuickFilter(Constants.Inbox.QuickFilter filter, boolean resetVisibility) {
        switch (filter) {
            case ALL: {
                conversationPresenter.getAllChatConversation();
                break;
            }
            case UNREAD: {
                conversationPresenter.getUnReadConversation();
                break;
            }
            case IMPORTANT: {
                conversationPresenter.getImportantChatConversation();
                break;
            }
            case MEETING: {
                conversationPresenter.getMeetingChatConversation();
            }
            default: {
                break;
            }
        }
    }

    /**
     * Opens the ad selection flow for the conversation's current ad when online, passing the ad id
     * as the item_id extra, and otherwise shows a connection-error toast; the overflow action is
     * tracked in both cases.
     */
    @Override
    public void onConversationDeleted(int position, Conversation conversation) {
        if (NetworkUtils.isConnected(getActivity())) {
            String adId = conversation.getCurrentAd().getId();
            Extras extrasToBeAdded = new Extras.Builder()
                    .addExtra("item_id", adId)
                    .build();
            conversationActions.openAdSelection(adId, extrasToBeAdded, "inbox");
        } else {
            Toast.makeText(getActivity(), StringResources2.ragnarok_connection_error_title, Toast.LENGTH_SHORT).show();
        }
        dataRepository.trackOverflowMenuAction("c2c_inbox", getString(StringResources2.ragnarok_mark_as_sold), "", "", quickFilterEnabled ? quickFilter.getTitle() : "none", String.valueOf(conversation.getItemId()), conversationType.toString());
    }

    /**
     * Asks for confirmation before deleting every conversation in the adapter's selection map.
     */
    private void showDeleteConfirmation() {
        DeleteChatDialogFragment deleteDialog = DeleteChatDialogFragment.newInstance(
                getString(StringResources2.ragnarok_delete_chat),
                getString(StringResources2.ragnarok_label_all_chat_delete),
                getString(StringResources2.ragnarok_item_details_delete_ok),
                getString(StringResources2.ragnarok_logout_alert_no));
        deleteDialog.setListener(new DeleteChatDialogFragment.DeleteChatListener() {
            @Override
            public void onConfirm() {
                // Computed before the delete, so loadMoreIfNeeded can see whether the whole loaded
                // list was selected.
                allSelected = conversationPresenter.allConversationSelectedOrNot(conversationAdapter.getConversationMap().size());
                if (!NetworkUtils.isConnected(getActivity())) {
                    Toast.makeText(getActivity(),
                            StringResources2.ragnarok_connection_error_title, Toast.LENGTH_SHORT).show();
                } else {
                    // The map is emptied by clearSelection only after the snackbar has read its
                    // size for the deleted count.
                    conversationPresenter.deleteConversations(conversationAdapter.getConversationMap());
                    ListUtils.refresh(ragnarokRecyclerView.getList());
                    showDeletedSnackbar(conversationAdapter.getConversationMap().size());
                    loadMoreIfNeeded();
                }
                // Runs whether or not the delete went ahead, so a confirm always ends selection
                // mode.
                clearSelection();
            }

            // Cancelling keeps the current selection and selection mode.
            @Override
            public void onCancel() {
            }
        });
        deleteDialog.show(getActivity().getSupportFragmentManager(), deleteDialog.getClass().getSimpleName());
    }

    /**
     * True only when a host exists and its search is active; callers then skip
     * notifyDataSetChanged and the selection taps.
     */
    private boolean hasHost() {
        return conversationHost != null && conversationHost.isSearchActive();
    }

    /**
     * Does nothing without a host, which leaves allSelected unchanged; otherwise it reports the
     * recomputed flag and the selected count to the host.
     */
    private void updateSelectionState() {
        if (conversationHost != null) {
            allSelected = conversationPresenter.allConversationSelectedOrNot(conversationAdapter.getConversationMap().size());
            conversationHost.onSelectionChanged(allSelected,
                    conversationAdapter.getConversationMap().size());
        }
    }

    /**
     * Updates the adapter's checked list to represent a newly formed conversation selection or clears the selection
     */
    private void updateSelection(boolean selectAll) {
        // Rebuilds the map from the adapter's current list, keyed by id, so a repeated id is
        // stored only once.
        if (selectAll) {
            List<Conversation> conversations = conversationAdapter.getConversations();
            conversationAdapter.getConversationMap().clear();
            for (int i = 0; i < conversations.size(); i++) {
                if (conversations.get(i) instanceof Conversation) {
                    Conversation conversation = conversations.get(i);
                    conversationAdapter.getConversationMap().put(conversation.getId(), conversation);
                }
            }
        } else {
            conversationAdapter.getConversationMap().clear();
        }
        if (!hasHost()) {
            conversationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Update empty view based on whether load more if available or not.
     * Update the empty view and progress bar if its only loading more
     */
    private void updateEmptyView(boolean loadingMore) {
        // Does nothing when the list view is not bound.
        if (ragnarokRecyclerView != null) {
            ragnarokRecyclerView.hideProgressBar();
            String title, subTitle, emptyAction;
            int icon;
            InboxFilterLabels.Companion inboxFilterLabels = InboxFilterLabels.Companion;
            // With more pages still on the server, an empty list only means nothing matched among
            // what is loaded, so the view offers a load-more action. For example, 20 loaded out of
            // 50 in the database under the UNREAD filter gives a subtitle built from "20/50" and
            // the lower-cased unread label.
            if (conversationPresenter.isNextTokenAvailable()) {
                title = getString(StringResources2.ragnarok_empty_filter_inbox_title);
                emptyAction = getString(StringResources2.ragnarok_inbox_empty_chat_load_more_cta);
                icon = DrawableIds.ragnarok_pic_conversations;
                if (quickFilter != Constants.Inbox.QuickFilter.ALL) {
                    subTitle = getString(StringResources2.ragnarok_empty_filter_inbox_subtitle, conversationPresenter.chatConversations.conversations.size() + "/" + conversationPresenter.chatConversations.totalDbCount,
                            inboxFilterLabels.getFilterLabel(getActivity(), quickFilter).toLowerCase());
                } else {
                    subTitle = getString(StringResources2.ragnarok_empty_filter_inbox_all_subtitle);
                }
                // showListEmptyView passes its isNextTokenAvailable flag in as loadingMore.
                if (loadingMore) {
                    ragnarokRecyclerView.showProgressBar();
                } else {
                    ragnarokRecyclerView.hideAction();
                }
            } else {
                // The meeting filter has its own empty view, listing the cities where meetings are
                // available, and returns before the generic title, icon and action are set.
                if (quickFilter == Constants.Inbox.QuickFilter.MEETING) {
                    String meetingsCities = conversationPresenter.getMeetingAvailableCities();
                    ragnarokRecyclerView.setEmptyMeetingView(meetingsCities);
                    return;
                } else if (quickFilter != Constants.Inbox.QuickFilter.ALL) {
                    // Other filters with nothing more to load show only a title and a blank
                    // action.
                    title = getString(StringResources2.ragnarok_empty_inbox_filter_subtitle);
                    emptyAction = "";
                    subTitle = "";
                } else {
                    // The unfiltered list invites sellers to sell and everyone else to browse,
                    // which matches the flow that onEmptyAction opens.
                    if (conversationType == Constants.Conversation.ConversationType.SELLER) {
                        title = getString(StringResources2.ragnarok_empty_inbox_sell_title);
                        subTitle = getString(StringResources2.ragnarok_empty_inbox_sell_subtitle);
                        emptyAction = getString(StringResources2.ragnarok_inbox_empty_chat_selling_cta);
                    } else {
                        title = getString(StringResources2.ragnarok_empty_inbox_title);
                        subTitle = getString(StringResources2.ragnarok_empty_inbox_subtitle);
                        emptyAction = getString(StringResources2.ragnarok_inbox_empty_chat_buying_cta);
                    }
                }
                icon = DrawableIds.ic_empty_state_illustration;
            }

            ragnarokRecyclerView.showEmptyView(title, subTitle, icon);
            // This fragment receives the action tap in onEmptyAction.
            ragnarokRecyclerView.setEmptyAction(emptyAction.toUpperCase(), this);
            ragnarokRecyclerView.showEmptyLayout();
        }
    }

    /**
     * Leaves selection mode, clears the selection and shows the quick filters again.
     */
    @Override
    public void clearSelection() {
        // Does nothing on a tab the user is not viewing; it calls setEmptyState on the host
        // without a null check, so a host must be attached.
        if (isUserVisible) {
            selectionMode = false;
            conversationAdapter.getConversationMap().clear();
            conversationAdapter.setLoading(false);
            if (!hasHost()) {
                conversationAdapter.notifyDataSetChanged();
            }
            conversationHost.setEmptyState(false);
            setQuickFilterVisible(true);
        }
    }

    /**
     * Enters selection mode and refreshes the list to show the current selection.
     */
    public void enterSelectionMode() {
        // The host and filter changes happen only on entry; repeat calls just refresh the count
        // and the list.
        if (!selectionMode) {
            selectionMode = true;
            conversationHost.setEmptyState(true);
            setQuickFilterVisible(false);
        }
        updateSelectionState();
        conversationAdapter.setLoading(true);
        if (!hasHost()) {
            conversationAdapter.notifyDataSetChanged();
        }
        ListUtils.refresh(ragnarokRecyclerView.getList());
    }

    protected void refreshAdapter() {
        if (!hasHost()) {
            conversationAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRemoveHeaderTapped() {
        conversationPresenter.removeConversationHeader();
    }

    @Override
    public void onActionClick() {
        setHostSelectionMode(false);
    }

    /**
     * Shows or hides the host's footer, and does nothing without a host; onCloseClick shows the
     * footer and onActionClick hides it.
     */
    private void setHostSelectionMode(boolean show) {
        if (conversationHost != null) {
            conversationHost.setFooterVisible(show);
        }
    }

    @Override
    public void onTurnHeaderUpdate() {
        conversationPresenter.updateHeaderBasedOnTurn();
    }

    @Override
    public void onConversationMarked(int position, Conversation conversation) {
        // Marks the conversation read through the presenter, then tracks the overflow action with
        // the filter title, or "none" when quick filters are off.
        conversationPresenter.markConversationAsRead(conversation.getId());
        dataRepository.trackOverflowMenuAction("c2c_inbox", getString(StringResources2.ragnarok_label_mark_as_read),
                "", "", quickFilterEnabled ? quickFilter.getTitle() : "none", String.valueOf(conversation.getItemId()), conversationType.toString());
    }

    @Override
    public void onExtrasChanged(Extras extras) {
        // The item_id extra is tracked as the source of a successful overflow action.
        String source = extras.getExtra("item_id");
        dataRepository.trackOverflowMasSuccess("c2c_inbox", source, conversationType.toString());
    }

    @Override
    public void enableDisableQuickFilter(boolean isEnable) {
        if (isEnable) {
            viewCover.setVisibility(View.GONE);
        } else {
            viewCover.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Selects the conversation, entering selection mode if needed, and tracks this as the
     * delete-chat overflow action; it is ignored on a tab the user is not viewing.
     */
    @Override
    public void onConversationFlagged(int position, Conversation conversation) {
        if (isUserVisible) {
            handleConversationTap(conversation, position);
            dataRepository.trackOverflowMenuAction("c2c_inbox", getString(StringResources2.ragnarok_delete_chat), "", "", quickFilterEnabled ? quickFilter.getTitle() : "none", String.valueOf(conversation.getItemId()), conversationType.toString());
        }
    }

    @Override
    public void onConversationBlocked(int position, Conversation conversation) {
        // Only tracks the overflow menu tap; the conversation is not changed here.
        dataRepository.trackOverflowMenuTap("c2c_inbox", quickFilterEnabled ? quickFilter.getTitle() : "none", String.valueOf(conversation.getItemId()), conversationType.toString());
    }

    @Override
    public void onSelectAllToggled() {
        // Three cases: with nothing selected it selects all, with some selected it clears them,
        // and with everything selected it clears all. So with 2 of 10 selected, one toggle empties
        // the selection and a second toggle selects all 10.
        if (isUserVisible) {
            if (!allSelected) {
                if (conversationAdapter.getConversationMap().size() > 0) {
                    allSelected = false;
                } else {
                    allSelected = true;
                }
            } else {
                allSelected = false;
            }
            updateSelection(allSelected);
            updateSelectionState();
        }
    }


    @Override
    protected int getLayout() {
        return R.layout.ragnarok_fragment_conversations;
    }

    @Override
    public void onCloseClicked() {
        if (conversationHost != null) {
            conversationHost.hideLoading();
            conversationPresenter.trackO2OHeaderTabClose();
        }
    }

    @Override
    protected void initializeViews() {
        // The presenter gets its view and type, and the adapter is attached, before
        // applyQuickFilter starts a load whose callbacks such as showContent write into the
        // adapter.
        conversationPresenter.setView(this);
        conversationActions.setResultListener(this);
        conversationPresenter.setConversationType(conversationType);
        quickFilterEnabled = conversationPresenter.isQuickFilterEnabled();
        RagnarokRecyclerViewWithEmptyView conversationsView = ragnarokRecyclerView.getList();
        layoutManager = new LinearLayoutManager(getActivity());
        conversationsView.setLayoutManager(layoutManager);
        conversationAdapter = new ConversationAdapter(getContext(), SearchQuery.empty(), this, quickFilter, quickFilterEnabled, conversationPresenter.isInboxFeatureEnabled());
        conversationAdapter.setActionsListener(this);
        conversationAdapter.setAdListener(this);
        conversationsView.setAdapter(conversationAdapter);
        conversationsView.setItemAnimator(new DefaultItemAnimator());
        conversationsView.setHasFixedSize(true);
        // Returning false hides the keyboard on any touch but still lets the list scroll and
        // handle clicks.
        conversationsView.setOnTouchListener((view, event) -> {
            ViewUtils.hideKeyboard(getView());
            return false;
        });
        applyQuickFilter(quickFilter, true);
        if (quickFilterEnabled) {
            showQuickFilters();
        }
        conversationsView.setPadding(0, 0, 0, (int) getResources().getDimension(Dimen.recyclerview_padding_bottom));
    }

    @Override
    public void onRemoveHeaderRequested() {
        conversationPresenter.removeConversationHeader();
    }

    @Override
    public void loadMoreConversation() {
        // Asks for the next page through the on_load_more_threads broadcast instead of calling the
        // presenter, then leaves selection mode.
        if (isUserVisible) {
            getContext().sendBroadcast(new Intent("on_load_more_threads"));
            clearSelection();
        }
    }

    @Override
    public void onHostRefresh() {
        if (conversationHost != null) {
            conversationHost.refreshList();
        }
    }

    @Override
    public void onMeetingTooltipDismissed() {
        conversationPresenter.updateMeetingInboxToolTip(false);
        conversationPresenter.updateInboxToolTip(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A parent implementing ConversationsView becomes the host, and an InboxFragment parent
        // also gets this tab registered for banner, selection, header and auto-answer events; a
        // parent of neither type leaves the host null.
        if (getParentFragment() instanceof ConversationsView) {
            conversationHost = (ConversationsView) getParentFragment();
        }
        if (getParentFragment() instanceof InboxFragment) {
            ((InboxFragment) getParentFragment()).addBannerListener(this);
            ((InboxFragment) getParentFragment()).addChildSelectionListener(this);
            ((InboxFragment) getParentFragment()).addHeaderListener(this);
            ((InboxFragment) getParentFragment()).addAutoAnswerListener(this);
        }
    }

    @Override
    public void onChatStatusUpdated() {
        refreshAdapter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before anything else, so the fields used later are already set. An
        // argument that is not an enum name would make valueOf throw IllegalArgumentException, but
        // newInstance always stores a valid name.
        getNetComponent().inject(this);
        ChatSdk.getINSTANCE().getInboxComponent().inject(this);
        Bundle args = getArguments();
        if (args != null) {
            String conversationTypeArg = args.getString("arg_conversation_type");
            if (conversationTypeArg != null) {
                conversationType = Constants.Conversation.ConversationType.valueOf(conversationTypeArg);
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Presenter cleanup runs before the views are released.
        conversationPresenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // From here on, methods that check the host skip their host calls.
        conversationHost = null;
        super.onDetach();
    }

    @Override
    public void onEmptyAction() {
        // The same empty-view action means load more while the server has more pages; otherwise it
        // tracks the tap and opens the sell or browse flow, depending on the tab type.
        if (conversationPresenter.isNextTokenAvailable()) {
            loadMoreConversation();
        } else {
            if (conversationType == Constants.Conversation.ConversationType.SELLER) {
                dataRepository.itemChatTapSell(trackingUtil.getConversationTypeForTracking(conversationType));
                ChatSdk.getINSTANCE().getUiEventHandler().openSellerFlow(getContext());
            } else {
                dataRepository.itemChatTapBrowse(trackingUtil.getConversationTypeForTracking(conversationType));
                ChatSdk.getINSTANCE().getUiEventHandler().openBuyerFlow(getContext());
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The presenter runs only between onStart and onStop.
        conversationPresenter.start();
    }

    @Override
    public void onStop() {
        conversationPresenter.stop();
        super.onStop();
    }

    @Override
    public void onImportantTooltipDismissed() {
        conversationPresenter.updateInboxToolTip(false);
    }

    public void setQuickFilterVisible(boolean show) {
        if (isUserVisible) {
            quickFilterViewContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void sendMeetingQuickFilterTracking(ChatConversations chatConversations) {
        if (chatConversations.conversations.size() > 0) {
            dataRepository.trackMeetingChatExist("yes");
        } else {
            dataRepository.trackMeetingChatExist("no");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isUserVisible = isVisibleToUser;
        // Fetches the tracking helpers from the component when they are still null, because this
        // may run before the injection in onCreate. Each time the tab becomes visible, an inbox
        // view event is tracked for its type.
        if (trackingUtil == null) {
            trackingUtil = getNetComponent().getTrackingUtil();
        }
        if (isVisibleToUser) {
            if (dataRepository == null) {
                dataRepository = getNetComponent().getDataRepository();
            }
            dataRepository.viewChatInbox(trackingUtil.getConversationTypeForTracking(conversationType));
        }
    }


    @Override
    public void showContent(ChatConversations chatConversations) {
        // The recommended price and the current filter are given to the adapter before the data,
        // and the host is then told the type and unread count.
        conversationAdapter.setRecommendedPrice(conversationPresenter.getChatAdWithRecommendedPrice());
        conversationAdapter.setQuickFilter(quickFilter);
        conversationAdapter.setChatConversations(chatConversations);
        if (conversationHost != null) {
            conversationHost.onConversationTypeChanged(conversationType, chatConversations.unreadCount);
        }
    }

    @Override
    public void showError(boolean show) {
        ragnarokRecyclerView.showError(getContext(), show);
    }

    @Override
    public void showListEmptyView(boolean show, boolean isNextTokenAvailable) {
        // The empty-view text depends on whether more pages remain.
        updateEmptyView(isNextTokenAvailable);
        ragnarokRecyclerView.getList().setEmptyState(show);
        refreshAdapter();
        // Price is hidden while the list is empty, when a host is attached.
        if (conversationHost != null) {
            conversationHost.setPriceVisible(!show);
        }
    }

    @Override
    public void showMAMLoading(boolean show) {
        // Forwards the loading flag to the host's refreshing state, and does nothing without a
        // host.
        if (conversationHost == null) {
            return;
        }
        conversationHost.setRefreshing(show);
    }

    @Override
    public void showMeetingToolTip() {
        if (quickFilterFragment != null) {
            quickFilterFragment.showMeetingsToolTip(conversationPresenter.mFeatures.isMeetingEnabled());
        }
    }

    @Override
    public void showQuickFilters() {
        // Builds a fresh QuickFilterFragment with the current filter and the C2C filter list for
        // the meeting flag, and places it in the filter container. commit() only schedules the
        // transaction, so the listeners set right after it are in place before the fragment runs.
        quickFilterViewContainer.setVisibility(View.VISIBLE);
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        boolean isMeetingQuickFilterEnable = conversationPresenter.mFeatures.isMeetingEnabled();
        quickFilterFragment = QuickFilterFragment.newInstance(quickFilter, Constants.Inbox.QuickFilter.getC2CQuickFilters(isMeetingQuickFilterEnable));
        fragmentTransaction.replace(ViewIds.fl_quick_filter, quickFilterFragment);
        fragmentTransaction.addToBackStack(QuickFilterFragment.class.getName());
        fragmentTransaction.commit();
        quickFilterFragment.setFilterSelectListener(this);
        quickFilterFragment.setTooltipListener(this);
    }

    @Override
    public void showSearchIcon(boolean show) {
        if (conversationHost == null) {
            return;
        }
        conversationHost.showSearchIcon(show);
    }

    @Override
    public void showToolTip() {
        if (quickFilterFragment != null) {
            quickFilterFragment.showImportantChatsToolTip();
        }
    }

    @Override
    public void onSelectionStarted() {
        if (isUserVisible) {
            enterSelectionMode();
            setQuickFilterVisible(false);
        }
    }

    @Override
    public void onDeleteRequested() {
        if (isUserVisible) {
            showDeleteConfirmation();
        }
    }

    private void handleConversationTap(Conversation conversation, int position) {
        // Used by long press and by flag: outside search, on the visible tab, the first such tap
        // enters selection mode and every tap toggles the conversation.
        if (!hasHost() && isUserVisible) {
            if (!selectionMode) {
                selectionMode = true;
                conversationHost.setEmptyState(true);
                setQuickFilterVisible(false);
            }
            toggleConversationSelection(conversation);
            ViewUtils.hideKeyboard(getView());
        }
    }

    @Override
    public void onCloseClick() {
        // Turns the auto-answer banner off in the presenter and shows the host footer again.
        conversationPresenter.setAutoAnswerBanner(false);
        setHostSelectionMode(true);
    }

    private void showDeletedSnackbar(int count) {
        if (isUserVisible) {
            // The count is formatted into the localized deleted-chats message, so 3 deleted chats
            // put 3 into that text.
            String snackBarText = String.format(getString(StringResources2.ragnarok_label_chats_succesfully_deleted), count);
            SnackbarUtils.makeStyledSnackbar(llParent,
                    snackBarText,
                    0).show();
        }
    }

    private void loadMoreIfNeeded() {
        // After a delete while every loaded conversation on the ALL tab was selected, asks for the
        // next page when one exists, then resets allSelected so the request is sent once.
        if (allSelected && conversationPresenter.isNextTokenAvailable() && conversationType == Constants.Conversation.ConversationType.ALL) {
            getContext().sendBroadcast(new Intent("on_load_more_threads"));
            allSelected = false;
        }
    }

    /**
     * A present id is removed from the selection map, and an absent one is added with its
     * conversation; the host then gets the new count, and the list is redrawn unless a search is
     * active.
     */
    public void toggleConversationSelection(Conversation conversation) {
        String convId = conversation.getId();
        boolean wasChecked = conversationAdapter.getConversationMap().containsKey(convId);
        if (wasChecked) {
            conversationAdapter.getConversationMap().remove(convId);
        } else {
            conversationAdapter.getConversationMap().put(convId, conversation);

        }
        conversationAdapter.setLoading(true);

        updateSelectionState();
        if (!hasHost()) {
            conversationAdapter.notifyDataSetChanged();
        }
        ListUtils.refresh(ragnarokRecyclerView.getList());
    }

    @Override
    public void onConversationClicked(InboxDecorator decorator, int position) {
        // Footer rows act only for LOAD_MORE, and a conversation tap in selection mode toggles it;
        // otherwise the chat is opened and the presenter gets the counterpart id as the buyer id.
        if (decorator.isFooter()) {
            if (decorator.getFooter() == Constants.Conversation.Footer.LOAD_MORE) {
                getContext().sendBroadcast(new Intent("on_load_more_threads"));
                clearSelection();
                dataRepository.trackLoadMoreTap("c2c_inbox", conversationAdapter.getConversations().size(), quickFilterEnabled ? quickFilter.getTitle() : "none", conversationType.toString());
            }
        } else if (selectionMode && decorator instanceof Conversation) {
            toggleConversationSelection((Conversation) decorator);
        } else if (decorator instanceof Conversation) {
            Conversation conversation = (Conversation) decorator;
            // The counterpart id without its domain suffix; a null result becomes an empty string,
            // so the presenter never gets null.
            String buyerId = ChatIds.stripDomainSuffix(conversation.getLastMessage().getCounterPartId());
            if (buyerId == null) {
                buyerId = "";
            }
            conversationPresenter.setBuyerId(buyerId);
            conversationPresenter.tapChatTracking(conversation);
            HashMap<String, String> additionalInfo = new HashMap<>();
            additionalInfo.put("select_from", "inbox");
            final String userId = ChatSdk.getINSTANCE().getUserStatusListener().getUserAccount().getUserId();
            // An actionable meeting invite opens the meeting screen to modify it. A pending offer
            // for a seller, or a counter offer for a buyer, opens the chat with only the extra
            // info. Anything else opens the chat with an empty string and -1 as the extra
            // arguments.
            if (isMeetingActionable(conversation, userId)) {
                openMeetingChat(conversation, MeetingsAction.MODIFY_MEETING, MessageCTAAction.ON_CHAT_CLICK);
            } else if (conversation.isUserSeller() && conversation.getOffer().getStatus() == Constants.OfferStatus.PENDING) {
                startActivity(ChatSdk.getINSTANCE().getIntentFactory().createChatIntent(getContext(), conversation, additionalInfo));
            } else if (!conversation.isUserSeller() && conversation.getOffer().getStatus() == Constants.OfferStatus.COUNTER_OFFER) {
                startActivity(ChatSdk.getINSTANCE().getIntentFactory().createChatIntent(getContext(), conversation, additionalInfo));
            } else {
                startActivity(ChatSdk.getINSTANCE().getIntentFactory().createChatIntent(getContext(), conversation, "", -1, additionalInfo));
            }
        }
    }


    /**
     * True only for a pending meeting invite that the presenter accepts for this conversation,
     * requested by the other user, on an active ad not posted by a business user, in an active
     * conversation. The null check comes first, so the later invite calls never see null.
     */
    private boolean isMeetingActionable(Conversation conversation, String userId) {
        return conversation.getMeetingInvite() != null &&
                conversation.getMeetingInvite().getMeetingInviteStatus() == Constants.MeetingInviteStatus.PENDING &&
                conversationPresenter.shouldMeetingValidForConversation(conversation) &&
                !conversation.getMeetingInvite().getRequestedBy().equals(userId) &&
                conversation.getCurrentAd().isAdActive() &&
                !conversation.getCurrentAd().isAdPostedByBusinessUser() &&
                conversation.getConversationState().getState() == State.ACTIVE;
    }


    private void openMeetingChat(Conversation conversation, MeetingsAction action, MessageCTAAction messageCTAAction) {
        startActivity(ChatSdk.getINSTANCE().getIntentFactory().createMeetingIntent(requireContext(), conversation, action, "inbox", messageCTAAction));
    }

    @Override
    public void onConversationLongClicked(Conversation conversation, int position) {
        // A long press goes through the same selection path as a flag action.
        handleConversationTap(conversation, position);
    }

    @Override
    public void onFilterSelected(Constants.Inbox.QuickFilter selectedFilter) {
        // Stores the new filter, reloads the list for it, tells the presenter, then tracks the
        // tap.
        quickFilter = selectedFilter;
        applyQuickFilter(quickFilter, false);
        conversationPresenter.setQuickFilter(quickFilter);
        conversationPresenter.fireMeetingQuickFilterTracking(quickFilter);
        dataRepository.trackLeadListFilterTap("c2c_inbox", quickFilterEnabled ? quickFilter.getTitle() : "none", "", conversationType.toString(), "");
    }

    @Override
    public void onConversationUpdated(int position, Conversation conversation) {
        // Updates the conversation's tag through the presenter, and tracks this as the
        // mark-important overflow action.
        conversationPresenter.updateTag(conversation);
        dataRepository.trackOverflowMenuAction("c2c_inbox", getString(StringResources2.ragnarok_label_mark_important),
                "", "", quickFilterEnabled ? quickFilter.getTitle() : "none", String.valueOf(conversation.getItemId()), conversationType.toString());
    }

    @Override
    public void onUnlockOfferClicked(ChatAd chatAd) {
        // Only with a host: shows the ad and tracks the unlock_offer call-to-action.
        if (conversationHost != null) {
            conversationHost.showAd(chatAd);
            conversationPresenter.trackO2OHeaderTabCTA("unlock_offer");
        }
    }
}
