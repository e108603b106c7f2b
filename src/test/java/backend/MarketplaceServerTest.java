/*
 * Tests MarketplaceServer over plain HTTP with OkHttp. Each test starts a server and stops it
 * afterwards. call() sends JSON or multipart bodies with an optional bearer token, keeps the
 * status code in a field and parses the reply as a JSON object. The tests cover markets, image
 * upload, posting, searching and selling a listing; sign-in by password or by phone code, and
 * refresh; and orders whose packages cannot be consumed until the test marks the order paid.
 */
package backend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.junit.After;
import org.junit.Test;

/** The stand-in backend's own rules, through its HTTP endpoints. */
public class MarketplaceServerTest {

    private static final MediaType JSON = MediaType.parse("application/json");

    /**
     * The initializer runs in the implicit constructor, which declares no checked exceptions, so
     * start() wraps the IOException.
     */
    private final MarketplaceServer server = start();
    private final OkHttpClient http = new OkHttpClient();
    /**
     * Code of the last response. Tests read it after calls whose body they ignore.
     */
    private int status;

    private static MarketplaceServer start() {
        try {
            return MarketplaceServer.start();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject call(String method, String path, String token, Object body) throws IOException {
        // A RequestBody is sent as it is, any other object is sent as its toString text typed as
        // JSON, and null sends no body.
        RequestBody content = body instanceof RequestBody r ? r : body == null ? null : RequestBody.create(JSON, body.toString());
        // OkHttp refuses POST, PUT and PATCH requests with a null body, so those methods get an
        // empty JSON body instead.
        if (content == null && (method.equals("POST") || method.equals("PUT") || method.equals("PATCH"))) {
            content = RequestBody.create(JSON, "");
        }
        Request.Builder request = new Request.Builder().url(server.baseUrl() + path).method(method, content);
        if (token != null) request.header("Authorization", "Bearer " + token);
        try (Response response = http.newCall(request.build()).execute()) {
            status = response.code();
            String text = response.body() == null ? "" : response.body().string();
            // An empty reply, as with a 204, becomes an empty object. A reply that is not a JSON
            // object makes getAsJsonObject throw.
            return text.isEmpty() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
        }
    }

    /**
     * Two-step sign-in. find returns a token and "password" as the next action, then authenticate
     * exchanges that token and the password for an access token.
     */
    private String login(String email, String password) throws IOException {
        JsonObject found = call("POST", "/v1/auth/find", null, MarketplaceServer.obj("grantType", "email", "email", email));
        assertEquals("password", found.get("next_action").getAsString());
        return call("POST", "/v1/auth/authenticate", null, MarketplaceServer.obj("grantType", "password",
                "token", found.get("token").getAsString(), "password", password)).get("access_token").getAsString();
    }

    private static int count(JsonObject search) {
        return search.getAsJsonObject("metadata").get("total_ads").getAsInt();
    }

    @Test
    public void marketsLeadBackHereAndAPostedListingIsFoundUntilSold() throws IOException {
        // The first market's api_domain is this server's loopback address and port, so the app
        // would be sent back to the same server.
        JsonObject market = call("GET", "/countries/?appId=app", null, null).getAsJsonArray("countries").get(0).getAsJsonObject();
        assertEquals("127.0.0.1:" + server.port(), market.get("api_domain").getAsString());

        String token = login("asha@example.com", "secret12");
        RequestBody photo = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart("image", "car.jpg", RequestBody.create(MediaType.parse("image/jpeg"), new byte[] {1, 2, 3})).build();
        JsonObject uploaded = call("POST", "/api/v2/images", token, photo).getAsJsonObject("data");
        // The returned URL serves exactly the three uploaded bytes.
        assertEquals(3, http.newCall(new Request.Builder().url(uploaded.get("url").getAsString()).build()).execute().body().bytes().length);

        JsonObject ad = MarketplaceServer.obj("category_id", "84", "title", "Honda City 2015 petrol", "description", "Family car, driven gently.",
                "price", 400000, "place", "4059014", "params", MarketplaceServer.obj("make", "honda", "year", "2015"),
                "images", MarketplaceServer.arr(java.util.List.of(uploaded.get("id"))));
        // Posting without a token gives 401. With the token but make "tesla", it gives 400. Only
        // the honda params are accepted.
        call("POST", "/api/v2/items", null, ad);
        assertEquals(401, status);
        ad.add("params", MarketplaceServer.obj("make", "tesla", "year", "2015"));
        call("POST", "/api/v2/items", token, ad);
        assertEquals(400, status);
        ad.add("params", MarketplaceServer.obj("make", "honda", "year", "2015"));
        String id = call("POST", "/api/v2/items", token, ad).getAsJsonObject("data").get("id").getAsString();

        // These filters find only the new listing. The same query with location 2007 finds
        // nothing.
        JsonObject found = call("GET", "/relevance/v2/search?category=5&query=honda&location=2001&make=honda&price_max=450000", null, null);
        assertEquals(1, count(found));
        assertEquals(id, found.getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString());
        assertEquals(0, count(call("GET", "/relevance/v2/search?category=5&query=honda&location=2007", null, null)));
        JsonObject details = call("GET", "/api/v2/items/" + id, null, null).getAsJsonObject("data");
        assertEquals(uploaded.get("url"), details.getAsJsonArray("images").get(0).getAsJsonObject().get("url"));
        assertEquals("Asha Rao", details.getAsJsonObject("user").get("name").getAsString());

        // Deleting with reason=sold gives 204. Afterwards the listing drops out of search but
        // shows among user 100's sold items.
        call("DELETE", "/api/v1/items/" + id + "?reason=sold", token, null);
        assertEquals(204, status);
        assertEquals(0, count(call("GET", "/relevance/v2/search?query=honda", null, null)));
        JsonObject sold = call("GET", "/api/v2/users/100/items?limit=10&status=sold", token, null);
        assertEquals(id, sold.getAsJsonArray("data").get(0).getAsJsonObject().get("id").getAsString());
    }

    @Test
    public void signInWithPasswordOrCodeAndRefreshReplacesTheTokens() throws IOException {
        login("asha@example.com", "secret12");
        // Authenticating with an email in place of the find token, and a wrong password, gives
        // 400.
        call("POST", "/v1/auth/authenticate", null, MarketplaceServer.obj("grantType", "password", "email", "asha@example.com", "password", "wrong"));
        assertEquals(400, status);

        JsonObject found = call("POST", "/v1/auth/find", null, MarketplaceServer.obj("grantType", "phone", "phone", "+919811111111"));
        assertEquals("pin", found.get("next_action").getAsString());
        JsonObject code = MarketplaceServer.obj("grantType", "phone", "token", found.get("token").getAsString(), "code", "x");
        call("POST", "/v1/auth/authenticate", null, code);
        assertEquals(400, status);
        // sentCode returns the code the server issued for that phone, so the test can complete the
        // pin step after a wrong code was refused.
        code.addProperty("code", server.sentCode("+919811111111"));
        JsonObject signedIn = call("POST", "/v1/auth/authenticate", null, code);
        String access = signedIn.get("access_token").getAsString();
        String refresh = signedIn.get("refresh_token").getAsString();
        // The refresh token has dot-separated parts. The second part is base64url JSON whose
        // is_new_user flag is true for this phone.
        String body = new String(java.util.Base64.getUrlDecoder().decode(refresh.split("\\.")[1]));
        assertTrue(JsonParser.parseString(body).getAsJsonObject().get("is_new_user").getAsBoolean());
        assertEquals("+919811111111", call("GET", "/api/v1/users/me", access, null).getAsJsonObject("data").get("phone").getAsString());

        // The refresh token goes in the bearer header. Afterwards the old access token and the
        // same refresh token both get 401, and only the new access token works.
        JsonObject renewed = call("POST", "/v1/auth/refresh", refresh, null);
        assertNotEquals(access, renewed.get("access_token").getAsString());
        call("GET", "/api/v1/users/me", access, null);
        assertEquals(401, status);
        call("POST", "/v1/auth/refresh", refresh, null);
        assertEquals(401, status);
        call("GET", "/api/v1/users/me", renewed.get("access_token").getAsString(), null);
        assertEquals(200, status);
    }

    @Test
    public void ordersStayUnpaidAndTheirPackagesUnusableUntilATestPaysThem() throws IOException {
        String token = login("asha@example.com", "secret12");
        JsonObject order = call("POST", "/api/v2/monetizer/purchase", token,
                MarketplaceServer.obj("ad_id", "500001", "packages", MarketplaceServer.arr(java.util.List.of("101")))).getAsJsonObject("data");
        assertEquals("unpaid", order.get("status").getAsString());
        // The same package id as the purchased "101".
        long userPackage = 101;
        JsonObject use = MarketplaceServer.obj("ad_id", "500001", "package_id", userPackage);
        // While the order is unpaid, consuming gives 402, no package is active and the invoice is
        // not found.
        call("POST", "/v1/monetization/consumption/consume", token, use);
        assertEquals(402, status);
        assertEquals(0, call("GET", "/v1/monetization/consumption/getUserPackages/100/active", token, null)
                .getAsJsonObject("data").getAsJsonArray("packages").size());
        call("GET", "/api/v1/monetizer/orders/" + order.get("id").getAsString() + "/invoice", token, null);
        assertEquals(404, status);

        // After setOrderPaid the package can be consumed once, a second consume gives 400, and the
        // order's documents list holds one entry.
        server.setOrderPaid(order.get("id").getAsString());
        assertEquals("consumed", call("POST", "/v1/monetization/consumption/consume", token, use).get("status").getAsString());
        call("POST", "/v1/monetization/consumption/consume", token, use);
        assertEquals(400, status);
        assertEquals(1, call("GET", "/api/v1/monetizer/orders/documents?offset=0&limit=10", token, null)
                .getAsJsonArray("data").get(0).getAsJsonObject().getAsJsonArray("documents").size());
    }
}
