package com.syletia.laquesis.common;

/**
 * Receives the outcome of an asynchronous use case on the main thread.
 */
public interface Callback<T> {

    void onSuccess(T response);

    void onError(Exception error);
}
