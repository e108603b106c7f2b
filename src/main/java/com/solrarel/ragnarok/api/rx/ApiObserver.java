package com.solrarel.ragnarok.api.rx;

import com.solrarel.ragnarok.api.error.ApiException;

import java.io.IOException;

import retrofit2.HttpException;

public class ApiObserver<T> extends io.reactivex.observers.DisposableObserver<T> {

    @Override
    public void onNext(T value) {
    }

    /**
     * Every error is printed first. ApiException is itself an IOException, so it must be tested
     * before the IOException branch, or API errors would reach onNetworkException.
     */
    @Override
    public void onError(Throwable throwable) {
        throwable.printStackTrace();
        if (throwable instanceof ApiException) {
            onApiException((ApiException) throwable);
        } else if (throwable instanceof IOException) {
            onNetworkException((IOException) throwable);
        } else if (throwable instanceof HttpException) {
            // An HTTP failure is reported as an API error, carrying the HTTP status code and
            // message.
            HttpException httpException = (HttpException) throwable;
            onApiException(new ApiException(httpException.code(), httpException.message()));
        } else {
            onUnknownException(throwable);
        }
    }

    @Override
    public void onComplete() {
    }

    protected void onApiException(ApiException throwable) {
    }

    protected void onNetworkException(IOException throwable) {
    }

    protected void onUnknownException(Throwable throwable) {
    }
}
