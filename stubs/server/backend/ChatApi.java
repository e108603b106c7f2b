package backend;

import static backend.MarketplaceServer.arr;
import static backend.MarketplaceServer.obj;
import static backend.MarketplaceServer.str;

import backend.MarketplaceServer.Call;
import backend.MarketplaceServer.Fail;
import backend.MarketplaceServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The stand-in backend's chat REST service (the market's chat API domain, when no chat server's
 * REST is named by the setting marketplace.chat.api): the chat's start-up configuration, the chat
 * user's preferences and details, uploads of chat images and voice notes, and meetings between
 * buyer and seller at the market's centres (their free hours, scheduling, booking, cancelling),
 * kept here. The
 * threads and their messages live in the chat server's archive (stubs/xmpp): those calls are passed
 * on to its REST, named by the setting marketplace.chat.history. A caller is known by the chat token
 * of his sign-in, which the chat server hands the client as its x-access-token.
 */
final class ChatApi {

    /** The setting that names the chat server's REST ("host:port") that keeps the threads and messages. */
    static final String HISTORY = "marketplace.chat.history";

    private ChatApi() {
    }

    static void register(MarketplaceServer s) {
        // The chat's configuration, as the chat reads it (its JSON names are snake case): features
        // on, the top categories whose ads offer meetings, the documents to bring to one, the safety
        // tips and the reply limits before KYC.
        s.table("config").put("chat", JsonParser.parseString("""
            {"features": {"meetings": true, "hints_active": true, "notification_active": true, "unread_message_count_active": true},
             "meeting_category_keys": ["vehicles"],
             "question_cloud_categories": [], "auto_reply_categories": [], "pricing_engine_categories": [],
             "negotiation_categories": [],
             "meeting_documents": {"buyer": ["ID proof"], "seller": ["ID proof", "Registration certificate"]},
             "conversation_tag_priority": {"offer": 2, "meeting": 1, "important": 3},
             "message_ttl_in_days": 180, "suggestions_visible_limit": 3, "make_offer_nudge_threshold": 3,
             "kyc_reply_restriction_limits": {"soft": 20, "hard": 30}, "kyc_api_call_delay": 5000,
             "safety_tips": {"display_frequency_days": 7, "safety_tips": [{"title": "Meet in a safe public place"},
                 {"title": "Never pay before you have seen the item"}]},
             "reply_restriction_error_text": "You can't reply in this chat any more.",
             "reply_restriction_user_error_text": "Verify your account to keep replying."}
            """).getAsJsonObject());
        s.on("GET", "service/startup", c -> startup(s));
        s.on("GET", "v1/user/preferences", c -> asUser(s, c, user -> preferences(s, user)));
        s.on("PUT", "v1/user/preferences", c -> asUser(s, c, user -> {
            JsonObject saved = c.json();
            saved.addProperty("id", user);
            s.put("chat_preferences", saved);
            return obj("success", true);
        }));
        s.on("POST", "v1/user/details", c -> asUser(s, c, user -> {
            JsonObject details = c.json();
            details.addProperty("id", user);
            return s.put("chat_details", details);
        }));
        s.on("POST", "service/image", c -> asUser(s, c, user -> upload(s, c, user, "image", "thumbnail_url")));
        s.on("POST", "service/voice", c -> asUser(s, c, user -> upload(s, c, user, "voice", "short_url")));
        s.on("GET", "chat/media/{id}", c -> {
            JsonObject media = s.find("chat_media", c.p("id"));
            return new Reply(200, null, java.util.Base64.getDecoder().decode(str(media, "bytes")))
                    .header("Content-Type", str(media, "type"));
        });
        s.on("GET", "v1/meeting/places", c -> asUser(s, c, user -> obj("data", meetingPlaces(s, c.q("city")))));
        s.on("GET", "v1/meeting/slots", c -> asUser(s, c, user -> obj("data", obj("available_slots", freeSlots(s, c.q("place_id"))))));
        s.on("POST", "v1/meeting/schedule", c -> asUser(s, c, user -> {
            JsonObject asked = c.json();
            String placeId = str(asked, "place_id");
            if (!free(s, placeId, str(asked, "date"), asked.get("time"))) {
                return obj("success", false);
            }
            // A meeting with a booking is moved to the new place and slot; else a new one is held.
            JsonObject meeting = str(asked, "booking_id") == null || str(asked, "booking_id").isEmpty()
                    ? s.put("meetings", obj("requested_by", user, "status", "pending"))
                    : s.find("meetings", str(asked, "booking_id"));
            meeting.addProperty("place", placeId);
            meeting.addProperty("date", str(asked, "date"));
            meeting.addProperty("time", str(asked, "time"));
            return obj("success", true, "data", obj("booking_id", str(meeting, "id")));
        }));
        s.on("POST", "v1/meeting/book", c -> asUser(s, c, user -> {
            JsonObject asked = c.json();
            JsonObject meeting = s.find("meetings", str(asked, "booking_id"));
            if (!"pending".equals(str(meeting, "status"))) {
                return obj("success", false);
            }
            meeting.addProperty("status", "booked");
            meeting.addProperty("seller", str(asked, "seller_id"));
            meeting.addProperty("buyer", str(asked, "buyer_id"));
            meeting.addProperty("ad", str(asked, "ad_id"));
            meeting.addProperty("appointment", s.nextId());
            return obj("success", true, "data", obj("appointment_id", str(meeting, "appointment")));
        }));
        s.on("POST", "v1/meeting/cancel", c -> asUser(s, c, user -> {
            JsonObject meeting = s.find("meetings", str(c.json(), "booking_id"));
            meeting.addProperty("status", "cancelled");
            meeting.addProperty("cancelled_by", user);
            return obj("success", true);
        }));
        for (String[] route : new String[][] {{"GET", "v3/threads"}, {"POST", "v1/threads/tag"}, {"GET", "v7/messages"},
                {"POST", "v8/messages"}}) {
            s.on(route[0], route[1], c -> history(c, route[0], route[1]));
        }
    }

