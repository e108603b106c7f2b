/*
 * Checks that the JWT interceptor lets a 401 whose body is HTML rather than JSON through unchanged
 * to the caller. The second interceptor stands in for the network. It answers each request itself
 * with a 401 and an HTML page, so no connection is made, and the JwtAuthInterceptor sees that
 * response on its way back.
 */
package com.solrarel.ragnarok.injection.interceptors;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.junit.Test;

/** The chat client's 401 check: a 401 whose body is no JSON error reaches the caller as it came. */
public class JwtAuthInterceptorTest {

    @Test
    public void aProxysHtml401ReachesTheCaller() throws Exception {
        // Application interceptors run in the order they are added, so the JwtAuthInterceptor
        // wraps the fake responder and sees its 401.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(new JwtAuthInterceptor(null, new Gson()))
                .addInterceptor(chain -> new Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                        .code(401).message("Unauthorized")
                        .body(ResponseBody.create(MediaType.get("text/html"), "<html><body>Sign in to the network</body></html>")).build())
                .build();
        try (Response response = client.newCall(new Request.Builder().url("http://chat.example/v1/user").build()).execute()) {
            // The caller gets the proxy's status code as it was sent, not a changed or retried
            // result.
            assertEquals(401, response.code());
        }
    }
}
