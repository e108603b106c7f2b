/*
 * A synchronized count of outstanding requests that pushes each new value through a
 * PublishSubject, so subscribers get only values emitted after they subscribe; the count has no
 * lower bound, so extra decrements make it negative.
 */
package com.solrarel.ragnarok.chat.xmpp;

public class RequestCounter {

    private int count = 0;
    private io.reactivex.subjects.Subject<Integer> countSubject = io.reactivex.subjects.PublishSubject.create();


    public synchronized void decrementCount() {
        count--;
        ChatLog.debug("RequestCounter :: decrementCount(), count = "+count);
        countSubject.onNext(count);
    }

    public io.reactivex.Observable<Integer> getObservable() {
        return countSubject;
    }

    public synchronized void incrementCount() {
        count++;
        ChatLog.debug("RequestCounter :: incrementCount(), count = "+count);
        countSubject.onNext(count);
    }


}