    private interface UserHandler {
        Object handle(String user) throws Exception;
    }

    /** Serves the user of the chat token the call carries; without a valid one, the 401 the client re-authenticates on. */
    private static Object asUser(MarketplaceServer s, Call c, UserHandler handler) throws Exception {
        String token = c.header("x-access-token");
        JsonObject session = token == null ? null : s.tokens.get(token);
        if (session == null || !"chat".equals(str(session, "kind"))) {
            return new Reply(401, obj("code", "JsonWebTokenError"));
        }
        return handler.handle(str(session, "user"));
    }

    /** The start-up data: the held chat configuration, with the meeting categories and cities read from the catalog. */
    private static JsonObject startup(MarketplaceServer s) {
        JsonObject config = s.find("config", "chat");
        List<Integer> meetingCategories = new ArrayList<>();
        for (JsonElement key : config.getAsJsonArray("meeting_category_keys")) {
            for (JsonObject category : s.table("categories").values()) {
                if (key.getAsString().equals(str(category, "key"))) {
                    meetingCategories.add(Integer.valueOf(str(category, "id")));
                    for (JsonObject child : s.table("categories").values()) {
                        if (str(category, "id").equals(str(child, "parent_id"))) {
                            meetingCategories.add(Integer.valueOf(str(child, "id")));
                        }
                    }
                }
            }
        }
        JsonArray cities = new JsonArray();
        for (JsonObject place : s.table("places").values()) {
            if ("ADMIN_LEVEL_3".equals(str(place, "type"))) {
                cities.add(obj("id", str(place, "id"), "name", str(place, "name")));
            }
        }
        JsonObject data = config.deepCopy();
        data.remove("meeting_category_keys");
        data.add("data", new JsonArray());
        data.add("system_messages", new JsonArray());
        data.add("meeting_categories", arr(meetingCategories));
        data.add("meeting_cities", cities);
        data.add("meeting_c2_b", obj("categories", new JsonArray(), "dealer_types", new JsonArray()));
        return obj("start_up_data", data);
    }

    /** The market's centres in the city (a place id or name) where buyer and seller can meet. */
    private static JsonObject meetingPlaces(MarketplaceServer s, String city) {
        JsonObject place = city == null ? null : s.table("places").get(city);
        String name = place == null ? city : str(place, "name");
        JsonArray list = new JsonArray();
        for (JsonObject centre : s.table("inspection_centres").values()) {
            if (name != null && name.equalsIgnoreCase(str(centre, "city"))) {
                list.add(obj("id", str(centre, "id"), "location", str(centre, "name"), "address1", str(centre, "address1"),
                        "city", str(centre, "city"), "country", str(centre, "country"), "zipcode", "",
                        "lat", centre.get("lat"), "lng", centre.get("lng"),
                        "meta_info", obj("weekday_timings_title", "Monday to Friday", "weekday_timings_time", str(centre, "timingsWeekday"),
                                "saturday_timings_title", "Saturday", "saturday_timings_time", str(centre, "timingsWeekend"),
                                "sunday_timings_title", "Sunday", "sunday_timings_time", str(centre, "timingsWeekend"),
                                "location_phone", str(centre, "phone"))));
            }
        }
        return obj("place", obj("count", list.size(), "list", list));
    }

