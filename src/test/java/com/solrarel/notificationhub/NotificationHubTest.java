/*
 * Exercises the notification hub from server to screen. Users sign in over raw HTTP against a
 * MarketplaceServer, and a follow by one user leaves a notification for another. NotificationHub
 * is then configured with that user's hub token, and the test waits for the badge counts, the
 * first stored SQLite row and the first cell of NotificationsActivity's list. Clicking the cell
 * and stopping the hub must show up on the server as an opened status and zero unseen. The
 * companion instance is cleared before and after each test, so every test configures its own hub
 * and leaves none behind. await polls conditions while running the main looper.
 */
package com.solrarel.notificationhub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.solrarel.notificationhub.storage.BadgeCountStore;
import com.solrarel.notificationhub.views.activities.NotificationsActivity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import backend.MarketplaceServer;

/** The notification hub: its REST calls to the hub service, its SQLite store and its list screen. */
@RunWith(RobolectricTestRunner.class)
public class NotificationHubTest {

    /**
     * A fresh server for each test, stopped in stopServer.
     */
    private MarketplaceServer server;

    @Before
    public void startServer() throws Exception {
        server = MarketplaceServer.start();
        // The Application configured the app's own hub at start; this test configures its own.
        NotificationHub.NotificationHubCompanion.setInstance(null);
    }

    @After
    public void stopServer() {
        // Cleared again so no hub that still points at this server's URL and token outlives it.
        NotificationHub.NotificationHubCompanion.setInstance(null);
        server.stop();
    }

    @Test
    public void fetchesStoresListsAndMarksNotifications() throws Exception {
        // Asha follows Ravi, which leaves a message in Ravi's hub; Ravi signs in with a code.
        JsonObject asha = signIn("email", "asha@example.com", "password", "secret12");
        // User 101 is followed with Asha's access token; this follow is what produces the hub
        // message checked below.
        call("POST", "/api/v1/users/101/follow", asha.get("access_token").getAsString(), "{\"user_id\":\"101\"}");
        // The find call has the server send a code to the phone, which sentCode then reads for the
        // pin sign-in.
        call("POST", "/v1/auth/find", null, "{\"phone\":\"+919800000002\",\"method\":\"phone\"}");
        String hubToken = signIn("phone", "+919800000002", "pin", server.sentCode("+919800000002")).get("hub_token").getAsString();

        NotificationHub.configure(new NotificationConfigBuilder(RuntimeEnvironment.getApplication())
                .setBaseUrl(server.baseUrl())
                .setAuthenticationTokenProvider(() -> hubToken));
        NotificationHub hub = NotificationHub.currentInstance();
        BadgeCountStore counts = BadgeCountStore.obtain(RuntimeEnvironment.getApplication());
        // The counts are written total first, unseen last.
        await(() -> counts.getUnseenCount() > 0);
        // Unseen is written last, so once it is above zero the total is already stored and can be
        // read.
        int total = counts.getTotalCount();
        // At this point every stored notification is still unseen, so the hub's unseen count
        // equals the total.
        assertEquals(total, hub.getUnseenCount());

        Cursor stored = hub.getTracker().queryNotifications();
        // moveToFirst is false on an empty cursor, which would fail here before any column is
        // read.
        assertTrue(stored.moveToFirst());
        assertEquals("Asha Rao follows you now", stored.getString(stored.getColumnIndex("title")));
        assertEquals("new", stored.getString(stored.getColumnIndex("status")));
        stored.close();

        NotificationsActivity activity = Robolectric.buildActivity(NotificationsActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The adapter is attached and filled asynchronously, so the wait covers both its presence
        // and its full item count.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == total);
        // A RecyclerView creates no child views until it is measured and laid out; a 1000 by 2000
        // layout gives getChildAt(0) a cell to return.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        TextView title = list.getChildAt(0).findViewById(R.id.notification_title);
        assertEquals("Asha Rao follows you now", title.getText().toString());

        // Opening the cell marks it on the server; seeing the list clears the unseen count there.
        list.getChildAt(0).performClick();
        hub.stop();
        assertEquals(0, hub.getUnseenCount());
        await(() -> "opened".equals(status(hubToken)));
        // The last-seen call goes out on its own, beside the opened one.
        await(() -> unseen(hubToken) == 0);
        assertEquals(0, unseen(hubToken));
    }

    /**
     * Reads meta.unseen from the messages endpoint; a checked failure is rethrown as
     * AssertionError because a BooleanSupplier lambda cannot throw it.
     */
    private int unseen(String hubToken) {
        try {
            return JsonParser.parseString(call("GET", "/api/v1/messages", hubToken, null)).getAsJsonObject()
                .getAsJsonObject("meta").get("unseen").getAsInt();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Takes the status of the first entry in data; an empty array throws, and that error leaves
     * await at once instead of being retried.
     */
    private String status(String hubToken) {
        try {
            return JsonParser.parseString(call("GET", "/api/v1/messages", hubToken, null)).getAsJsonObject()
                .getAsJsonArray("data").get(0).getAsJsonObject().get("status").getAsString();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The credential key follows the grant: for example ("phone", "+919800000002", "pin", "1234")
     * yields {"method":"phone","phone":"+919800000002","grantType":"pin","code":"1234"}, while
     * "password" puts the secret under "password". Values are inserted as they are.
     */
    private JsonObject signIn(String method, String who, String grant, String secret) throws Exception {
        String body = "{\"method\":\"" + method + "\",\"" + method + "\":\"" + who + "\",\"grantType\":\"" + grant + "\",\""
                + (grant.equals("password") ? "password" : "code") + "\":\"" + secret + "\"}";
        return JsonParser.parseString(call("POST", "/v1/auth/authenticate", null, body)).getAsJsonObject();
    }

    /**
     * Sends an Authorization header only when a token is given and a body only when one is given.
     * The whole response is read with the \A delimiter, and an empty response gives "". A non-2xx
     * response makes getInputStream throw IOException.
     */
    private String call(String method, String path, String token, String body) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.baseUrl() + path).openConnection();
        connection.setRequestMethod(method);
        connection.setRequestProperty("Content-Type", "application/json");
        if (token != null) connection.setRequestProperty("Authorization", "Bearer " + token);
        if (body != null) {
            connection.setDoOutput(true);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        try (Scanner in = new Scanner(connection.getInputStream(), "UTF-8")) {
            return in.useDelimiter("\\A").hasNext() ? in.next() : "";
        }
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Waits at most 20 seconds and stops as soon as the condition holds.
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end && !condition.getAsBoolean(); ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked once more, so a timeout fails the test instead of passing
        // silently.
        assertTrue(condition.getAsBoolean());
    }
}
