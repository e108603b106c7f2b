/*
 * Hands every call to a new RetryChain with the delay array given at construction, so a request is
 * tried once plus once per delay.
 */
package com.solrarel.ragnarok.injection.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public class RetryInterceptor implements Interceptor {

    private long[] delays;

    public RetryInterceptor(long[] delays) {
        this.delays = delays;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        RetryChain retryChain = new RetryChain(chain);
        return retryChain.proceedWithRetries(delays);
    }

}
