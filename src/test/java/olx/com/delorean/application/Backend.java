package olx.com.delorean.application;

import backend.MarketplaceServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.rules.ExternalResource;

/**
 * The stand-in backend for one job test class: started before its tests, stopped after them. The
 * test's own code may run in Robolectric's class loader, so the address is read from the setting
 * the server writes.
 */
public final class Backend extends ExternalResource {

    private MarketplaceServer server;

    @Override
    protected void before() throws Exception {
        server = MarketplaceServer.start();
    }

    @Override
    protected void after() {
        server.stop();
    }

    /** Takes the backend down: until {@link #up} nothing answers on its address. */
    void down() {
        server.pause();
    }

    /** Brings the backend back on the same address, holding what it held. */
    void up() throws IOException {
        server.resume();
    }

    /** The login code last sent to this e-mail or phone, as the user reads it there. */
    String sentCode(String emailOrPhone) {
        return server.sentCode(emailOrPhone);
    }

    /** Marks the user's e-mail or phone verified, as checked before the test. */
    void setVerified(String userId, String kind) {
        server.setVerified(userId, kind);
    }

    /** Serves one more market besides the seed's. */
    void addMarket(String json) {
        server.addMarket(json);
    }

    /** The server itself, for what only a test may do (such as paying an order). */
    MarketplaceServer server() {
        return server;
    }

    String baseUrl() {
        return "http://" + System.getProperty(MarketplaceServer.SETTING);
    }

    /** The body the backend answers a GET of that path (from the root, such as "/api/v1/users/100"). */
    String get(String path) {
        try (InputStream in = new URL(baseUrl() + path).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The body the backend answers a POST of the body to that path, with the session cookie if one is given. */
    String post(String path, String body, String cookie) throws IOException {
        HttpURLConnection post = (HttpURLConnection) new URL(baseUrl() + path).openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        if (cookie != null) post.setRequestProperty("Cookie", cookie);
        try (OutputStream out = post.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = post.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
