/*
 * Starts an in-process marketplace backend, signs in to it over plain HTTP and builds a Retrofit
 * PostingClient whose requests all carry the resulting bearer token. PostingNetwork wraps that
 * client, and the test posts two drafts through it: one is accepted and comes back as an AdItem,
 * the other must fail with a PostingException holding per-field messages. Sign-in must finish
 * before the client is built, because the token is captured by the client's interceptor.
 */
package com.syletia.panamera.data.seller.repository_impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.syletia.panamera.data.seller.network_client.PostingClient;
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem;
import com.syletia.panamera.domain.seller.posting.entity.PostingDraft;
import com.syletia.panamera.domain.seller.posting.entity.exception.PostingException;

import backend.MarketplaceServer;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.junit.After;
import org.junit.Test;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** The posting job's submission: the draft goes out as an ad, and a refusal names what to mend. */
public class PostingNetworkTest {

    /**
     * JUnit 4 builds a new instance for each test method, so each test gets its own server, and
     * stop() ends it afterwards.
     */
    private final MarketplaceServer server;

    /**
     * A server that fails to start throws here, so the test fails before its body runs.
     */
    public PostingNetworkTest() throws Exception {
        server = MarketplaceServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    /**
     * Sends the body as JSON to the server's base URL plus path and parses the reply, which must
     * be a JSON object or getAsJsonObject throws; try-with-resources closes the response.
     */
    private JsonObject post(OkHttpClient http, String path, JsonObject body) throws Exception {
        Request request = new Request.Builder().url(server.baseUrl() + path)
                .post(RequestBody.create(MediaType.parse("application/json"), body.toString())).build();
        try (okhttp3.Response response = http.newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    /**
     * Login takes two calls: "find" by email answers with a token, and "authenticate" exchanges
     * that token plus a password for the access token.
     */
    private PostingNetwork network() throws Exception {
        OkHttpClient http = new OkHttpClient();
        JsonObject find = new JsonObject();
        find.addProperty("grantType", "email");
        find.addProperty("email", "asha@example.com");
        JsonObject authenticate = new JsonObject();
        authenticate.addProperty("grantType", "password");
        authenticate.addProperty("token", post(http, "/v1/auth/find", find).get("token").getAsString());
        authenticate.addProperty("password", "secret12");
        String token = post(http, "/v1/auth/authenticate", authenticate).get("access_token").getAsString();
        // newBuilder keeps the first client's settings and adds an interceptor; header() replaces
        // any Authorization value already on the request.
        OkHttpClient signedIn = http.newBuilder().addInterceptor(chain -> chain.proceed(chain.request().newBuilder()
                .header("Authorization", "Bearer " + token).build())).build();
        // Retrofit requires a base URL ending in "/", hence the appended slash; the RxJava 2
        // adapter lets the interface's methods return RxJava 2 types.
        PostingClient client = new Retrofit.Builder().baseUrl(server.baseUrl() + "/").client(signedIn)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(PostingClient.class);
        return new PostingNetwork(null, client, new Gson(), null, null);
    }

    /**
     * Every draft is complete and identical except for its title, so any refusal can only come
     * from the title.
     */
    private static PostingDraft draft(String title) {
        PostingDraft draft = new PostingDraft();
        draft.setCategoryId("1565");
        draft.setTitle(title);
        draft.setDescription("Solid wood, seats six people");
        draft.setPrice("12000");
        draft.setLatitude(19.07);
        draft.setLongitude(72.87);
        return draft;
    }

    @Test
    public void theDraftIsPostedAndARefusalNamesTheFieldToMend() throws Exception {
        PostingNetwork network = network();

        // The accepted draft comes back with a backend-assigned id and its own title.
        AdItem posted = network.postAd(draft("Dining table"));
        assertNotNull(posted.getId());
        assertEquals("Dining table", posted.getTitle());

        try {
            // "Tab" has three characters; fail is reached only if no exception is thrown.
            network.postAd(draft("Tab"));
            fail("a title under five characters is refused");
        } catch (PostingException refused) {
            assertTrue(refused.isValidationError());
            // Validation errors are keyed by field name, here "title".
            assertEquals("Title needs at least 5 characters", refused.getAdValidationResults().getErrorList().get("title"));
        }
    }
}
