/*
 * Converts a list of image messages into PagerImage objects, each made from a message's URL and
 * thumbnail. The whole converted list is emitted once as an Observable.
 */
package com.solrarel.ragnarok.domain.message.interactor;

import com.solrarel.ragnarok.domain.entity.ImageMessage;
import com.solrarel.ragnarok.domain.entity.Message;
import olx.com.delorean.domain.entity.PagerImage;

import io.reactivex.Observable;

import java.util.List;

public class GetImageMessageToImagePagerUseCase {

    private PagerImage convertImageMessageTOPagerImage(Message imageMessage) {
        // The message is cast to ImageMessage, so a message of any other type makes the cast throw
        // and the stream errors.
        return new PagerImage(((ImageMessage) imageMessage).getUrl(), ((ImageMessage) imageMessage).getThumb());
    }

    /**
     * Appends the converted pager images to the held list.
     */
    static void mergeImages(List images, List pagerImages) {
        images.addAll(pagerImages);
    }

    public Observable<List<PagerImage>> convertImageMessageToImagePager(List<Message> messages){
        // flatMapIterable returns the captured messages list, which is the same list it receives.
        // toList gathers the results and flatMapObservable re-wraps them, so an empty input emits
        // one empty list.
        return Observable.just(messages).flatMapIterable(messageList -> messages).map(message -> convertImageMessageTOPagerImage(message)).toList().flatMapObservable(Observable::just);
    }
}
