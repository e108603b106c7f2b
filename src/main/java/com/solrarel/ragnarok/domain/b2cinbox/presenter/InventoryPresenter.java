/*
 * Shows the conversations tied to one ad on an InventoryContract view, choosing among five list
 * queries (all, important, high-offer, new, unread) and passing delete, mark-read and tag changes
 * to their interactors. Each list query runs on the RxJava io scheduler and delivers on the
 * scheduler from PostExecutionThread, into a fresh observer held in inventoryObserver. Starting a
 * new query disposes the previous observer, so only the latest query feeds the view. start()
 * subscribes to cache-update events through a CompositeDisposable, and onDestroy() releases both.
 * Each callback calls getView() directly, so the view must stay attached until onDestroy()
 * disposes the subscriptions.
 */
package com.solrarel.ragnarok.domain.b2cinbox.presenter;

import com.solrarel.ragnarok.domain.b2cinbox.contract.InventoryContract;
import com.solrarel.ragnarok.domain.b2cinbox.interactor.DeleteAdBasedConversation;
import com.solrarel.ragnarok.domain.b2cinbox.interactor.GetAdBasedConversations;
import com.solrarel.ragnarok.domain.b2cinbox.interactor.GetHighOfferAdBasedConversation;
import com.solrarel.ragnarok.domain.b2cinbox.interactor.GetImportantAdBasedConversation;
import com.solrarel.ragnarok.domain.b2cinbox.interactor.GetNewConversationBasedOnAd;
import com.solrarel.ragnarok.domain.b2cinbox.interactor.GetUnreadAdBasedConversations;
import com.solrarel.ragnarok.domain.b2cinbox.interactor.MarkAdReadInAdBasedConversation;
import com.solrarel.ragnarok.domain.b2cinbox.interactor.OnCacheUpdate;
import com.solrarel.ragnarok.domain.constants.Constants;
import com.solrarel.ragnarok.domain.entity.ChatAd;
import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.inbox.interactor.UpdateConversationsTag;
import com.solrarel.ragnarok.domain.presenter.BasePresenter;
import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.logging.LogService2;
import com.solrarel.ragnarok.api.rx.CacheUpdateEvent;
import com.solrarel.ragnarok.api.rx.ChatObserver;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.observers.DisposableObserver;

import java.util.List;

public class InventoryPresenter extends BasePresenter<InventoryContract.View> implements InventoryContract.Action {

    private LogService2 logService;
    private GetAdBasedConversations getAdBasedConversations;
    private PostExecutionThread postExecutionThread;
    private GetNewConversationBasedOnAd getNewConversationBasedOnAd;
    private GetUnreadAdBasedConversations getUnreadAdBasedConversations;
    private GetHighOfferAdBasedConversation highOfferAdBasedConversation;
    private GetImportantAdBasedConversation importantAdBasedConversation;
    private MarkAdReadInAdBasedConversation markAdReadInAdBasedConversation;
    private DeleteAdBasedConversation deleteAdBasedConversation;
    private UpdateConversationsTag updateConversationsTag;
    private OnCacheUpdate onCacheUpdate;
    /**
     * The observer of the list query that is currently running. It is null until the first query,
     * replaced by every query method, and disposed on replacement and in onDestroy().
     */
    private ChatObserver<List<Conversation>> inventoryObserver;
    /**
     * Holds the cache-update subscriptions made in start(). It is created in the constructor, so
     * it is never null. Once it is disposed, RxJava disposes anything added to it at once.
     */
    private CompositeDisposable compositeDisposables;

    /**
     * Only stores collaborators; nothing is subscribed until start() or a query method runs. The
     * parameter order differs from the field order, and the factory passes arguments in this
     * parameter order.
     */
    public InventoryPresenter(PostExecutionThread postExecutionThread,
                              LogService2 logService, GetAdBasedConversations getAdBasedConversations,
                              GetNewConversationBasedOnAd getNewConversationBasedOnAd,
                              GetHighOfferAdBasedConversation highOfferAdBasedConversation,
                              GetImportantAdBasedConversation importantAdBasedConversation,
                              MarkAdReadInAdBasedConversation markAdReadInAdBasedConversation,
                              DeleteAdBasedConversation deleteAdBasedConversation,
                              UpdateConversationsTag updateConversationsTag,
                              GetUnreadAdBasedConversations getUnreadAdBasedConversations,
                              OnCacheUpdate onCacheUpdate) {
        this.logService = logService;
        this.getAdBasedConversations = getAdBasedConversations;
        this.postExecutionThread = postExecutionThread;
        this.getNewConversationBasedOnAd = getNewConversationBasedOnAd;
        this.getUnreadAdBasedConversations = getUnreadAdBasedConversations;
        this.highOfferAdBasedConversation = highOfferAdBasedConversation;
        this.importantAdBasedConversation = importantAdBasedConversation;
        this.markAdReadInAdBasedConversation = markAdReadInAdBasedConversation;
        this.deleteAdBasedConversation = deleteAdBasedConversation;
        this.updateConversationsTag = updateConversationsTag;
        this.onCacheUpdate = onCacheUpdate;
        this.compositeDisposables = new CompositeDisposable();
    }

