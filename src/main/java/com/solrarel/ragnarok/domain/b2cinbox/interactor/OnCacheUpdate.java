/*
 * Exposes the manipulation service's cache-update events unchanged, as an RxJava Observable rather
 * than a Flowable, so this stream offers no backpressure.
 */
package com.solrarel.ragnarok.domain.b2cinbox.interactor;

import com.solrarel.ragnarok.api.rx.CacheUpdateEvent;
import com.solrarel.ragnarok.domain.inbox.interactor.ConversationManipulationService;

import io.reactivex.Observable;

/**
 * Tells the ad-based lists when a quick action has changed the cached conversations.
 */
public class OnCacheUpdate {

    private final ConversationManipulationService conversationManipulationService;

    public OnCacheUpdate(ConversationManipulationService conversationManipulationService) {
        this.conversationManipulationService = conversationManipulationService;
    }

    /**
     * No scheduler is applied here; events arrive on the thread the service emits on.
     */
    public Observable<CacheUpdateEvent> onCachUpdate() {
        return conversationManipulationService.onCacheUpdate();
    }
}
