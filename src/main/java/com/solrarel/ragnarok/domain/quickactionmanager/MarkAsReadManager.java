/*
 * Links mark-as-read actions with listeners. markAsReadConversation asks the XMPP communication
 * service to mark a chat as read, and the constructor subscribes to the repository's mark-as-read
 * update stream, forwarding each Extras item to the current QuickActionListener. Work is
 * subscribed on the io scheduler and delivered on the PostExecutionThread scheduler.
 */
package com.solrarel.ragnarok.domain.quickactionmanager;

import com.solrarel.ragnarok.domain.repository.ConversationRepository;
import com.solrarel.ragnarok.domain.utils.Extras;
import com.solrarel.ragnarok.domain.utils.XmppCommunicationService;
import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.logging.LogService2;
import com.solrarel.ragnarok.api.rx.ChatObserver;

import io.reactivex.schedulers.Schedulers;

public class MarkAsReadManager extends BaseManager {

    private ConversationRepository conversationRepository;
    private PostExecutionThread postExecutionThread;
    private LogService2 logService;
    private QuickActionListener quickActionListener;
    private XmppCommunicationService mXmppCommunicationService;

    public MarkAsReadManager(XmppCommunicationService xmppCommunicationService,
                             ConversationRepository conversationRepository,
                             PostExecutionThread postExecutionThread,
                             LogService2 logService) {
        this.mXmppCommunicationService = xmppCommunicationService;
        this.conversationRepository = conversationRepository;
        this.postExecutionThread = postExecutionThread;
        this.logService = logService;
        // The subscription starts before any listener can be set, so updates that arrive first are
        // dropped by the null check in onNext.
        ChatObserver<Extras> markAsReadObserver = markAsReadSubscriber();
        this.conversationRepository.markAsReadConversationUpdates()
                .subscribeOn(Schedulers.io())
                .observeOn(this.postExecutionThread.getScheduler())
                .subscribe(markAsReadObserver);
        addDisposable(markAsReadObserver);
    }

    public void markAsReadConversation(String chatId) {
        mXmppCommunicationService.markConversationAsRead(chatId);
    }

    public final ChatObserver<Extras> markAsReadSubscriber() {
        return new ChatObserver<Extras>() {
            @Override
            public void onNext(Extras extras) {
                // Reading the field once into a local means the null check and the call use the
                // same listener, even if setQuickActionListener changes it in between.
                QuickActionListener listener = quickActionListener;
                if (listener != null) {
                    listener.onMarkAsReadListener(extras);
                }
            }

            // An error is ignored. After onError the stream sends nothing more, so later
            // mark-as-read updates stop reaching the listener.
            @Override
            public void onError(Throwable e) {
            }
        };
    }

    public void setQuickActionListener(QuickActionListener quickActionListener) {
        this.quickActionListener = quickActionListener;
    }
}