    /**
     * Forwards each cache-update event to the view as a bare refresh signal and never reads the
     * event itself. Errors and completion are ignored, so once the cache stream ends, the view
     * simply stops receiving refresh signals.
     */
    private DisposableObserver<CacheUpdateEvent> onCachedUpdateObserver() {
        return new DisposableObserver<CacheUpdateEvent>() {
            @Override
            public void onComplete() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(CacheUpdateEvent t) {
                getView().onCachedUpdated();
            }
        };
    }

    protected ChatObserver<List<Conversation>> adBaseConversationObserver() {
        return new ChatObserver<List<Conversation>>() {
            @Override
            public void onError(Throwable e) {
                // Errors go only to ChatObserver's own handling; the view is not told.
                super.onError(e);
            }

            @Override
            public void onNext(List<Conversation> conversations) {
                // A non-empty list gets a header entry in front
                if (!conversations.isEmpty()) {
                    Conversation.ConversationBuilder builder = new Conversation.ConversationBuilder().setHeader(true);
                    // Inserts into the emitted list itself, so the interactor must emit a mutable
                    // list. For example, 3 conversations reach the view as 4 entries with the
                    // header at index 0, while an empty list is passed on unchanged.
                    conversations.add(0, new Conversation(builder));
                }
                getView().showAdBaseConversations(conversations);
            }
        };
    }

    @Override
    public void deleteConversation(Conversation conversation) {
        // Delegates by id only and returns nothing; the view is not notified from here.
        deleteAdBasedConversation.deleteConversation(conversation.getId());
    }

    @Override
    public void getAllAdBasedConversation(ChatAd chatAd, Constants.Conversation.ConversationType conversationType) {
        // Disposing before re-creating stops a slower earlier query from overwriting the list the
        // view now shows. Each of the five query methods follows this same dispose, create,
        // subscribe pattern and passes true as the last argument.
        if (inventoryObserver != null) inventoryObserver.dispose();
        inventoryObserver = adBaseConversationObserver();
        // subscribeOn moves the query work to the io scheduler. observeOn moves onNext and
        // getView() onto the post-execution scheduler.
        getAdBasedConversations.getAdBaseChatConversations(chatAd, conversationType, true)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(inventoryObserver);
    }

    @Override
    public void getFollowUpInventoryChatLead(ChatAd chatAd, Constants.Conversation.ConversationType conversationType) {
        // Same replace-then-subscribe sequence as getAllAdBasedConversation, using the
        // important-leads query.
        if (inventoryObserver != null) inventoryObserver.dispose();
        inventoryObserver = adBaseConversationObserver();
        importantAdBasedConversation.getImportantInventoryBaseChatLeads(chatAd, conversationType, true)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(inventoryObserver);
    }

    @Override
    public void getHighOfferInventoryChatLead(ChatAd chatAd, Constants.Conversation.ConversationType conversationType) {
        // Same replace-then-subscribe sequence, using the high-offer query.
        if (inventoryObserver != null) inventoryObserver.dispose();
        inventoryObserver = adBaseConversationObserver();
        highOfferAdBasedConversation.getHighOfferInventoryBaseChatLeads(chatAd, conversationType, true)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(inventoryObserver);
    }

    @Override
    public void getNewAdBasedConversation(ChatAd chatAd, Constants.Conversation.ConversationType conversationType) {
        // Same replace-then-subscribe sequence, using the new-conversation query.
        if (inventoryObserver != null) inventoryObserver.dispose();
        inventoryObserver = adBaseConversationObserver();
        getNewConversationBasedOnAd.getNewAdBasedConversation(chatAd, conversationType, true)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(inventoryObserver);
    }

    @Override
    public void getUnReadAdBasedConversation(ChatAd chatAd, Constants.Conversation.ConversationType conversationType) {
        // Same replace-then-subscribe sequence, using the unread query.
        if (inventoryObserver != null) inventoryObserver.dispose();
        inventoryObserver = adBaseConversationObserver();
        getUnreadAdBasedConversations.getUnReadAdBasedConversations(chatAd, conversationType, true)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(inventoryObserver);
    }

    @Override
    public void markUnreadCount(Conversation conversation) {
        // Despite the method name, this marks the conversation as read, by its id.
        markAdReadInAdBasedConversation.markConversationAsRead(conversation.getId());
    }

    @Override
    public void onDestroy() {
        // Base teardown runs first, then the list observer and the cache-update subscription are
        // released. The observer field is null if no list query has run yet.
        super.onDestroy();
        if (inventoryObserver != null)
            inventoryObserver.dispose();
        if (!compositeDisposables.isDisposed())
            compositeDisposables.dispose();
    }


    @Override
    public void start() {
        // Every call to start() adds another subscription. Calling it twice makes the view receive
        // onCachedUpdated twice per event.
        DisposableObserver<CacheUpdateEvent> cacheUpdateEventObserver = onCachedUpdateObserver();
        onCacheUpdate.onCachUpdate().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(postExecutionThread.getScheduler()).subscribe(cacheUpdateEventObserver);
        // Adding it to the composite lets onDestroy() dispose it. If onDestroy() has already run,
        // the composite disposes it immediately.
        compositeDisposables.add(cacheUpdateEventObserver);
    }

    @Override
    public void updateTag(int tagPosition, Conversation conversation) {
        // The view is updated straight after the interactor call, without waiting for any result.
        // tagPosition is used only for the view callback.
        updateConversationsTag.updateTag(conversation);
        getView().OnUpdateTag(tagPosition, conversation);
    }
}
