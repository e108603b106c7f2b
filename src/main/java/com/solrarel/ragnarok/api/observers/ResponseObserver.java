package com.solrarel.ragnarok.api.observers;

import com.solrarel.ragnarok.common.errors.ApiError;

import java.io.IOException;

/**
 * An observer of a chat REST call that sorts failures: errors the service reported, network
 * failures, and anything else. Subclasses override the hooks they need.
 */
public class ResponseObserver<T> extends io.reactivex.observers.DisposableObserver<T> {

    @Override
    public void onNext(T value) {
    }

    @Override
    public void onError(Throwable throwable) {
        if (throwable instanceof ApiError) {
            onApiError((ApiError) throwable);
        } else if (throwable instanceof IOException) {
            onNetworkException((IOException) throwable);
        } else {
            onUnknownException(throwable);
        }
    }

    @Override
    public void onComplete() {
    }

    protected void onApiError(ApiError apiError) {
    }

    protected void onNetworkException(IOException exception) {
    }

    protected void onUnknownException(Throwable throwable) {
    }
}
