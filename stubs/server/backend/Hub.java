package backend;

import static backend.MarketplaceServer.arr;
import static backend.MarketplaceServer.data;
import static backend.MarketplaceServer.obj;
import static backend.MarketplaceServer.str;

import backend.MarketplaceServer.Call;
import backend.MarketplaceServer.Fail;
import backend.MarketplaceServer.Reply;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The stand-in backend's notification hub (the messages a user gets when their listing goes live, is liked or
 * they gain a follower, with read and last-seen marks), notification preferences and device
 * tokens for push.
 */
final class Hub {

    private Hub() {
    }

    static void register(MarketplaceServer s) {
        s.on("GET", "api/v1/messages", c -> messages(s, c));
        s.on("PUT", "api/v1/messages", c -> markRead(s, c));
        s.on("PUT", "api/v1/messages/lastseen", c -> {
            s.find("users", hubUser(s, c)).addProperty("hub_last_seen", System.currentTimeMillis());
            return new Reply(204, null);
        });
        s.on("GET", "api/v2/preferences/{brand}/{country}/{id}", c -> {
            JsonObject stored = s.table("preferences").get(preferencesKey(s, c));
            return stored == null ? new JsonObject() : stored.getAsJsonObject("preferences");
        });
        s.on("PUT", "api/v2/preferences/{brand}/{country}/{id}", c -> {
            s.put("preferences", obj("id", preferencesKey(s, c), "preferences", c.json()));
            return new Reply(204, null);
        });
        s.on("POST", "api/v1/devices", c -> {
            JsonObject device = c.json();
            device.addProperty("user", c.userOrNull());
            device.addProperty("id", String.valueOf(str(device, "token")));
            return data(s.put("devices", device));
        });
    }

    /** Leaves a message in the user's hub; its action is the market's web link to the deeplink's path. */
    static void notify(MarketplaceServer s, String userId, String text, String deeplink) {
        s.put("messages", obj("user", userId, "messageId", s.nextId(), "created", System.currentTimeMillis(),
                "status", "new", "rtl", false, "content", obj("text", text, "action", obj("type", "deeplink", "value", "https://www.classifieds.example/" + deeplink))));
    }

    /** The hub's caller: its token is the hub token from the sign-in (or an access token). */
    private static String hubUser(MarketplaceServer s, Call c) {
        String auth = c.header("Authorization");
        String token = auth == null ? null : auth.startsWith("Bearer ") ? auth.substring(7).trim() : auth.trim();
        JsonObject session = token == null ? null : s.tokens.get(token);
        if (session == null || !List.of("hub", "access").contains(str(session, "kind"))) {
            throw new Fail(401, "invalid hub token", "invalid_token");
        }
        return str(session, "user");
    }

    private static String preferencesKey(MarketplaceServer s, Call c) {
        if (!hubUser(s, c).equals(c.p("id"))) throw new Fail(403, "not your preferences", "forbidden");
        return c.p("brand") + "/" + c.p("country") + "/" + c.p("id");
    }

    /** The newest messages (older than before, when given) with the new, total and unseen counts. */
    private static JsonObject messages(MarketplaceServer s, Call c) {
        String user = hubUser(s, c);
        long lastSeen = s.find("users", user).has("hub_last_seen") ? s.find("users", user).get("hub_last_seen").getAsLong() : 0;
        List<JsonObject> all = mine(s, user);
        String before = c.q("before");
        List<JsonObject> page = all.stream().filter(m -> before == null || m.get("created").getAsLong() < Long.parseLong(before))
                .limit(c.q("limit", 20)).toList();
        return obj("data", arr(page.stream().map(m -> {
                    JsonObject shown = m.deepCopy();
                    shown.remove("user");
                    shown.remove("id");
                    return shown;
                }).toList()),
                "meta", obj("new", all.stream().filter(m -> "new".equals(str(m, "status"))).count(), "total", all.size(),
                        "unseen", all.stream().filter(m -> m.get("created").getAsLong() > lastSeen).count()));
    }

    private static List<JsonObject> mine(MarketplaceServer s, String user) {
        return s.table("messages").values().stream().filter(m -> user.equals(str(m, "user")))
                .sorted(Comparator.comparingLong((JsonObject m) -> m.get("created").getAsLong()).reversed()).toList();
    }

    /** Sets the status of the messages named (message id -> status, e.g. "read"). */
    private static Reply markRead(MarketplaceServer s, Call c) throws java.io.IOException {
        String user = hubUser(s, c);
        JsonObject body = c.json();
        JsonObject ids = body.has("notificationIds") ? body.getAsJsonObject("notificationIds") : body;
        for (Map.Entry<String, JsonElement> e : ids.entrySet()) {
            mine(s, user).stream().filter(m -> e.getKey().equals(str(m, "messageId")))
                    .forEach(m -> m.addProperty("status", e.getValue().getAsString()));
        }
        return new Reply(204, null);
    }
}
