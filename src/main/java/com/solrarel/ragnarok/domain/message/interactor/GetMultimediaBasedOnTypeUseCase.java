/*
 * Filters a list of messages by type, keeping those whose getType() equals the given value. The
 * kept messages are emitted once as a single list, and an empty input or no match yields one empty
 * list.
 */
package com.solrarel.ragnarok.domain.message.interactor;

import com.solrarel.ragnarok.domain.entity.Message;

import io.reactivex.Observable;

import java.util.List;

public class GetMultimediaBasedOnTypeUseCase {

    public Observable<List<Message>> getMultiMediaMessageFilterByType(List<Message> messages, final int type, int adType) {
        return Observable.just(messages)
                .flatMap(Observable::fromIterable)
                .filter(message -> message.getType() == type )
                .toList().flatMapObservable(Observable::just);
    }
}
