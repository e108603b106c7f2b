/*
 * A base RxJava subscriber whose hooks do nothing by default. onError prints the stack trace, then
 * sends the error to exactly one of three overridable callbacks: API, network, or anything else.
 * Subclasses override only the hooks they need.
 */
package com.solrarel.ragnarok.api.rx;

import com.solrarel.ragnarok.api.error.ApiException;

import java.io.IOException;

public class ChatObserver<T> extends io.reactivex.subscribers.DisposableSubscriber<T> {

    /**
     * Items are dropped unless a subclass overrides this.
     */
    @Override
    public void onNext(T value) {}

    @Override
    public void onError(Throwable throwable) {
        throwable.printStackTrace();
        // ApiException must be tested before IOException, its supertype. With no HttpException
        // branch, those errors reach onUnknownException.
        if (throwable instanceof ApiException) {
            onApiException((ApiException) throwable);
        } else if (throwable instanceof IOException) {
            onNetworkException((IOException) throwable);
        } else {
            onUnknownException(throwable);
        }
    }

    /**
     * Completion is ignored by default, so a finished stream produces no callback.
     */
    @Override
    public void onComplete() {}

    protected void onApiException(ApiException throwable) {}

    protected void onNetworkException(IOException throwable) {}

    protected void onUnknownException(Throwable throwable) {}
}
