package backend;

import static backend.MarketplaceServer.arr;
import static backend.MarketplaceServer.each;
import static backend.MarketplaceServer.list;
import static backend.MarketplaceServer.obj;
import static backend.MarketplaceServer.str;

import backend.MarketplaceServer.Call;
import backend.MarketplaceServer.Fail;
import backend.MarketplaceServer.Reply;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The older version's web-style API ("...?json=1" paths, form posts, a session cookie) over the
 * data the stand-in backend holds: the same users, categories, places and listings the newer app
 * sees, plus the conversations, attachments, reports and settings only this API has. Answers
 * carry "status": "ok" or "error" (with "formErrors" by field), as its clients read them.
 */
final class Legacy {

    private static final SecureRandom RANDOM = new SecureRandom();
    private static final int PAGE_SIZE = 20;

    private Legacy() {
    }

    static void register(MarketplaceServer s) {
        s.on("GET", "definitions/parameters", c -> parameters(s));
        s.on("GET", "definitions/categories", c -> obj("status", "ok", "categories", categories(s, null, new ArrayList<>())));
        s.on("GET", "definitions/locations", c -> obj("status", "ok", "version", 1, "regions", places(s, "1000001")));
        s.on("GET", "definitions/reasonsforterminationad", c -> arr(List.of(
                obj("id", 1, "label", "Sold here", "with_description", false),
                obj("id", 2, "label", "Sold elsewhere", "with_description", false),
                obj("id", 3, "label", "Other reason", "with_description", true))));
        s.on("GET", "ajax/selector/category", c -> categorySuggestions(s, c.q("q")));
        s.on("POST", "ajax/geo6/autosuggest", c -> localities(s, c.json()));
        s.on("GET", "ajax/suggest/city", c -> cities(s, c));

        s.on("GET", "ads", c -> adList(s, c, Catalog.matching(s, searchQuery(c))));
        s.on("GET", "ads/user/{id}", c -> adList(s, c, Catalog.activeItems(s).stream()
                .filter(i -> c.p("id").equals(str(i, "user_id"))).toList()));
        s.on("GET", "ad/{id}", c -> ad(s, s.find("items", c.p("id")), session(s, c)));
        s.on("GET", "observed/getads", c -> {
            JsonObject user = user(s, c);
            return adList(s, c, each(list(user, "favourites")).stream().map(id -> s.table("items").get(id.getAsString()))
                    .filter(i -> i != null).toList());
        });
        s.on("GET", "observed/addad", c -> observe(s, c, true));
        s.on("GET", "observed/removead", c -> observe(s, c, false));
        s.on("GET", "observed/addsearch", c -> observeSearch(s, c));
        s.on("POST", "ajax/observed/changealarm", c -> {
            JsonObject search = s.find("observed_searches", str(c.json(), "id"));
            if (!user(s, c).get("id").getAsString().equals(str(search, "user_id"))) throw new Fail(403, "not your search", "forbidden");
            search.addProperty("alarm", "on".equals(str(c.json(), "action")));
            return ok();
        });

        s.on("POST", "ajax/account", c -> login(s, c.json()));
        s.on("POST", "ajax/account/facebook", c -> error("Facebook sign-in is not available", null));
        s.on("POST", "ajax/account/register", c -> register(s, c.json()));
        s.on("GET", "token/bindandroid", c -> {
            JsonObject user = user(s, c);
            user.addProperty("device_token", c.q("device"));
            return ok();
        });
        s.on("GET", "account/menu", c -> counters(s, user(s, c)));

        s.on("GET", "myaccount/details/{id}", c -> details(s, own(s, c, c.p("id"))));
        s.on("POST", "ajax/myaccount/deactivate/{id}", c -> {
            JsonObject item = own(s, c, c.p("id"));
            Selling.status(item, "disabled");
            item.addProperty("deactivation_reason", str(c.json(), "reason[id]"));
            return ok();
        });
        s.on("GET", "ajax/myaccount/activate", c -> {
            Selling.status(own(s, c, c.q("id")), "active");
            return ok();
        });
        s.on("GET", "ajax/myaccount/refresh", c -> {
            own(s, c, c.q("id")).addProperty("display_date", MarketplaceServer.now());
            return ok();
        });
        s.on("GET", "adding/{id}", c -> adding(s, own(s, c, c.p("id"))));
        s.on("POST", "adding", c -> post(s, c));
        s.on("GET", "ajax/ad/abuse/{id}", c -> obj("status", "ok", "label", "What is wrong with this ad?", "text_hint", "Tell us more",
                "mintext", 10, "maxtext", 500, "reasons", arr(List.of(
                        obj("id", "fraud", "label", "Fraud", "text_required", true),
                        obj("id", "duplicate", "label", "Duplicate ad", "text_required", false),
                        obj("id", "wrong_category", "label", "Wrong category", "text_required", false),
                        obj("id", "sold", "label", "Already sold", "text_required", false)))));
        s.on("POST", "ajax/ad/abuse/{id}", c -> {
            s.find("items", c.p("id"));
            JsonObject form = c.json();
            s.put("reports", obj("kind", "item", "target", c.p("id"), "reporter", session(s, c),
                    "reason", str(form, "abuse[reason]"), "text", str(form, "abuse[text]"), "created_at", MarketplaceServer.now()));
            return ok();
        });

        s.on("GET", "ajax/account/remindpasswordconfirmad", c -> sendCode(s, phoneOf(s, own(s, c, c.q("adId")))));
        s.on("POST", "ajax/posting/confirmmessage", c -> confirmAd(s, c));
        s.on("POST", "ajax/myaccount/startnewsms", c -> {
            user(s, c);
            return sendCode(s, str(c.json(), "phone"));
        });
        s.on("POST", "ajax/myaccount/newsms", c -> confirmPhone(s, c));

        s.on("GET", "myaccount/answers", c -> messages(s, c, "received", null));
        s.on("GET", "myaccount/answers/sent", c -> messages(s, c, "sent", null));
        s.on("GET", "myaccount/answers/all", c -> messages(s, c, "all", null));
        s.on("GET", "myaccount/answers/archive", c -> messages(s, c, "archive", null));
        s.on("GET", "myaccount/answers/{id}", c -> messages(s, c, "received", c.p("id")));
        s.on("GET", "myaccount/answer/{id}", c -> conversation(s, conversationOf(s, c, c.p("id")), user(s, c)));
        s.on("GET", "myaccount/answer", c -> conversationForAd(s, c, c.q("adID")));
        s.on("POST", "myaccount/answer", c -> answer(s, c));
        s.on("GET", "myaccount/newestmessage", c -> obj("status", "ok", "count", String.valueOf(unread(s, user(s, c)))));
        s.on("POST", "ajax/myaccount/star", c -> mark(s, c, str(c.json(), "id"), "starred_by", "1".equals(str(c.json(), "selected"))));
        s.on("POST", "ajax/myaccount/removemessage", c -> archive(s, c, str(c.json(), "messageID")));
        s.on("POST", "ajax/myaccount/activatemessage", c -> mark(s, c, str(c.json(), "messageID"), "archived_by", false));
        s.on("POST", "ajax/myaccount/blockuser", c -> {
            JsonObject user = user(s, c);
            JsonArray blocked = list(user, "blocked_users");
            JsonPrimitive other = new JsonPrimitive(s.find("users", str(c.json(), "blocked")).get("id").getAsString());
            blocked.remove(other);
            if ("1".equals(str(c.json(), "value"))) blocked.add(other);
            return ok();
        });
        s.on("POST", "ajax/upload/attachment", c -> attach(s, c));
        s.on("POST", "ajax/upload/removeattachment", c -> {
            JsonObject group = attachments(s, c, str(c.json(), "riak_key"));
            int slot = Integer.parseInt(str(c.json(), "slot"));
            JsonArray files = list(group, "files");
            each(files).stream().filter(f -> f.getAsJsonObject().get("slot").getAsInt() == slot).findFirst().ifPresent(files::remove);
            return ok();
        });

        s.on("GET", "myaccount/wallet", c -> wallet(s, user(s, c)));
        s.on("GET", "myaccount/settings", c -> settings(s, c));
        s.on("GET", "myaccount/settings_notifications", c -> {
            JsonObject mail = mailSettings(user(s, c));
            return obj("status", "ok", "newsletter", mail.get("newsletter"), "notifications", mail.get("notifications"), "alarms", mail.get("alarms"));
        });
        s.on("POST", "myaccount/settings_notifications", c -> {
            JsonObject mail = mailSettings(user(s, c));
            for (String key : new String[] {"newsletter", "notifications", "alarms"}) {
                mail.addProperty(key, "1".equals(str(c.json(), key)));
            }
            return ok();
        });
        s.on("GET", "myaccount/settings_password", c -> obj("status", "ok", "has_password", user(s, c).has("password")));
        s.on("POST", "myaccount/settings_password", c -> changePassword(s, c));
        s.on("POST", "myaccount/settings_changeemail", c -> changeEmail(s, c));
        s.on("POST", "myaccount/settings_changephone", c -> {
            user(s, c);
            String phone = str(c.json(), "changephone[phone]");
            if (phone == null || !phone.replaceAll("[\\s-]", "").matches("\\+?\\d{8,15}")) {
                return error(null, obj("phone", "Enter a phone number"));
            }
            return ok();
        });
        s.on("GET", "myaccount/settings_delete", c -> {
            JsonObject user = user(s, c);
            String hash = Long.toHexString(RANDOM.nextLong());
            user.addProperty("remove_hash", hash);
            return obj("status", "ok", "message", "Your account and all your ads will be deleted.", "removehash", hash);
        });
        s.on("POST", "ajax/myaccount/settings_delete", c -> deleteAccount(s, c));
        s.on("POST", "ajax/contact/feedbackapi", c -> {
            JsonObject form = c.json();
            if (str(form, "contact[description]") == null) return error(null, obj("description", "Write something"));
            s.put("feedback", obj("email", str(form, "contact[email]"), "text", str(form, "contact[description]"),
                    "user", session(s, c), "created_at", MarketplaceServer.now()));
            return ok();
        });
        s.on("POST", "posting/contacts", c -> {
            JsonObject item = own(s, c, str(c.json(), "data[adID]"));
            String contacts = str(c.json(), "data[contacts]");
            int count = contacts == null ? 0 : contacts.split(",").length;
            list(item, "shared_with").add(contacts);
            return obj("status", "ok", "message", "The ad was sent to " + count + " contacts");
        });
        s.on("POST", "ajax/logseller/index", c -> {
            JsonObject form = c.json();
            s.put("seller_help", obj("phone", str(form, "data[phone]"), "category_id", str(form, "data[category_id]"),
                    "created_at", MarketplaceServer.now()));
            return ok();
        });
        s.on("GET", "ajax/payment/features", c -> features(s, c));
        s.on("POST", "ajax/payment/applyfeatures", c -> applyFeatures(s, c));
        s.on("GET", "payment/{page}", c -> paymentPage(s, c));
        // after the other myaccount/ pages, which this one would take too
        s.on("GET", "myaccount/{type}", c -> myAds(s, c, c.p("type")));
    }