    /** The hours of the next seven days within the centre's timings that no pending or booked meeting there holds. */
    private static JsonObject freeSlots(MarketplaceServer s, String placeId) {
        JsonObject centre = s.find("inspection_centres", placeId);
        JsonArray days = new JsonArray();
        java.time.LocalDate today = java.time.LocalDate.now(java.time.ZoneOffset.UTC);
        for (int i = 1; i <= 7; i++) {
            java.time.LocalDate day = today.plusDays(i);
            boolean weekend = day.getDayOfWeek().getValue() >= 6;
            String[] timings = str(centre, weekend ? "timingsWeekend" : "timingsWeekday").split("-");
            JsonArray times = new JsonArray();
            for (int hour = Integer.parseInt(timings[0].split(":")[0]); hour < Integer.parseInt(timings[1].split(":")[0]); hour++) {
                String time = String.format("%02d:00:00", hour);
                boolean held = s.table("meetings").values().stream().anyMatch(m -> placeId.equals(str(m, "place"))
                        && day.toString().equals(str(m, "date")) && time.equals(str(m, "time")) && !"cancelled".equals(str(m, "status")));
                if (!held) times.add(time);
            }
            days.add(obj("date", day.toString(), "time", times));
        }
        return obj("slots", days);
    }

    private static boolean free(MarketplaceServer s, String placeId, String date, JsonElement time) {
        for (JsonElement day : freeSlots(s, placeId).getAsJsonArray("slots")) {
            if (str(day.getAsJsonObject(), "date").equals(date) && day.getAsJsonObject().getAsJsonArray("time").contains(time)) {
                return true;
            }
        }
        return false;
    }

    /** The preferences the user saved last, or the defaults (all off) when he has saved none. */
    private static JsonObject preferences(MarketplaceServer s, String user) {
        JsonObject saved = s.table("chat_preferences").get(user);
        JsonObject preferences = obj("contextual_tips_disabled", false, "inventory_view_on", false, "auto_reply", false,
                "auto_reply_experiment", false, "reply_restriction", false, "kyc_experiment", false, "kyc_reply_count", 0);
        if (saved != null) {
            for (String key : saved.keySet()) {
                if (!"id".equals(key)) preferences.add(key, saved.get(key));
            }
        }
        return preferences;
    }

    /** Keeps the multipart upload's file; answers where it is served (and, for the kind, its second link). */
    private static JsonObject upload(MarketplaceServer s, Call c, String user, String kind, String secondLink) throws IOException {
        String contentType = String.valueOf(c.header("Content-Type"));
        int at = contentType.indexOf("boundary=");
        if (at < 0) throw new Fail(400, "a multipart body is needed");
        byte[] body = c.bytes();
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String boundary = "--" + contentType.substring(at + 9).replace("\"", "");
        int part = text.indexOf(boundary);
        int start = text.indexOf("\r\n\r\n", part) + 4;
        int end = text.indexOf("\r\n" + boundary, start);
        if (part < 0 || start < 4 || end < 0) throw new Fail(400, "no file in the upload");
        String headers = text.substring(part, start).toLowerCase();
        int type = headers.indexOf("content-type:");
        JsonObject media = s.put("chat_media", obj("kind", kind, "user", user,
                "type", type < 0 ? "application/octet-stream" : headers.substring(type + 13, headers.indexOf("\r\n", type)).trim(),
                "bytes", java.util.Base64.getEncoder().encodeToString(java.util.Arrays.copyOfRange(body, start, end))));
        String url = s.baseUrl() + "/chat/media/" + str(media, "id");
        return obj("url", url, secondLink, url);
    }

    /** Passes a thread or message call on to the chat server's REST with its query, token and body; answers what it answers. */
    private static Reply history(Call c, String method, String path) throws IOException {
        String query = c.exchange.getRequestURI().getRawQuery();
        HttpURLConnection connection = (HttpURLConnection) new URL("http://" + System.getProperty(HISTORY, "127.0.0.1:15290")
                + "/" + path + (query == null ? "" : "?" + query)).openConnection();
        connection.setRequestMethod(method);
        if (c.header("x-access-token") != null) {
            connection.setRequestProperty("x-access-token", c.header("x-access-token"));
        }
        if ("POST".equals(method)) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            connection.getOutputStream().write(c.bytes());
        }
        int status = connection.getResponseCode();
        try (InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return new Reply(status, null, in == null ? new byte[0] : in.readAllBytes())
                    .header("Content-Type", "application/json; charset=utf-8");
        }
    }
}
