/*
 * Passes each request on unchanged. On an HTTP 503 answer, it asks the chat host held by
 * ChatHelper to show that the chat service is unavailable, then returns the same response.
 */
package com.solrarel.ragnarok.injection.interceptors;

import java.io.IOException;

import com.solrarel.ragnarok.chat.ChatHelper;
import okhttp3.Interceptor;
import okhttp3.Response;

public class ServiceUnavailableInterceptor implements Interceptor {

    private void handleUnavailable(Response response) {
        if (response.code() == 503) {
            ChatHelper.getInstance().getHost().showChatServiceUnavailable();
        }
    }

    private void onResponse(Response response) {
        handleUnavailable(response);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        onResponse(response);
        return response;
    }
}
