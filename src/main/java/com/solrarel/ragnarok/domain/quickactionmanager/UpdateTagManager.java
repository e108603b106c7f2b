/*
 * Connects tag changes on conversations to a listener. updateTag passes a Conversation to the XMPP
 * communication service, and the constructor subscribes to the repository's tag-update stream,
 * forwarding each Extras item to the current QuickActionListener. The stream is subscribed on the
 * io scheduler and observed on the PostExecutionThread scheduler, so the listener runs on that
 * thread.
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

public class UpdateTagManager extends BaseManager {

    private ConversationRepository conversationRepository;
    private PostExecutionThread postExecutionThread;
    private LogService2 logService;
    private XmppCommunicationService mXmppCommunicationService;

    private QuickActionListener quickActionListener;

    public UpdateTagManager(XmppCommunicationService xmppCommunicationService,
                            ConversationRepository conversationRepository,
                            PostExecutionThread postExecutionThread,
                            LogService2 logService) {
        this.mXmppCommunicationService = xmppCommunicationService;
        this.conversationRepository = conversationRepository;
        this.postExecutionThread = postExecutionThread;
        this.logService = logService;
        // The subscription is made in the constructor, before setQuickActionListener can run, so
        // early tag updates find no listener and are dropped.
        ChatObserver<Extras> disposableObserver = updateTagSubscriber();
        conversationRepository.updateTagConversationUpdates()
                .subscribeOn(Schedulers.io())
                .observeOn(postExecutionThread.getScheduler())
                .subscribe(disposableObserver);
        addDisposable(disposableObserver);
    }

    /**
     * Passing null stops forwarding, because onNext checks the field on every item.
     */
    public void setQuickActionListener(QuickActionListener quickActionListener) {
        this.quickActionListener = quickActionListener;
    }

    /**
     * The conversation is passed on as is; the manager itself keeps no record of it.
     */
    public void updateTag(Conversation conversation) {
        mXmppCommunicationService.updateTag(conversation);
    }

    public final ChatObserver<Extras> updateTagSubscriber() {
        return new ChatObserver<Extras>() {
            @Override
            public void onNext(Extras extras) {
                if(quickActionListener!=null){
                    quickActionListener.onTagUpdateListener(extras);
                }
            }

            // Errors are dropped. Once onError fires, the stream delivers no further tag updates.
            @Override
            public void onError(Throwable e) {
            }
        };
    }
}
