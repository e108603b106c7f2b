/*
 * Turns the seller's conversation streams into ad-grouped lead rows for the view. Each public get
 * method picks one use case's stream and hands it to load. Load disposes the previous lead
 * subscription, shows the loader, subscribes on the io scheduler and delivers results on the
 * post-execution scheduler, where groupByAd builds the rows. observeNewMessage runs a second,
 * independent subscription for the new-message dialog. The two observer fields are the only
 * mutable state, and onDestroy disposes both.
 */
package com.solrarel.ragnarok.domain.b2cinbox.presenter;

import com.solrarel.ragnarok.api.rx.ChatObserver;
import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.domain.b2cinbox.contract.B2CBuyerInboxContract;
import com.solrarel.ragnarok.domain.b2cinbox.interactor.DeleteAdBasedConversation;
import com.solrarel.ragnarok.domain.b2cinbox.interactor.GetHighOfferConversation;
import com.solrarel.ragnarok.domain.b2cinbox.interactor.GetNewLeadConversation;
import com.solrarel.ragnarok.domain.b2cinbox.interactor.MarkAdReadInAdBasedConversation;
import com.solrarel.ragnarok.domain.b2cinbox.interactor.ObserveNewMessage;
import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.ChatConversations;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.entity.InventoryBasedChatLead;
import com.solrarel.ragnarok.domain.inbox.interactor.GetAllConversation;
import com.solrarel.ragnarok.domain.inbox.interactor.GetImportantConversation;
import com.solrarel.ragnarok.domain.inbox.interactor.GetUnreadCountConversation;
import com.solrarel.ragnarok.domain.inbox.interactor.UpdateConversationsTag;
import com.solrarel.ragnarok.domain.presenter.BasePresenter;

import io.reactivex.Flowable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * The seller's inbox: the conversations of one quick filter, grouped by the seller's ad into lead
 * rows in the order the conversations come. Each query replaces the previous one.
 */
public class B2CSellerInboxPresenter extends BasePresenter<B2CBuyerInboxContract.View> {

    private final PostExecutionThread postExecutionThread;
    private final GetAllConversation getAllConversation;
    private final GetNewLeadConversation getNewLeadConversation;
    private final GetUnreadCountConversation getUnreadCountConversation;
    private final GetHighOfferConversation getHighOfferConversation;
    private final GetImportantConversation getImportantConversation;
    private final ObserveNewMessage observeNewMessage;
    private final MarkAdReadInAdBasedConversation markAdReadInAdBasedConversation;
    private final DeleteAdBasedConversation deleteAdBasedConversation;
    private final UpdateConversationsTag updateConversationsTag;
    /**
     * Every query in this class asks for seller conversations: this is the first argument of all
     * five use-case calls.
     */
    private final Constants.Conversation.ConversationType conversationType = Constants.Conversation.ConversationType.SELLER;
    /**
     * The current list subscription, kept so the next load or onDestroy can dispose it; it is
     * never set back to null.
     */
    private ChatObserver<ChatConversations<Conversation>> leadObserver;
    /**
     * The new-message subscription, replaced or disposed by observeNewMessage and disposed by
     * onDestroy.
     */
    private ChatObserver<Integer> newMessageObserver;

    @Inject
    public B2CSellerInboxPresenter(PostExecutionThread postExecutionThread,
                                   GetAllConversation getAllConversation,
                                   GetNewLeadConversation getNewLeadConversation,
                                   GetUnreadCountConversation getUnreadCountConversation,
                                   GetHighOfferConversation getHighOfferConversation,
                                   GetImportantConversation getImportantConversation,
                                   ObserveNewMessage observeNewMessage,
                                   MarkAdReadInAdBasedConversation markAdReadInAdBasedConversation,
                                   DeleteAdBasedConversation deleteAdBasedConversation,
                                   UpdateConversationsTag updateConversationsTag) {
        this.postExecutionThread = postExecutionThread;
        this.getAllConversation = getAllConversation;
        this.getNewLeadConversation = getNewLeadConversation;
        this.getUnreadCountConversation = getUnreadCountConversation;
        this.getHighOfferConversation = getHighOfferConversation;
        this.getImportantConversation = getImportantConversation;
        this.observeNewMessage = observeNewMessage;
        this.markAdReadInAdBasedConversation = markAdReadInAdBasedConversation;
        this.deleteAdBasedConversation = deleteAdBasedConversation;
        this.updateConversationsTag = updateConversationsTag;
    }

    /**
     * The five filter methods differ only in the use case and its stream. Each passes the seller
     * type and two true flags, and leaves updateFilterCountLabels to load, which uses it to decide
     * whether to toggle the quick filters.
     */
    public void getInventoryBaseChatLead(boolean updateFilterCountLabels) {
        load(getAllConversation.getAllChatConversation(conversationType, true, true), updateFilterCountLabels);
    }

    public void getNewLeadBasedInventoryChatLead(boolean updateFilterCountLabels) {
        load(getNewLeadConversation.getNewLeadConversations(conversationType, true, true), updateFilterCountLabels);
    }

    public void getUnReadLeadBasedInventoryChatLead(boolean updateFilterCountLabels) {
        load(getUnreadCountConversation.getUnreadChatConversations(conversationType, true, true), updateFilterCountLabels);
    }

