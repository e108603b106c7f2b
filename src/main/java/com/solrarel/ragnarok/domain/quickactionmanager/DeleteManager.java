/*
 * Connects chat deletion to the UI layer. deleteChat calls hand deletions to the XMPP
 * communication service, while the constructor subscribes to the repository's delete-conversation
 * update stream and forwards each Extras item to whichever QuickActionListener is set. The stream
 * is subscribed on the io scheduler and observed on the PostExecutionThread scheduler, so the
 * listener is called on that thread.
 */
package com.solrarel.ragnarok.domain.quickactionmanager;

import com.solrarel.ragnarok.domain.entity.Conversation;
import com.solrarel.ragnarok.domain.repository.ConversationRepository;
import com.solrarel.ragnarok.domain.utils.Extras;
import com.solrarel.ragnarok.domain.utils.XmppCommunicationService;
import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.logging.LogService2;
import com.solrarel.ragnarok.api.rx.ChatObserver;

import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class DeleteManager extends BaseManager {

    private ConversationRepository conversationRepository;
    private PostExecutionThread postExecutionThread;
    private LogService2 logService;
    private XmppCommunicationService mXmppCommunicationService;

    private QuickActionListener quickActionListener;

    public DeleteManager(XmppCommunicationService xmppCommunicationService,
                         ConversationRepository conversationRepository,
                         PostExecutionThread postExecutionThread,
                         LogService2 logService) {
        this.mXmppCommunicationService = xmppCommunicationService;
        this.conversationRepository = conversationRepository;
        this.postExecutionThread = postExecutionThread;
        this.logService = logService;
        // Subscribing in the constructor means updates can arrive before setQuickActionListener is
        // called, and those are dropped by the null check in onNext.
        ChatObserver<Extras> deleteConversationObserver = deleteUpdateSubscriber();
        conversationRepository.deleteConversationUpdates()
                .subscribeOn(Schedulers.io())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(deleteConversationObserver);
        addDisposable(deleteConversationObserver);
    }

    public void deleteChat(String chatId) {
        mXmppCommunicationService.deleteChat(chatId);
    }

    public final ChatObserver<Extras> deleteUpdateSubscriber() {
        return new ChatObserver<Extras>() {
            @Override
            public void onNext(Extras extras) {
                if(quickActionListener!=null){
                    quickActionListener.onDeleteListener(extras);
                }
            }

            // Errors are swallowed here. Under RxJava rules the stream ends after onError, so
            // later deletions are no longer forwarded to the listener.
            @Override
            public void onError(Throwable e) {
            }
        };
    }

    /**
     * The listener may be replaced or cleared with null at any time, and onNext uses whichever
     * value is current when an item arrives.
     */
    public void setQuickActionListener(QuickActionListener quickActionListener) {
        this.quickActionListener = quickActionListener;
    }

    /**
     * Bulk variant: passes the whole String-keyed map to the service in one call instead of one
     * deleteChat per id.
     */
    public void deleteChat(Map<String, Conversation> mapSoldReserved) {
        mXmppCommunicationService.deleteChat(mapSoldReserved);
    }
}
