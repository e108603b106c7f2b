package app.reactive;

/**
 * Callbacks for a subscription, each value, an error, and completion.
 */
public interface Subscriber<T> {
    void onComplete();
    void onError(Throwable e);
    void onNext(T t);
    void onSubscribe(Subscription s);
}