    public void getHighOfferInventoryChatLead(boolean updateFilterCountLabels) {
        load(getHighOfferConversation.getHighOfferConversations(conversationType, true, true), updateFilterCountLabels);
    }

    public void getFollowUpInventoryChatLead(boolean updateFilterCountLabels) {
        // The follow-up filter is served by the important-conversation use case through its
        // getNewOfferConversation stream.
        load(getImportantConversation.getNewOfferConversation(conversationType, true, true), updateFilterCountLabels);
    }

    /**
     * While observed, every change of the stored conversation count is passed to the view as the
     * new-message count.
     */
    public void observeNewMessage(boolean observe) {
        // Disposing first means a second call with true never leaves two subscriptions running,
        // and a call with false only stops the current one.
        disposeNewMessageObserver();
        if (observe) {
            newMessageObserver = new ChatObserver<Integer>() {
                @Override
                public void onNext(Integer count) {
                    if (getView() != null) {
                        getView().showNewMessageDialog(count);
                    }
                }
            };
            // skip(1) drops the first count the stream emits, so that count never opens the
            // dialog; if the stream emits 5, 6, 7, the view gets 6 and 7.
            observeNewMessage.observeNewMessage().skip(1)
                    .subscribeOn(Schedulers.io()).observeOn(postExecutionThread.getScheduler())
                    .subscribe(newMessageObserver);
        }
    }

    public void updateTag(int itemPosition, InventoryBasedChatLead chatLead, Conversation conversation) {
        updateConversationsTag.updateTag(conversation);
    }

    public void deleteConversation(Conversation conversation) {
        // Only the conversation's id is passed on, so a null conversation fails here with a
        // NullPointerException.
        deleteAdBasedConversation.deleteConversation(conversation.getId());
    }

    public void markUnreadCount(int itemPosition, int unreadCount, List<Conversation> conversations, String conversationId) {
        markAdReadInAdBasedConversation.markConversationAsRead(conversationId);
    }

    @Override
    public void onDestroy() {
        // Both subscriptions are disposed, but nothing marks the presenter as destroyed, so a
        // later get call would start a new subscription.
        disposeLeadObserver();
        disposeNewMessageObserver();
    }

    private void load(Flowable<ChatConversations<Conversation>> conversations, final boolean updateFilterCountLabels) {
        // Disposing the previous subscription first keeps a slower earlier query from overwriting
        // the rows of this one.
        disposeLeadObserver();
        if (getView() != null) {
            // The loader shown here is hidden again in onNext or onError.
            getView().showMAMLoading(true);
        }
        leadObserver = new ChatObserver<ChatConversations<Conversation>>() {
            @Override
            public void onNext(ChatConversations<Conversation> chatConversations) {
                // With no view attached, the emission is dropped without grouping.
                if (getView() == null) {
                    return;
                }
                List<InventoryBasedChatLead> leads = groupByAd(chatConversations.conversations);
                getView().showMAMLoading(false);
                // The count passed is the number of lead rows, not of conversations: five
                // conversations about two ads give 2.
                getView().showContent(leads, leads.size());
                getView().showListEmptyView(leads.isEmpty());
                getView().showSearchIcon(!leads.isEmpty());
                // The quick filters are enabled only when some lead row exists, and are touched at
                // all only when the caller asked for it.
                if (updateFilterCountLabels) {
                    getView().enableDisableQuickFilter(!leads.isEmpty());
                }
            }

            @Override
            public void onError(Throwable throwable) {
                // The base observer's error handling runs before the view hides the loader and
                // shows the error.
                super.onError(throwable);
                if (getView() != null) {
                    getView().showMAMLoading(false);
                    getView().showError(true);
                }
            }
        };
        conversations.subscribeOn(Schedulers.io()).observeOn(postExecutionThread.getScheduler()).subscribe(leadObserver);
    }

    /**
     * Builds one lead row per ad id, keeping the order in which ads first appear and the stream
     * order of conversations within each row; for c1 on ad A, c2 on B and c3 on A, the result is A
     * with c1 and c3, then B with c2.
     */
    private static List<InventoryBasedChatLead> groupByAd(List<Conversation> conversations) {
        Map<String, InventoryBasedChatLead> leads = new LinkedHashMap<>();
        for (Conversation conversation : conversations) {
            // Header and footer entries, and conversations without a current ad, belong to no row
            // and are left out; an empty or fully skipped input gives an empty list.
            if (conversation.isHeader() || conversation.isFooter() || conversation.getCurrentAd() == null) {
                continue;
            }
            // Rows are keyed by the ad's id, so two ad objects with the same id share a row,
            // headed by the first one seen.
            String adId = conversation.getCurrentAd().getId();
            InventoryBasedChatLead lead = leads.get(adId);
            if (lead == null) {
                lead = new InventoryBasedChatLead(conversation.getCurrentAd(), new ArrayList<>());
                leads.put(adId, lead);
            }
            lead.getConversations().add(conversation);
        }
        return new ArrayList<>(leads.values());
    }

    private void disposeLeadObserver() {
        if (leadObserver != null) {
            leadObserver.dispose();
        }
    }

    private void disposeNewMessageObserver() {
        if (newMessageObserver != null) {
            newMessageObserver.dispose();
        }
    }
}