    // ---- answers and sessions ----

    private static JsonObject ok() {
        return obj("status", "ok");
    }

    private static JsonObject error(String message, JsonObject formErrors) {
        return obj("status", "error", "message", message, "formErrors", formErrors);
    }

    /** The signed-in user's id from the session cookie, or null. */
    private static String session(MarketplaceServer s, Call c) {
        String cookie = c.header("Cookie");
        if (cookie == null) return null;
        for (String part : cookie.split(";")) {
            String[] pair = part.trim().split("=", 2);
            if (pair.length == 2 && pair[0].equals("session")) {
                JsonObject session = s.tokens.get(pair[1]);
                return session == null ? null : str(session, "user");
            }
        }
        return null;
    }

    private static JsonObject user(MarketplaceServer s, Call c) {
        String id = session(s, c);
        if (id == null) throw new Fail(401, "sign in first", "unauthorized");
        return s.find("users", id);
    }

    /** The caller's own listing. */
    private static JsonObject own(MarketplaceServer s, Call c, String id) {
        JsonObject item = s.find("items", id);
        if (!str(user(s, c), "id").equals(str(item, "user_id"))) throw new Fail(403, "not your ad", "forbidden");
        return item;
    }

    private static JsonObject login(MarketplaceServer s, JsonObject form) {
        String email = str(form, "login[email]");
        String password = str(form, "login[password]");
        JsonObject user = s.table("users").values().stream().filter(u -> email != null && email.equalsIgnoreCase(str(u, "email")))
                .findFirst().orElse(null);
        if (user == null || password == null || !password.equals(str(user, "password"))) {
            return error("Wrong e-mail or password", obj("password", "Wrong e-mail or password"));
        }
        return obj("status", "ok", "token", s.issueToken(str(user, "id"), "access", new JsonObject()),
                "user_id", str(user, "id"), "user_name", str(user, "name"));
    }

