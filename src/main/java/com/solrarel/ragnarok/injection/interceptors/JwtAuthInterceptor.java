/*
 * Watches responses for HTTP 401. When the JSON body names JsonWebTokenError or TokenExpiredError
 * as its code, it sends the action_jwt_token_re_auth broadcast through the stored context. The
 * response is then returned unchanged.
 */
package com.solrarel.ragnarok.injection.interceptors;

import android.content.Context;
import android.content.Intent;

import com.solrarel.ragnarok.core.network.responses.ApiErrorCodeResponse;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.Response;

public class JwtAuthInterceptor implements Interceptor {

    private com.google.gson.Gson gson;
    private Context context;

    public JwtAuthInterceptor(Context context, com.google.gson.Gson gson) {
        this.gson = gson;
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        if (response != null && response.code() == 401) {
            okio.BufferedSource source = response.body().source();
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            // Reading a clone of the buffer leaves the buffered bytes in place, so the caller can
            // still read the full body.
            String readString = source.getBuffer().clone().readString(Charset.forName("UTF-8"));
            ApiErrorCodeResponse errorResponse;
            try {
                errorResponse = gson.fromJson(readString, ApiErrorCodeResponse.class);
            } catch (com.google.gson.JsonParseException e) {
                // A body that is not a JSON error, as a proxy's HTML page, names no code.
                errorResponse = null;
            }

            // Any other 401, or one whose body is not JSON with one of these two codes, sends
            // nothing.
            if (errorResponse != null && ("JsonWebTokenError".equals(errorResponse.getCode()) || "TokenExpiredError".equals(errorResponse.getCode()))) {
                context.sendBroadcast(new Intent("action_jwt_token_re_auth"));
            }
        }
        return response;
    }
}
