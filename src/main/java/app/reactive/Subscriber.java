/*
 * Callbacks for a subscription handle, each item, an error, and completion.
 */
package app.reactive;

import org.reactivestreams.Subscription;

public interface Subscriber<T> {
    void onComplete();
    void onError(Throwable e);
    void onNext(T t);
    void onSubscribe(Subscription s);
}