    private static JsonObject register(MarketplaceServer s, JsonObject form) {
        String email = str(form, "register[email]");
        String password = str(form, "register[password]");
        JsonObject errors = new JsonObject();
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            errors.addProperty("email", "Enter a valid e-mail");
        } else if (s.table("users").values().stream().anyMatch(u -> email.equalsIgnoreCase(str(u, "email")))) {
            errors.addProperty("email", "An account with this e-mail exists");
        }
        if (password == null || password.length() < 6) {
            errors.addProperty("password", "The password needs at least 6 characters");
        } else if (!password.equals(str(form, "register[password2]"))) {
            errors.addProperty("password2", "The passwords differ");
        }
        if (!"1".equals(str(form, "register[rules]"))) {
            errors.addProperty("rules", "Accept the terms of use");
        }
        if (errors.size() > 0) return error(null, errors);
        JsonObject user = s.put("users", obj("name", email.substring(0, email.indexOf('@')), "email", email, "password", password,
                "created_at", MarketplaceServer.now()));
        return obj("status", "ok", "user_id", str(user, "id"));
    }

    // ---- definitions ----

    /** The posting and search parameters of all categories, with the categories each applies to. */
    private static JsonObject parameters(MarketplaceServer s) {
        Map<String, JsonObject> byKey = new LinkedHashMap<>();
        JsonObject price = obj("key", "price", "name", "Price", "label", "Price", "type", "price", "url_key", "price",
                "post_key", "price", "has_searching_form", true, "has_adding_form", true, "has_ranges", true, "is_numeric", true,
                "c", new JsonObject());
        byKey.put("price", price);
        for (JsonObject category : s.table("categories").values()) {
            String id = str(category, "id");
            if (!Catalog.children(s, id).isEmpty()) continue;
            price.getAsJsonObject("c").addProperty(id, 1);
            for (JsonElement e : list(category, "params")) {
                JsonObject param = e.getAsJsonObject();
                String key = str(param, "key");
                JsonObject out = byKey.computeIfAbsent(key, k -> obj("key", k, "name", str(param, "name"), "label", str(param, "name"),
                        "type", str(param, "type"), "url_key", k, "post_key", k, "has_searching_form", true, "has_adding_form", true,
                        "has_ranges", "number".equals(str(param, "type")), "is_numeric", "number".equals(str(param, "type")),
                        "c", new JsonObject()));
                out.getAsJsonObject("c").addProperty(id, 1);
            }
        }
        JsonObject currency = s.find("config", "general").getAsJsonArray("currency").get(0).getAsJsonObject();
        return obj("version", 1, "currencies", arr(List.of(obj("code", str(currency, "iso_4217"), "symbol", str(currency, "pre"),
                        "default", true, "c", new JsonObject()))),
                "parameters", arr(byKey.values()), "values", new JsonArray(), "ranges", new JsonArray(),
                "viewValues", new JsonArray(), "viewParameters", new JsonArray(), "certificateValues", new JsonArray());
    }

    /** The categories under parentId, each with its subcategories ("childs") and the names above it. */
    private static JsonArray categories(MarketplaceServer s, String parentId, List<String> path) {
        JsonArray out = new JsonArray();
        for (JsonObject category : Catalog.children(s, parentId)) {
            List<String> own = new ArrayList<>(path);
            own.add(str(category, "name"));
            long count = Catalog.activeItems(s).stream()
                    .filter(i -> Catalog.withDescendants(s, str(category, "id")).contains(str(i, "category_id"))).count();
            out.add(obj("id", str(category, "id"), "name", str(category, "name"), "label", str(category, "name"),
                    "url", str(category, "key"), "counter", String.valueOf(count), "path", arr(own),
                    "childs", categories(s, str(category, "id"), own)));
        }
        return out;
    }

    /** The leaf categories whose name or path shares a word with the ad's title. */
    private static JsonArray categorySuggestions(MarketplaceServer s, String title) {
        List<JsonObject> found = new ArrayList<>();
        if (title != null) {
            String[] words = title.toLowerCase(Locale.ROOT).split("\\W+");
            collect(categories(s, null, new ArrayList<>()), words, found);
        }
        return arr(found);
    }

    private static void collect(JsonArray level, String[] words, List<JsonObject> found) {
        for (JsonElement e : level) {
            JsonObject category = e.getAsJsonObject();
            if (category.getAsJsonArray("childs").size() > 0) {
                collect(category.getAsJsonArray("childs"), words, found);
                continue;
            }
            String names = String.join(" ", each(category.getAsJsonArray("path")).stream().map(JsonElement::getAsString).toList())
                    .toLowerCase(Locale.ROOT);
            for (String word : words) {
                if (word.length() > 2 && names.contains(word)) {
                    found.add(category);
                    break;
                }
            }
        }
    }

    /** The places under parentId with those under them ("cities"). */
    private static JsonArray places(MarketplaceServer s, String parentId) {
        JsonArray out = new JsonArray();
        s.table("places").values().stream().filter(p -> parentId.equals(str(p, "parent_id")))
                .sorted(Comparator.comparing(p -> str(p, "name")))
                .forEach(p -> out.add(obj("id", str(p, "id"), "name", str(p, "name"), "cities", places(s, str(p, "id")))));
        return out;
    }

    /** The places right under parent_id whose name starts with the text sent ("aeq" sent: all of them). */
    private static JsonObject localities(MarketplaceServer s, JsonObject form) {
        String parent = str(form, "parent_id");
        String text = str(form, "data") == null ? "" : str(form, "data").toLowerCase(Locale.ROOT);
        boolean all = str(form, "aeq") != null;
        JsonArray out = new JsonArray();
        s.table("places").values().stream().filter(p -> parent != null && parent.equals(str(p, "parent_id")))
                .filter(p -> all || str(p, "name").toLowerCase(Locale.ROOT).startsWith(text))
                .sorted(Comparator.comparing(p -> str(p, "name")))
                .forEach(p -> out.add(obj("id", str(p, "id"), "text", str(p, "name"), "text_simple", str(p, "name"),
                        "lat", str(p, "latitude"), "lon", str(p, "longitude"))));
        return obj("status", "ok", "localities", out);
    }

    /** Cities by the start of their name, or the one nearest a position. */
    private static JsonArray cities(MarketplaceServer s, Call c) {
        List<JsonObject> found;
        if (c.q("lat") != null && c.q("lon") != null) {
            found = List.of(s.find("places", Catalog.nearestCity(s, Double.parseDouble(c.q("lat")), Double.parseDouble(c.q("lon")))));
        } else {
            String text = c.q("q") == null ? "" : c.q("q").toLowerCase(Locale.ROOT);
            found = s.table("places").values().stream().filter(p -> "ADMIN_LEVEL_3".equals(str(p, "type")))
                    .filter(p -> str(p, "name").toLowerCase(Locale.ROOT).startsWith(text)).toList();
        }
        return arr(found.stream().map(p -> obj("id", str(p, "id"), "text", str(p, "name"), "city_id", str(p, "id"),
                "region_id", str(p, "parent_id"))).toList());
    }

    // ---- ads ----

    /** The search query of the newer API, from this API's names. */
    private static Map<String, String> searchQuery(Call c) {
        Map<String, String> q = new HashMap<>();
        if (c.q("q") != null) q.put("query", c.q("q"));
        if (c.q("category_id") != null) q.put("category", c.q("category_id"));
        String place = c.q("district_id") != null ? c.q("district_id") : c.q("city_id") != null ? c.q("city_id") : c.q("region_id");
        if (place != null) q.put("location", place);
        return q;
    }

    /** A page of ads ("page" from 1) with the address of the next. */
    private static JsonObject adList(MarketplaceServer s, Call c, List<JsonObject> items) {
        int page = c.q("page", 1);
        String viewer = session(s, c);
        List<JsonObject> shown = items.stream().skip((long) (page - 1) * PAGE_SIZE).limit(PAGE_SIZE).toList();
        String next = null;
        if (page * PAGE_SIZE < items.size()) {
            StringBuilder url = new StringBuilder(s.baseUrl()).append(c.exchange.getRequestURI().getRawPath()).append("?json=1&page=").append(page + 1);
            c.query.forEach((k, v) -> {
                if (!k.equals("page") && !k.equals("json")) url.append('&').append(k).append('=').append(java.net.URLEncoder.encode(v, StandardCharsets.UTF_8));
            });
            next = url.toString();
        }
        return obj("ads", arr(shown.stream().map(i -> ad(s, i, viewer)).toList()), "next_page_url", next, "total_ads", items.size());
    }

    /** An ad as this API shows it. */
    private static JsonObject ad(MarketplaceServer s, JsonObject item, String viewer) {
        JsonObject place = item.getAsJsonObject("locations_resolved");
        JsonObject owner = s.table("users").get(str(item, "user_id"));
        JsonArray photos = new JsonArray();
        each(list(item, "images")).forEach(image -> photos.add(str(image.getAsJsonObject(), "url")));
        boolean observed = viewer != null && list(s.find("users", viewer), "favourites").contains(new JsonPrimitive(str(item, "id")));
        return obj("id", str(item, "id"), "url", s.baseUrl() + "/ad/" + str(item, "id") + "/?json=1", "title", str(item, "title"),
                "description", str(item, "description"),
                "price_label", item.has("price") ? str(item.getAsJsonObject("price").getAsJsonObject("value"), "display") : null,
                "created", str(item, "display_date"), "city_label", place == null ? null : str(place, "ADMIN_LEVEL_3_name"),
                "category_id", str(item, "category_id"), "city_id", place == null ? null : str(place, "ADMIN_LEVEL_3_id"),
                "highlighted", item.has("featured") && item.get("featured").getAsBoolean(), "is_observed", observed,
                "user_label", owner == null ? null : str(owner, "name"),
                "user_ads_url", s.baseUrl() + "/ads/user/" + str(item, "user_id") + "/?json=1", "photos", photos);
    }

    /** Adds the ad to the user's observed ones (the newer app's favourites) or takes it off. */
    private static JsonObject observe(MarketplaceServer s, Call c, boolean add) {
        JsonObject user = user(s, c);
        JsonPrimitive id = new JsonPrimitive(str(s.find("items", c.q("id")), "id"));
        JsonArray favourites = list(user, "favourites");
        favourites.remove(id);
        if (add) favourites.add(id);
        return obj("status", "ok", "counts", obj("ads", favourites.size()), "observed_ads_ids", favourites);
    }

    private static JsonObject observeSearch(MarketplaceServer s, Call c) {
        JsonObject user = user(s, c);
        Map<String, String> params = new LinkedHashMap<>(c.query);
        params.remove("json");
        if (params.containsKey("id")) {
            s.find("observed_searches", params.get("id")).addProperty("counting", true);
        } else {
            JsonObject search = obj("user_id", str(user, "id"), "alarm", true);
            params.forEach(search::addProperty);
            s.put("observed_searches", search);
        }
        long count = s.table("observed_searches").values().stream().filter(o -> str(user, "id").equals(str(o, "user_id"))).count();
        return obj("status", "ok", "count", count);
    }

    // ---- my ads ----

    private static String state(JsonObject item) {
        return str(item.getAsJsonObject("status"), "status");
    }

    /** The list type of this API for a listing's state. */
    private static String listOf(JsonObject item) {
        switch (state(item)) {
            case "active":
                return "active";
            case "limited":
            case "pending":
                return "waiting";
            case "moderated":
                return "moderated";
            default:
                return "archive";
        }
    }

    private static JsonObject counters(MarketplaceServer s, JsonObject user) {
        Map<String, Integer> counts = new HashMap<>();
        s.table("items").values().stream().filter(i -> str(user, "id").equals(str(i, "user_id")))
                .forEach(i -> counts.merge(listOf(i), 1, Integer::sum));
        List<JsonObject> mine = conversations(s, str(user, "id"));
        return obj("activeAds", counts.getOrDefault("active", 0), "waitingAds", counts.getOrDefault("waiting", 0),
                "archiveAds", counts.getOrDefault("archive", 0), "moderatedAds", counts.getOrDefault("moderated", 0),
                "unreadedAnswers", unread(s, user),
                "messagesIn", mine.stream().filter(v -> !str(user, "id").equals(str(v, "buyer"))).count(),
                "messagesOut", mine.stream().filter(v -> str(user, "id").equals(str(v, "buyer"))).count(),
                "login", str(user, "email"), "isFacebookUser", 0);
    }

    private static JsonObject myAd(MarketplaceServer s, JsonObject item) {
        JsonObject place = item.getAsJsonObject("locations_resolved");
        JsonArray images = list(item, "images");
        return obj("id", str(item, "id"), "title", str(item, "title"), "status", str(item.getAsJsonObject("status"), "display_status"),
                "status_type", state(item), "price", item.has("price") ? str(item.getAsJsonObject("price").getAsJsonObject("value"), "display") : "",
                "valid_to", str(item, "valid_to"), "photo", images.size() == 0 ? "" : str(images.get(0).getAsJsonObject(), "url"),
                "city_label", place == null ? null : str(place, "ADMIN_LEVEL_3_name"),
                "is_ad_promoted", item.has("featured") && item.get("featured").getAsBoolean(),
                "answersTotal", s.table("conversations").values().stream().filter(v -> str(item, "id").equals(str(v, "ad_id"))).count());
    }

    private static JsonObject myAds(MarketplaceServer s, Call c, String type) {
        JsonObject user = user(s, c);
        int page = c.q("page", 1);
        List<JsonObject> items = s.table("items").values().stream().filter(i -> str(user, "id").equals(str(i, "user_id")))
                .filter(i -> type.equals(listOf(i))).sorted(Comparator.comparing((JsonObject i) -> str(i, "created_at")).reversed()).toList();
        return obj("total_ads", items.size(), "ads_on_page", PAGE_SIZE, "page", page, "total_pages", (items.size() + PAGE_SIZE - 1) / PAGE_SIZE,
                "ads", arr(items.stream().skip((long) (page - 1) * PAGE_SIZE).limit(PAGE_SIZE).map(i -> myAd(s, i)).toList()));
    }

    private static JsonObject details(MarketplaceServer s, JsonObject item) {
        String state = state(item);
        JsonObject params = new JsonObject();
        for (JsonElement e : list(item, "parameters")) {
            params.addProperty(str(e.getAsJsonObject(), "key_name"), str(e.getAsJsonObject(), "value_name"));
        }
        List<JsonObject> packages = s.table("packages").values().stream().sorted(Comparator.comparing(p -> str(p, "id"))).toList();
        JsonObject ad = myAd(s, item);
        return obj("id", str(item, "id"), "title", str(item, "title"), "answers_total", ad.get("answersTotal"),
                "status", ad.get("status"), "status_type", state, "status_label", ad.get("status"), "photo", ad.get("photo"),
                "edit_url", s.baseUrl() + "/adding/" + str(item, "id"), "can_edit", true, "can_refresh", "active".equals(state),
                "can_activate", !"active".equals(state) && !"moderated".equals(state), "can_deactivate", "active".equals(state),
                "can_confirm", "pending".equals(state), "can_promote", "active".equals(state), "can_remove", true, "params", params,
                "packages", arr(packages.stream().map(p -> obj("id", str(p, "id"), "code", str(p, "id"), "name", str(p, "name"),
                        "description", str(p, "description"), "price", str(p, "price"),
                        "price_human", str(Selling.price(s, p.get("price").getAsLong()).getAsJsonObject("value"), "display"))).toList()));
    }

    /** The form values of an ad being edited, by post key. */
    private static JsonObject adding(MarketplaceServer s, JsonObject item) {
        JsonObject values = obj("title", str(item, "title"), "description", str(item, "description"),
                "category_id", str(item, "category_id"), "category_name", str(s.find("categories", str(item, "category_id")), "name"),
                "price", String.valueOf(Catalog.price(item)),
                "city", item.has("locations_resolved") ? str(item.getAsJsonObject("locations_resolved"), "ADMIN_LEVEL_3_name") : null,
                "phone", str(s.find("users", str(item, "user_id")), "phone"));
        for (JsonElement e : list(item, "parameters")) {
            values.addProperty("param_" + str(e.getAsJsonObject(), "key"), str(e.getAsJsonObject(), "value"));
        }
        return obj("values", values);
    }

    /** Posts or edits an ad from the form "data[...]"; a field the posting refuses comes back in formErrors. */
    private static JsonObject post(MarketplaceServer s, Call c) throws java.io.IOException {
        JsonObject user = user(s, c);
        JsonObject form = c.json();
        JsonObject in = new JsonObject();
        JsonObject params = new JsonObject();
        for (Map.Entry<String, JsonElement> e : form.entrySet()) {
            String key = e.getKey().replaceAll("^data\\[(.*)]$", "$1");
            String value = e.getValue().getAsString().trim();
            if (value.isEmpty()) continue;
            if (key.startsWith("param_")) params.addProperty(key.substring(6), value);
            else if (key.equals("price")) in.addProperty("price", Long.parseLong("0" + value.replaceAll("\\D", "")));
            else in.addProperty(key, value);
        }
        in.add("params", params);
        String city = str(in, "city");
        if (city != null) {
            s.table("places").values().stream().filter(p -> city.equalsIgnoreCase(str(p, "name"))).findFirst()
                    .ifPresent(p -> in.addProperty("place", str(p, "id")));
        }
        if (city != null && !in.has("place")) return error(null, obj("city", "No such city"));
        String id = str(in, "id");
        JsonObject item = id == null ? new JsonObject() : own(s, c, id);
        try {
            Selling.save(s, item, in, str(user, "id"));
        } catch (Fail fail) {
            String field = fail.key == null ? "title" : fail.key.replace("invalid_", "");
            if (field.equals("location")) field = "city";
            if (field.equals("category")) field = "category_id";
            return error(fail.getMessage(), obj(params.has(field) || !List.of("title", "description", "city", "category_id").contains(field)
                    ? "param_" + field : field, fail.getMessage()));
        }
        if (in.has("phone") && user.get("phone") == null) user.addProperty("phone", str(in, "phone"));
        return obj("status", "ok", "id", str(item, "id"), "title", str(item, "title"), "category_id", str(item, "category_id"),
                "is_logged", true, "otp_initiated", false, "status_details", state(item),
                "links", "limited".equals(state(item)) ? obj("limit", s.baseUrl() + "/payment/features/?ad_id=" + str(item, "id")) : null);
    }

    // ---- one-time codes ----

    private static String phoneOf(MarketplaceServer s, JsonObject item) {
        return str(s.find("users", str(item, "user_id")), "phone");
    }

    /** Sends a code by SMS (it goes nowhere here: MarketplaceServer.sentCode shows it). */
    private static JsonObject sendCode(MarketplaceServer s, String phone) {
        if (phone == null) return obj("status", "error", "formErrors", obj("phone", "No phone number"));
        String code = String.format(Locale.ROOT, "%04d", RANDOM.nextInt(10000));
        s.sentCodes.put(phone, code);
        return obj("status", "ok", "otp_initiated", true, "otp_retry_time", 30, "hash", Integer.toHexString(phone.hashCode()));
    }

    private static boolean codeMatches(MarketplaceServer s, String phone, String code) {
        return phone != null && code != null && code.equals(s.sentCodes.get(phone));
    }

    private static JsonObject wrongCode() {
        return obj("status", "error", "is_otp_verified", 0, "formErrors", obj("password", "The code is not right"));
    }

    /** Confirms a waiting ad with the code sent to its owner. */
    private static JsonObject confirmAd(MarketplaceServer s, Call c) throws java.io.IOException {
        JsonObject form = c.json();
        JsonObject item = s.find("items", str(form, "data[adID]"));
        if (!codeMatches(s, phoneOf(s, item), str(form, "data[password]"))) return wrongCode();
        s.sentCodes.remove(phoneOf(s, item));
        if ("pending".equals(state(item))) Selling.status(item, "active");
        return obj("status", "ok", "is_otp_verified", 1, "is_logged", session(s, c) != null, "id", str(item, "id"),
                "title", str(item, "title"), "category_id", str(item, "category_id"));
    }

    /** Confirms the user's new phone with the code sent to it; the phone becomes theirs. */
    private static JsonObject confirmPhone(MarketplaceServer s, Call c) throws java.io.IOException {
        JsonObject user = user(s, c);
        JsonObject form = c.json();
        String phone = str(form, "phone");
        if (!codeMatches(s, phone, str(form, "password"))) return wrongCode();
        s.sentCodes.remove(phone);
        user.addProperty("phone", phone);
        user.addProperty("phone_confirmed", true);
        return obj("status", "ok", "is_otp_verified", 1, "is_logged", true);
    }

    // ---- conversations ----

    private static List<JsonObject> conversations(MarketplaceServer s, String userId) {
        return s.table("conversations").values().stream()
                .filter(v -> userId.equals(str(v, "buyer")) || userId.equals(str(v, "seller"))).toList();
    }

    private static boolean has(JsonObject conversation, String key, String userId) {
        return list(conversation, key).contains(new JsonPrimitive(userId));
    }

    private static long unreadIn(JsonObject conversation, String userId) {
        return each(list(conversation, "answers")).stream().map(JsonElement::getAsJsonObject)
                .filter(a -> !userId.equals(str(a, "from")) && !a.get("read").getAsBoolean()).count();
    }

    private static long unread(MarketplaceServer s, JsonObject user) {
        return conversations(s, str(user, "id")).stream().mapToLong(v -> unreadIn(v, str(user, "id"))).sum();
    }

    /** The user's conversations of a list, newest first, filtered to starred or unread ones when asked. */
    private static JsonObject messages(MarketplaceServer s, Call c, String box, String adId) {
        JsonObject user = user(s, c);
        String me = str(user, "id");
        boolean onlyStarred = c.q("star", 0) == 1;
        boolean onlyUnread = c.q("unreaded", 0) == 1;
        List<JsonObject> found = conversations(s, me).stream()
                .filter(v -> adId == null || adId.equals(str(v, "ad_id")))
                .filter(v -> box.equals("archive") == has(v, "archived_by", me))
                .filter(v -> box.equals("all") || box.equals("archive") || box.equals("sent") == me.equals(str(v, "buyer")))
                .filter(v -> !onlyStarred || has(v, "starred_by", me))
                .filter(v -> !onlyUnread || unreadIn(v, me) > 0)
                .sorted(Comparator.comparing((JsonObject v) -> str(v, "updated_at")).reversed()).toList();
        JsonArray rows = new JsonArray();
        for (JsonObject v : found) {
            JsonObject item = s.table("items").get(str(v, "ad_id"));
            JsonObject other = s.table("users").get(me.equals(str(v, "buyer")) ? str(v, "seller") : str(v, "buyer"));
            JsonArray answers = list(v, "answers");
            JsonObject last = answers.size() == 0 ? null : answers.get(answers.size() - 1).getAsJsonObject();
            rows.add(obj("id", str(v, "id"), "user", other == null ? null : str(other, "name"), "ad_title", item == null ? null : str(item, "title"),
                    "text", last == null ? null : str(last, "message"), "last_post_date", str(v, "updated_at"),
                    "last_post_date_label", str(v, "updated_at"), "topics_count", answers.size(), "unreaded_count", unreadIn(v, me),
                    "star", has(v, "starred_by", me), "type", me.equals(str(v, "buyer")) ? "out" : "in",
                    "ad_inactive", item == null || !"active".equals(state(item))));
        }
        return obj("page", 1, "items_on_page", rows.size(), "total_pages", 1, "total_items", rows.size(), "badge", unread(s, user),
                "messages", rows);
    }

    private static JsonObject conversationOf(MarketplaceServer s, Call c, String id) {
        JsonObject conversation = s.find("conversations", id);
        String me = str(user(s, c), "id");
        if (!me.equals(str(conversation, "buyer")) && !me.equals(str(conversation, "seller"))) {
            throw new Fail(403, "not your conversation", "forbidden");
        }
        return conversation;
    }

    /** The conversation as this API shows it to the user; their unread answers become read. */
    private static JsonObject conversation(MarketplaceServer s, JsonObject v, JsonObject user) {
        String me = str(user, "id");
        JsonObject item = s.table("items").get(str(v, "ad_id"));
        boolean mine = item != null && me.equals(str(item, "user_id"));
        String otherId = mine ? str(v, "buyer") : str(item, "user_id");
        JsonObject other = otherId == null ? null : s.table("users").get(otherId);
        JsonArray answers = new JsonArray();
        for (JsonElement e : list(v, "answers")) {
            JsonObject a = e.getAsJsonObject();
            boolean in = !me.equals(str(a, "from"));
            JsonArray files = new JsonArray();
            if (str(a, "riak_key") != null && s.table("attachments").get(str(a, "riak_key")) != null) {
                each(list(s.table("attachments").get(str(a, "riak_key")), "files"))
                        .forEach(f -> files.add(obj("name", str(f.getAsJsonObject(), "name"), "url", str(f.getAsJsonObject(), "url"))));
            }
            answers.add(obj("id", str(a, "id"), "message", str(a, "message"), "type", in ? "in" : "out", "date", str(a, "date"),
                    "date_label", str(a, "date"), "unread", in && !a.get("read").getAsBoolean(), "lat", str(a, "lat"), "lng", str(a, "lng"),
                    "when_read_label", !in && a.get("read").getAsBoolean() ? "read" : null, "attachments", files));
            if (in) a.addProperty("read", true);
        }
        boolean active = item != null && "active".equals(state(item));
        boolean blocked = other != null && (list(user, "blocked_users").contains(new JsonPrimitive(otherId))
                || list(other, "blocked_users").contains(new JsonPrimitive(me)));
        JsonArray images = item == null ? new JsonArray() : list(item, "images");
        return obj("id", str(v, "id"), "answers", answers,
                "tips", answers.size() == 0 ? obj("type", "first", "message", "Never pay in advance; meet where it is safe.") : null,
                "form_status", obj("active", true, "star", has(v, "starred_by", me), "archived", has(v, "archived_by", me),
                        "can_block", other != null, "is_blocked", blocked, "has_upload", true, "ad_inactive", !active, "only_photos", false,
                        "badge", unread(s, user)),
                "ad", item == null ? obj("id", str(v, "ad_id"), "title", "", "type", "out", "price_label", "", "is_available", false)
                        : obj("id", str(item, "id"), "title", str(item, "title"), "type", mine ? "in" : "out",
                        "phone", str(s.find("users", str(item, "user_id")), "phone"),
                        "category_id", str(item, "category_id"),
                        "photo", images.size() == 0 ? null : str(images.get(0).getAsJsonObject(), "url"),
                        "price_label", item.has("price") ? str(item.getAsJsonObject("price").getAsJsonObject("value"), "display") : "",
                        "url", s.baseUrl() + "/ad/" + str(item, "id") + "/?json=1", "is_available", active),
                "user", other == null ? null : obj("id", otherId, "label", str(other, "name"), "online_status", 0,
                        "ads_disabled", false, "hide_user_phone", false, "ads_url", s.baseUrl() + "/ads/user/" + otherId + "/?json=1"));
    }

    /** The user's conversation about an ad, or an empty one (no id yet) to start it. */
    private static JsonObject conversationForAd(MarketplaceServer s, Call c, String adId) {
        JsonObject user = user(s, c);
        JsonObject item = s.find("items", adId);
        JsonObject existing = s.table("conversations").values().stream()
                .filter(v -> adId.equals(str(v, "ad_id")) && str(user, "id").equals(str(v, "buyer"))).findFirst().orElse(null);
        JsonObject shown = conversation(s, existing != null ? existing : obj("ad_id", str(item, "id"), "buyer", str(user, "id"),
                "seller", str(item, "user_id")), user);
        if (existing == null) shown.remove("id");
        return shown;
    }

    /** A message into a conversation, or to the owner of an ad (which starts their conversation). */
    private static JsonObject answer(MarketplaceServer s, Call c) throws java.io.IOException {
        JsonObject user = user(s, c);
        String me = str(user, "id");
        JsonObject form = c.json();
        String text = str(form, "answer[message]");
        if (text == null || text.trim().isEmpty()) {
            return obj("formErrors", obj("message", "Write a message first"));
        }
        JsonObject conversation;
        if (str(form, "answer[id]") != null) {
            conversation = conversationOf(s, c, str(form, "answer[id]"));
        } else {
            JsonObject item = s.find("items", str(form, "answer[adID]"));
            if (me.equals(str(item, "user_id"))) return obj("formErrors", obj("message", "This is your own ad"));
            conversation = s.table("conversations").values().stream()
                    .filter(v -> str(item, "id").equals(str(v, "ad_id")) && me.equals(str(v, "buyer"))).findFirst()
                    .orElseGet(() -> s.put("conversations", obj("ad_id", str(item, "id"), "buyer", me, "seller", str(item, "user_id"))));
        }
        String other = me.equals(str(conversation, "buyer")) ? str(conversation, "seller") : str(conversation, "buyer");
        if (list(s.find("users", other), "blocked_users").contains(new JsonPrimitive(me))) {
            return obj("formErrors", obj("message", "The user blocked you"));
        }
        String now = MarketplaceServer.now();
        list(conversation, "answers").add(obj("id", s.nextId(), "from", me, "message", text.trim(), "date", now,
                "riak_key", str(form, "riak_key"), "lat", str(form, "answer[lat]"), "lng", str(form, "answer[lng]"), "read", false));
        conversation.addProperty("updated_at", now);
        list(conversation, "archived_by").remove(new JsonPrimitive(other));
        Hub.notify(s, other, str(user, "name") + " wrote about your ad", "chat");
        return conversation(s, conversation, user);
    }

    private static JsonObject mark(MarketplaceServer s, Call c, String id, String key, boolean on) {
        JsonObject conversation = conversationOf(s, c, id);
        JsonPrimitive me = new JsonPrimitive(str(user(s, c), "id"));
        list(conversation, key).remove(me);
        if (on) list(conversation, key).add(me);
        return ok();
    }

    /** Moves the conversation to the user's archive; from there it goes for good. */
    private static JsonObject archive(MarketplaceServer s, Call c, String id) {
        JsonObject conversation = conversationOf(s, c, id);
        String me = str(user(s, c), "id");
        if (has(conversation, "archived_by", me)) {
            list(conversation, "deleted_by").add(me);
            if (list(conversation, "deleted_by").size() >= 2) s.table("conversations").remove(id);
            else list(conversation, "archived_by").remove(new JsonPrimitive(me));
            return ok();
        }
        return mark(s, c, id, "archived_by", true);
    }

    // ---- attachments ----

    private static JsonObject attachments(MarketplaceServer s, Call c, String key) {
        JsonObject group = s.find("attachments", key);
        if (!str(user(s, c), "id").equals(str(group, "owner"))) throw new Fail(403, "not your attachments", "forbidden");
        return group;
    }

    /** Keeps a file of a message; the files of one message share one key. */
    private static JsonObject attach(MarketplaceServer s, Call c) throws java.io.IOException {
        JsonObject user = user(s, c);
        String type = c.header("Content-Type");
        byte[] body = c.bytes();
        if (type == null || !type.contains("boundary=") || body.length == 0) throw new Fail(400, "no file in the upload", "bad_request");
        String key = c.q("riak_key");
        JsonObject group = key == null ? s.put("attachments", obj("id", Long.toHexString(RANDOM.nextLong()), "owner", str(user, "id")))
                : attachments(s, c, key);
        int slot = c.q("slot", list(group, "files").size() + 1);
        String name = c.q("name") == null ? "file" + slot : c.q("name");
        JsonObject photo = s.put("photos", obj("kind", "attachment", "owner", str(user, "id"), "content_type", "application/octet-stream",
                "bytes", java.util.Base64.getEncoder().encodeToString(body)));
        String url = s.baseUrl() + "/images/" + str(photo, "id");
        list(group, "files").add(obj("slot", slot, "name", name, "url", url));
        return obj("status", "ok", "riak_key", str(group, "id"), "slot", String.valueOf(slot), "name", name, "url", url);
    }

    // ---- account ----

    private static JsonObject wallet(MarketplaceServer s, JsonObject user) {
        JsonArray payments = new JsonArray();
        long balance = 0;
        List<JsonObject> orders = s.table("orders").values().stream().filter(o -> str(user, "id").equals(str(o, "user_id")))
                .sorted(Comparator.comparing((JsonObject o) -> str(o, "created_at")).reversed()).toList();
        for (JsonObject order : orders) {
            long amount = order.has("total") ? order.get("total").getAsLong() : 0;
            boolean paid = "paid".equals(str(order, "status"));
            if (paid) balance += amount;
            payments.add(obj("name", "Order " + str(order, "id") + (paid ? "" : " (unpaid)"),
                    "amount", str(Selling.price(s, amount).getAsJsonObject("value"), "display"), "date", str(order, "created_at")));
        }
        return obj("status", "ok", "balance", str(Selling.price(s, balance).getAsJsonObject("value"), "display"), "payments", payments);
    }

    private static JsonObject settings(MarketplaceServer s, Call c) {
        user(s, c);
        String[][] items = {
                {"changemail", "Change e-mail", "The address you sign in with"},
                {"changepassword", "Change password", null},
                {"changephone", "Change phone number", "Confirmed with a code by SMS"},
                {"notifications", "E-mail notifications", null},
                {"push", "Push notifications", null},
                {"wallet", "Payments", "What you paid for"},
                {"delete", "Delete account", null}};
        JsonArray list = new JsonArray();
        for (String[] item : items) {
            list.add(obj("name", item[0], "type", "link", "visibility", true, "value", 0, "title", item[1], "description", item[2]));
        }
        return obj("settings_list", list);
    }

    private static JsonObject mailSettings(JsonObject user) {
        if (!user.has("mail_settings")) user.add("mail_settings", obj("newsletter", false, "notifications", true, "alarms", true));
        return user.getAsJsonObject("mail_settings");
    }

    private static JsonObject changePassword(MarketplaceServer s, Call c) throws java.io.IOException {
        JsonObject user = user(s, c);
        JsonObject form = c.json();
        String password = str(form, "password[password]");
        if (password == null || password.length() < 6) return error(null, obj("password", "The password needs at least 6 characters"));
        if (!password.equals(str(form, "password[password2]"))) return error(null, obj("password2", "The passwords differ"));
        user.addProperty("password", password);
        return ok();
    }

    private static JsonObject changeEmail(MarketplaceServer s, Call c) throws java.io.IOException {
        JsonObject user = user(s, c);
        String email = str(c.json(), "changeemail[email]");
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) return error(null, obj("email", "Enter a valid e-mail"));
        if (s.table("users").values().stream().anyMatch(u -> u != user && email.equalsIgnoreCase(str(u, "email")))) {
            return error(null, obj("email", "An account with this e-mail exists"));
        }
        user.addProperty("pending_email", email);
        return obj("status", "ok", "message", "We sent a link to " + email + " to confirm it");
    }

    /** Deletes the user with their listings and signs them out, with the key the delete page gave. */
    private static JsonObject deleteAccount(MarketplaceServer s, Call c) throws java.io.IOException {
        JsonObject user = user(s, c);
        JsonObject form = c.json();
        if (!"1".equals(str(form, "delete[accept]")) || str(form, "removehash") == null
                || !str(form, "removehash").equals(str(user, "remove_hash"))) {
            return error("Confirm the deletion", null);
        }
        String id = str(user, "id");
        s.table("items").values().removeIf(i -> id.equals(str(i, "user_id")));
        s.tokens.values().removeIf(t -> id.equals(str(t, "user")));
        s.table("users").remove(id);
        return ok();
    }

    // ---- promotions ----

    /** The packages as promotions of an ad, with how many of each the user has paid for and not used. */
    private static JsonObject features(MarketplaceServer s, Call c) {
        JsonObject user = user(s, c);
        s.find("items", c.q("ad_id"));
        JsonArray options = new JsonArray();
        for (JsonObject p : s.table("packages").values().stream().sorted(Comparator.comparing(p -> str(p, "id"))).toList()) {
            int owned = paidUnused(s, user, str(p, "id"));
            options.add(obj("index", obj("id", str(p, "id"), "code", str(p, "id"), "name", str(p, "name"),
                            "description", str(p, "description"), "type", str(p, "type"), "duration", p.get("days")),
                    "price", p.get("price"), "price_label", str(Selling.price(s, p.get("price").getAsLong()).getAsJsonObject("value"), "display"),
                    "mycount", owned, "disabled", owned == 0, "details", arr(List.of(p.get("days").getAsInt() + " days"))));
        }
        return obj("options", options);
    }

    /** How many of the package the user has in paid orders and not applied to an ad. */
    private static int paidUnused(MarketplaceServer s, JsonObject user, String packageId) {
        int count = 0;
        for (JsonObject order : s.table("orders").values()) {
            if (!str(user, "id").equals(str(order, "user_id")) || !"paid".equals(str(order, "status"))) continue;
            for (JsonElement e : list(order, "items")) {
                if (packageId.equals(str(e.getAsJsonObject(), "package_id"))) {
                    count += e.getAsJsonObject().has("quantity") ? e.getAsJsonObject().get("quantity").getAsInt() : 1;
                }
            }
        }
        long used = each(list(user, "applied_features")).stream().filter(f -> packageId.equals(f.getAsString())).count();
        return (int) Math.max(0, count - used);
    }

    /** Applies paid, unused packages to the user's ad; one not paid for is refused. */
    private static JsonObject applyFeatures(MarketplaceServer s, Call c) throws java.io.IOException {
        JsonObject user = user(s, c);
        String body = new String(c.bytes(), StandardCharsets.UTF_8);
        String adId = null;
        List<String> codes = new ArrayList<>();
        for (String pair : body.split("&")) {
            String[] kv = pair.split("=", 2);
            if (kv.length < 2) continue;
            String key = MarketplaceServer.decode(kv[0]);
            if (key.equals("ad_id")) adId = MarketplaceServer.decode(kv[1]);
            if (key.startsWith("payment_codes")) codes.add(MarketplaceServer.decode(kv[1]));
        }
        JsonObject item = own(s, c, adId);
        for (String code : codes) {
            if (paidUnused(s, user, code) == 0) return obj("status", "error", "error", "Pay for the feature first");
        }
        for (String code : codes) {
            list(user, "applied_features").add(code);
            if ("featured".equals(str(s.find("packages", code), "type"))) item.addProperty("featured", true);
            if ("top".equals(str(s.find("packages", code), "type"))) item.addProperty("display_date", MarketplaceServer.now());
        }
        return obj("status", "ok");
    }

    /**
     * The payment pages the app opens. Payment is a stand-in: no payment can be made here, so the
     * page offers only to go back, which the app reads as a cancelled payment.
     */
    private static Reply paymentPage(MarketplaceServer s, Call c) {
        String page = "<html><body><p>Payments can't be made here.</p><a href=\"" + s.baseUrl()
                + "/payment/cancel?error_id=unavailable&amp;error_message=Payments%20are%20not%20available\">Back</a></body></html>";
        Reply reply = new Reply(200, null, page.getBytes(StandardCharsets.UTF_8));
        return reply.header("Content-Type", "text/html; charset=utf-8");
    }
}
