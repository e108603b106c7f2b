package backend;

import static backend.MarketplaceServer.arr;
import static backend.MarketplaceServer.data;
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

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.NumberFormat;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The stand-in backend's selling and keeping: photo uploads, posting, editing and republishing a listing, its price
 * estimate (for a new listing and for one held), the categories' items metadata, the posting experiments' settings, marking it sold, disabling and deleting it, the seller's own listings with their
 * numbers, favourites, reports and the listing preferences the app sends; also posting an inspected car's ad (after a temp ad
 * when asked).
 */
final class Selling {

    private Selling() {
    }

    static void register(MarketplaceServer s) {
        s.on("POST", "api/v2/images", c -> data(upload(s, c, "image")));
        s.on("POST", "api/v1/kyc/images", c -> data(upload(s, c, "kyc")));
        s.on("POST", "api/v1/item/document", c -> data(upload(s, c, "document")));
        // The app may add the image service's size and format parameters (";f=webp"): the photo is served as it is.
        s.on("GET", "images/{id}", c -> {
            JsonObject photo = s.find("photos", c.p("id").split(";")[0]);
            return new Reply(200, null, java.util.Base64.getDecoder().decode(str(photo, "bytes")))
                    .header("Content-Type", str(photo, "content_type"));
        });

        s.on("POST", "api/v2/items", c -> data(withLimits(s, save(s, new JsonObject(), c.json(), c.user()))));
        s.on("PUT", "api/v2/items/{id}", c -> {
            JsonObject item = save(s, own(s, c), c.json(), c.user());
            // A disabled or outdated listing that the seller sends again is published again.
            String status = str(item.getAsJsonObject("status"), "status");
            return data("disabled".equals(status) || "outdated".equals(status) ? republish(item) : item);
        });
        s.on("POST", "api/v2/items/temp", c -> {
            JsonObject item = inspected(s, c, true);
            return data(obj("status", str(item.getAsJsonObject("status"), "status"), "adId", item.get("id").getAsLong()));
        });
        s.on("POST", "api/v2/items/o2o", c -> data(inspected(s, c, false)));
        s.on("POST", "api/v2/items/{id}/republish", c -> data(republish(own(s, c))));
        s.on("GET", "api/v1/items/price-prediction", c -> data(pricePrediction(s, c.query)));
        s.on("POST", "api/v1/items/price-prediction", c -> data(pricePrediction(s, c.json().entrySet().stream()
                .collect(java.util.stream.Collectors.toMap(Map.Entry::getKey, e -> e.getValue().getAsString())))));
        s.on("GET", "api/v1/items/{id}/price-prediction", c -> data(adPricePrediction(s, s.find("items", c.p("id")))));
        s.on("GET", "api/v1/items/metadata", c -> Catalog.etagged(c, itemsMetadata(s)));
        s.on("GET", "api/v1/posting/suggestions", c -> data(suggestions(s, c)));
        s.on("GET", "api/v1/posting/rules", c -> data(postingRules(s)));
        s.on("GET", "api/v1/posting/features", c -> data(postingFeatures(s)));
        s.on("GET", "api/v1/posting/experiments/{id}", c -> postingExperiment(s, c.p("id"), c.q("variant")));
        s.on("DELETE", "api/v1/items/{id}", c -> remove(s, c));
        s.on("PATCH", "api/v1/items/{id}/disable", c -> {
            JsonObject item = own(s, c);
            status(item, "disabled");
            return data(item);
        });
        s.on("GET", "api/v1/items/{id}/buyers", c -> data(arr(interested(s, own(s, c)).stream().map(u -> Accounts.publicUser(s, u)).toList())));
        s.on("GET", "api/v2/users/{id}/items", c -> myItems(s, c));

        s.on("GET", "api/v1/users/{id}/favourites", c -> favourites(s, c));
        s.on("GET", "api/v1/users/{id}/favourites/ids", c -> data(Accounts.ints(list(me(s, c), "favourites"))));
        s.on("POST", "api/v1/users/{id}/favourites", c -> favourite(s, c, Accounts.ids(c.json(), "ad_id", "adId", "item_id", "id", "ids"), true));
        s.on("DELETE", "api/v1/users/{id}/favourites/{ad}", c -> favourite(s, c, List.of(c.p("ad")), false));

        s.on("POST", "api/v1/items/{id}/report", c -> report(s, c, "item", s.find("items", c.p("id"))));
        s.on("POST", "api/v1/users/{id}/report", c -> report(s, c, "user", s.find("users", c.p("id"))));
        s.on("POST", "bxp/v1/users/{id}/ad/preferences", c -> {
            JsonObject preferences = c.json();
            preferences.addProperty("id", c.p("id"));
            return s.put("ad_preferences", preferences);
        });
    }

    // ---- photos ----

    /** Keeps the uploaded file (the first part of a multipart body) and answers where it is served. */
    private static JsonObject upload(MarketplaceServer s, Call c, String kind) throws IOException {
        String type = c.header("Content-Type");
        byte[] body = c.bytes();
        String contentType = "application/octet-stream";
        if (type != null && type.contains("boundary=")) {
            String boundary = "--" + type.substring(type.indexOf("boundary=") + 9).replace("\"", "");
            String text = new String(body, StandardCharsets.ISO_8859_1);
            int start = text.indexOf(boundary);
            int headersEnd = text.indexOf("\r\n\r\n", start);
            int end = text.indexOf("\r\n" + boundary, headersEnd);
            if (start < 0 || headersEnd < 0 || end < 0) throw new Fail(400, "no file in the upload", "bad_request");
            for (String line : text.substring(start, headersEnd).split("\r\n")) {
                if (line.toLowerCase(Locale.ROOT).startsWith("content-type:")) contentType = line.substring(13).trim();
            }
            body = java.util.Arrays.copyOfRange(body, headersEnd + 4, end);
        }
        if (body.length == 0) throw new Fail(400, "empty upload", "bad_request");
        String id = s.nextId();
        s.put("photos", obj("id", id, "kind", kind, "owner", c.userOrNull(), "content_type", contentType,
                "bytes", java.util.Base64.getEncoder().encodeToString(body)));
        return photo(s, id);
    }

    private static JsonObject photo(MarketplaceServer s, String id) {
        s.find("photos", id);
        String url = s.baseUrl() + "/images/" + id;
        JsonObject size = obj("url", url, "width", 0, "height", 0);
        // A user's picture is also read in its background size (the profile's photo screen).
        return obj("id", id, "url", url, "external_id", id, "small", size, "medium", size, "big", size, "full", size, "background", size);
    }

    /** The uploaded photos a posting names, by id or as objects with an id. */
    static JsonArray photos(MarketplaceServer s, JsonElement images) {
        JsonArray out = new JsonArray();
        if (images != null && images.isJsonArray()) {
            for (JsonElement e : images.getAsJsonArray()) {
                out.add(photo(s, e.isJsonObject() ? str(e.getAsJsonObject(), "id") : e.getAsString()));
            }
        }
        return out;
    }

    // ---- posting ----

    /** The caller's own listing named by the path. */
    private static JsonObject own(MarketplaceServer s, Call c) {
        JsonObject item = s.find("items", c.p("id"));
        if (!c.user().equals(str(item, "user_id"))) throw new Fail(403, "not your listing", "forbidden");
        return item;
    }

    private static JsonObject me(MarketplaceServer s, Call c) {
        String caller = c.user();
        if (!caller.equals(c.p("id"))) throw new Fail(403, "not your account", "forbidden");
        return s.find("users", caller);
    }

    /**
     * Posts (or edits) a listing from what the app sends: category, title, description, price,
     * attribute values, photos and place. It checks them against the category and the posting
     * rules; a new listing is active at once.
     */
    static JsonObject save(MarketplaceServer s, JsonObject item, JsonObject in, String userId) {
        boolean created = !item.has("created_at");
        String categoryId = in.has("category_id") ? str(in, "category_id") : str(item, "category_id");
        JsonObject category = s.table("categories").get(String.valueOf(categoryId));
        if (category == null || !Catalog.children(s, categoryId).isEmpty()) {
            throw new Fail(400, "choose a category to post in", "invalid_category");
        }
        JsonObject rules = s.find("config", "general").getAsJsonObject("rules");
        for (String field : new String[] {"title", "description"}) {
            String value = in.has(field) ? str(in, field) : str(item, field);
            int length = value == null ? 0 : value.trim().length();
            JsonObject limits = rules.getAsJsonObject(field);
            for (String rule : new String[] {"min_length", "max_length"}) {
                int limit = limits.getAsJsonObject(rule).get("value").getAsInt();
                if (rule.startsWith("min") ? length < limit : length > limit) {
                    throw new Fail(400, str(limits.getAsJsonObject(rule), "message"), "invalid_" + field);
                }
            }
            item.addProperty(field, value.trim());
        }
        item.addProperty("category_id", categoryId);
        item.addProperty("user_id", userId);
        if (in.has("price")) {
            JsonElement p = in.get("price");
            long raw = p.isJsonObject() ? p.getAsJsonObject().getAsJsonObject("value").get("raw").getAsLong() : p.getAsLong();
            item.add("price", price(s, raw));
        }
        JsonObject values = in.has("params") ? in.getAsJsonObject("params") : in.has("fields") ? in.getAsJsonObject("fields") : null;
        if (values != null || created) {
            item.add("parameters", parameters(category, values == null ? new JsonObject() : values));
        }
        if (in.has("images")) item.add("images", photos(s, in.get("images")));
        if (in.has("place") || in.has("locations")) {
            String place = in.has("place") ? str(in, "place")
                    : Catalog.nearestCity(s, in.getAsJsonArray("locations").get(0).getAsJsonObject().get("lat").getAsDouble(),
                    in.getAsJsonArray("locations").get(0).getAsJsonObject().get("lon").getAsDouble());
            locate(s, item, place);
        }
        if (!item.has("locations_resolved")) throw new Fail(400, "choose where the item is", "invalid_location");
        String now = MarketplaceServer.now();
        if (created) {
            item.addProperty("created_at", in.has("created_at") ? str(in, "created_at") : now);
            item.addProperty("created_at_first", str(item, "created_at"));
            item.addProperty("display_date", str(item, "created_at"));
            item.addProperty("views", 0);
            item.addProperty("replies", 0);
            item.add("images", item.has("images") ? item.get("images") : new JsonArray());
            int limit = s.find("config", "general").get("free_limit").getAsInt();
            status(item, activeInTopCategory(s, userId, categoryId) < limit ? "active" : "limited");
            s.put("items", item);
            Hub.notify(s, userId, "Your ad \"" + str(item, "title") + (str(item.getAsJsonObject("status"), "status").equals("active")
                    ? "\" is live" : "\" waits: you reached the free limit"), "ad/" + str(item, "id"));
        }
        item.addProperty("valid_to", MarketplaceServer.stamp(MarketplaceServer.instant(str(item, "display_date")).plus(java.time.Duration.ofDays(30))));
        item.addProperty("has_phone_param", str(s.find("users", userId), "phone") != null);
        return item;
    }

    /**
     * An ad for an inspected car: its category, title, description and attributes come from the
     * car the inspection holds, its price and place from what the app sends. A temp ad waits
     * as a preview; sent again with its adId, it is published.
     */
    private static JsonObject inspected(MarketplaceServer s, Call c, boolean temp) throws IOException {
        JsonObject in = c.json();
        JsonObject inspection = s.find("inspections", str(in, "inspectionId"));
        if (!c.user().equals(str(inspection, "user_id"))) throw new Fail(403, "not your inspection", "forbidden");
        JsonObject car = inspection.getAsJsonObject("car");
        JsonObject category = s.find("categories", str(car, "category_id"));
        String make = each(category.getAsJsonArray("params")).stream().map(JsonElement::getAsJsonObject)
                .filter(p -> "make".equals(str(p, "key"))).flatMap(p -> each(p.getAsJsonArray("values")).stream())
                .map(JsonElement::getAsJsonObject).filter(v -> str(car, "make").equals(str(v, "key"))).map(v -> str(v, "name"))
                .findFirst().orElse(str(car, "make"));
        String model = str(car, "model").substring(0, 1).toUpperCase(Locale.ROOT) + str(car, "model").substring(1);
        JsonObject post = obj("category_id", str(car, "category_id"), "title", make + " " + model + " " + str(car, "year"),
                "description", "Inspected car (inspection " + str(inspection, "id") + "): " + make + " " + model + ", "
                        + str(car, "year") + ", " + str(car, "mileage") + " km.", "params", car);
        if (in.has("price") && in.get("price").isJsonObject()) post.addProperty("price", in.getAsJsonObject("price").get("raw").getAsLong());
        if (in.has("locations") && in.getAsJsonArray("locations").size() > 0) {
            JsonObject at = in.getAsJsonArray("locations").get(0).getAsJsonObject();
            post.addProperty("place", Catalog.nearestCity(s, at.get("latitude").getAsDouble(), at.get("longitude").getAsDouble()));
        }
        JsonObject item = in.has("adId") && !in.get("adId").isJsonNull() ? s.find("items", str(in, "adId")) : new JsonObject();
        if (item.has("user_id") && !c.user().equals(str(item, "user_id"))) throw new Fail(403, "not your listing", "forbidden");
        boolean created = !item.has("created_at");
        save(s, item, post, c.user());
        if (temp && created) status(item, "preview");
        if (!temp && "preview".equals(str(item.getAsJsonObject("status"), "status"))) status(item, "active");
        inspection.addProperty("ad_id", str(item, "id"));
        return item;
    }

    static JsonObject price(MarketplaceServer s, long raw) {
        JsonObject currency = s.find("config", "general").getAsJsonArray("currency").get(0).getAsJsonObject();
        String display = str(currency, "pre") + " " + NumberFormat.getIntegerInstance(new Locale("en", "IN")).format(raw);
        return obj("key", "price", "value", obj("raw", raw, "display", display, "currency", currency));
    }

    /** The category's attributes filled from the values sent; a required one left out is an error. */
    private static JsonArray parameters(JsonObject category, JsonObject values) {
        JsonArray out = new JsonArray();
        for (JsonElement e : category.has("params") ? category.getAsJsonArray("params") : new JsonArray()) {
            JsonObject param = e.getAsJsonObject();
            String key = str(param, "key");
            String value = str(values, key);
            if (value == null) {
                if (param.has("required") && param.get("required").getAsBoolean()) {
                    throw new Fail(400, str(param, "name") + " is required", "invalid_" + key);
                }
                continue;
            }
            String name = value;
            if (param.has("values")) {
                name = each(param.getAsJsonArray("values")).stream().map(JsonElement::getAsJsonObject)
                        .filter(v -> value.equals(str(v, "key"))).map(v -> str(v, "name")).findFirst()
                        .orElseThrow(() -> new Fail(400, value + " is no " + str(param, "name"), "invalid_" + key));
            } else if ("number".equals(str(param, "type")) && !value.matches("\\d+")) {
                throw new Fail(400, str(param, "name") + " must be a number", "invalid_" + key);
            }
            out.add(obj("key", key, "key_name", str(param, "name"), "value", value, "value_name", name,
                    "formatted_value", name, "type", str(param, "type"), "visible_in_details", true));
        }
        return out;
    }

    /** Sets the listing's place, with the names and ids of the places above it. */
    private static void locate(MarketplaceServer s, JsonObject item, String placeId) {
        JsonObject resolved = new JsonObject();
        JsonObject city = s.find("places", placeId);
        for (JsonObject p = city; p != null; p = s.table("places").get(str(p, "parent_id"))) {
            resolved.addProperty(str(p, "type") + "_id", str(p, "id"));
            resolved.addProperty(str(p, "type") + "_name", str(p, "name"));
        }
        item.add("locations", arr(List.of(obj("lat", city.get("latitude"), "lon", city.get("longitude"), "place_id", placeId,
                "city_id", resolved.has("city_id") ? str(resolved, "city_id") : placeId))));
        item.add("locations_resolved", resolved);
    }

    /** How many active listings the user has in the top category above categoryId. */
    static long activeInTopCategory(MarketplaceServer s, String userId, String categoryId) {
        String top = str(Catalog.topLevel(s, categoryId), "id");
        return Catalog.activeItems(s).stream().filter(i -> userId.equals(str(i, "user_id"))
                && top.equals(str(Catalog.topLevel(s, str(i, "category_id")), "id"))).count();
    }

    /** A listing held by the free limit, answered with the limits of its top category: the free ones left and whether a paid one is. */
    private static JsonObject withLimits(MarketplaceServer s, JsonObject item) {
        if (!"limited".equals(str(item.getAsJsonObject("status"), "status"))) return item;
        JsonObject shown = item.deepCopy();
        String userId = str(item, "user_id");
        int limit = s.find("config", "general").get("free_limit").getAsInt();
        shown.add("monetizationInfo", obj("is_active", false, "limits", obj("category_id", Catalog.topLevel(s, str(item, "category_id")).get("id"),
                "total_free_count", limit, "free_limit_count_remaining", Math.max(0, limit - activeInTopCategory(s, userId, str(item, "category_id"))),
                "is_paid_limit_available", Payments.hasLimits(s, userId))));
        return shown;
    }

    static void status(JsonObject item, String status) {
        String shown = status.substring(0, 1).toUpperCase(Locale.ROOT) + status.substring(1);
        item.add("status", obj("status", status, "display_status", shown, "translated_display", shown,
                "allow_edit", !"sold".equals(status), "message", ""));
    }

    /** A listing that is no longer active (disabled or outdated) becomes active again, dated today. */
    private static JsonObject republish(JsonObject item) {
        String status = str(item.getAsJsonObject("status"), "status");
        if ("active".equals(status) || "sold".equals(status)) {
            throw new Fail(400, "only an inactive listing can be republished", "not_republishable");
        }
        String now = MarketplaceServer.now();
        item.addProperty("display_date", now);
        item.addProperty("republish_date", now);
        item.addProperty("valid_to", MarketplaceServer.stamp(MarketplaceServer.instant(now).plus(java.time.Duration.ofDays(30))));
        status(item, "active");
        return item;
    }

    /**
     * A price estimate from the listings like it (the category and state when sent, and the
     * attribute values sent, as a flat map): their average, and how likely a deal is below, within
     * and above their range.
     */
    private static JsonObject pricePrediction(MarketplaceServer s, Map<String, String> in) {
        Map<String, String> q = new java.util.LinkedHashMap<>(in);
        String category = q.remove("category_id");
        if (category != null) q.put("category", category);
        String state = q.remove("state_id");
        if (state != null) q.put("location", state);
        List<Long> prices = Catalog.matching(s, q).stream().map(Catalog::price).sorted().toList();
        if (prices.isEmpty()) throw new Fail(404, "no listings like this to compare with", "no_prediction");
        long average = prices.stream().mapToLong(Long::longValue).sum() / prices.size();
        long low = prices.get(0);
        long high = prices.get(prices.size() - 1);
        JsonObject currency = s.find("config", "general").getAsJsonArray("currency").get(0).getAsJsonObject();
        return obj("predictions", arr(List.of(obj("condition_code", "recommended", "price", average,
                        "display_price", str(price(s, average).getAsJsonObject("value"), "display"),
                        "currency", obj("code", str(currency, "iso_4217"), "symbol", str(currency, "pre"))))),
                "deal_closure_probablities", arr(List.of(obj("min", 0, "max", low, "probablity", 80),
                        obj("min", low, "max", high, "probablity", 50), obj("min", high, "max", high * 2, "probablity", 20))),
                "powered_by_info", obj("title", "Based on " + prices.size() + " similar ads", "description", "Prices of similar active ads"));
    }

    /**
     * A listing's price estimate, for an item in good condition: the range of the prices of the active
     * listings in its category (itself among them).
     */
    private static JsonObject adPricePrediction(MarketplaceServer s, JsonObject item) {
        List<Long> prices = Catalog.matching(s, Map.of("category", str(item, "category_id"))).stream().map(Catalog::price)
                .filter(p -> p > 0).sorted().toList();
        if (prices.isEmpty()) throw new Fail(404, "no listings like this to compare with", "no_prediction");
        JsonObject currency = s.find("config", "general").getAsJsonArray("currency").get(0).getAsJsonObject();
        return obj("predictions", obj("condition_based_price_range_entity", arr(List.of(obj("condition_code", "good",
                "price", obj("min", String.valueOf(prices.get(0)), "max", String.valueOf(prices.get(prices.size() - 1)),
                        "currency", obj("code", str(currency, "iso_4217"), "symbol", str(currency, "pre"),
                                "pre", str(currency, "pre"), "post", str(currency, "post"))))))));
    }

    /** Titles of active listings in the category that contain the words typed. */
    private static JsonArray suggestions(MarketplaceServer s, Call c) {
        Map<String, String> q = new java.util.LinkedHashMap<>();
        if (c.q("category_id") != null) q.put("category", c.q("category_id"));
        String typed = c.q("title") == null ? "" : c.q("title").toLowerCase(Locale.ROOT);
        return arr(Catalog.matching(s, q).stream().map(i -> str(i, "title"))
                .filter(t -> t.toLowerCase(Locale.ROOT).contains(typed)).distinct().limit(10)
                .map(t -> obj("title", t, "category_id", c.q("category_id"))).toList());
    }

    /**
     * The items metadata of the categories: each category's attributes that have values, as the
     * full-screen selects that list them (no default value); no sliders, as the attributes with a
     * number are typed ranges.
     */
    private static JsonObject itemsMetadata(MarketplaceServer s) {
        JsonArray categories = new JsonArray();
        for (JsonObject cat : s.table("categories").values()) {
            JsonObject selects = new JsonObject();
            for (JsonElement p : cat.has("params") ? cat.getAsJsonArray("params") : new JsonArray()) {
                JsonObject param = p.getAsJsonObject();
                if (param.has("values")) {
                    selects.add(str(param, "key"), obj("values", arr(each(param.getAsJsonArray("values")).stream()
                            .map(v -> obj("key", str(v.getAsJsonObject(), "key"), "name", str(v.getAsJsonObject(), "name"))).toList())));
                }
            }
            if (selects.size() > 0) {
                categories.add(obj("id", str(cat, "id"), "select_fullscreen", selects));
            }
        }
        return obj("data", categories, "metadata", obj("slider", new JsonObject()));
    }

    /**
     * The posting features and where they apply: a price estimate in the categories and cities
     * that have priced active listings to compare with (by the categories' attributes), and selling
     * instantly in the categories of the car catalogue, in the cities with an inspection centre, and
     * the registration-document upload and self inspection in the categories of the car catalogue,
     * everywhere.
     */
    private static JsonArray postingFeatures(MarketplaceServer s) {
        List<JsonObject> priced = Catalog.activeItems(s).stream().filter(i -> Catalog.price(i) > 0).toList();
        List<String> predicted = priced.stream().map(i -> str(i, "category_id")).distinct().sorted().toList();
        List<String> pricedCities = priced.stream().map(i -> str(i.getAsJsonArray("locations").get(0).getAsJsonObject(), "place_id"))
                .distinct().sorted().toList();
        List<String> cars = s.table("categories").values().stream()
                .filter(cat -> s.table("car_catalog").containsKey(str(cat, "key"))).map(cat -> str(cat, "id")).toList();
        List<String> centreCities = s.table("places").values().stream().filter(p -> s.table("inspection_centres").values().stream()
                .anyMatch(centre -> str(p, "name").equals(str(centre, "city")))).map(p -> str(p, "id")).sorted().toList();
        return arr(List.of(feature(s, "1", "price-prediction", predicted, pricedCities),
                feature(s, "2", "sell_instantly", cars, centreCities), feature(s, "3", "rc_upload", cars, List.of()),
                feature(s, "4", "self_inspection", cars, List.of())));
    }

    private static JsonObject feature(MarketplaceServer s, String id, String name, List<String> categories, List<String> places) {
        List<String> params = categories.stream().map(cat -> s.find("categories", cat)).filter(cat -> cat.has("params"))
                .flatMap(cat -> each(cat.getAsJsonArray("params")).stream()).map(p -> str(p.getAsJsonObject(), "key")).distinct().toList();
        String locale = str(s.find("config", "general").getAsJsonArray("currency").get(0).getAsJsonObject(), "locale");
        return obj("id", id, "name", name, "data", obj("params", arr(params)),
                "filter", obj("categories", arr(categories), "locales", arr(List.of(locale)),
                        "locationsIds", arr(places), "excludedLocationIds", new JsonArray()));
    }

    /**
     * A posting experiment's settings for the variant the client is in, as the server holds them
     * (table posting_experiments: an experiment's settings by variant); an experiment or variant it
     * holds none for changes nothing, so its settings are empty.
     */
    private static JsonObject postingExperiment(MarketplaceServer s, String id, String variant) {
        JsonObject experiment = s.table("posting_experiments").get(id);
        JsonElement settings = experiment == null || variant == null ? null : experiment.get(variant);
        return settings != null && settings.isJsonObject() ? settings.getAsJsonObject() : new JsonObject();
    }

    /** The posting rules of the configuration as the app keeps them: one map of rule lists by field. */
    private static JsonArray postingRules(MarketplaceServer s) {
        JsonObject byField = new JsonObject();
        s.find("config", "general").getAsJsonObject("rules").entrySet().forEach(group -> byField.add(group.getKey(),
                arr(group.getValue().getAsJsonObject().entrySet().stream().map(rule -> obj("id", rule.getKey(),
                        "message", str(rule.getValue().getAsJsonObject(), "message"),
                        "value", str(rule.getValue().getAsJsonObject(), "value"))).toList())));
        return arr(List.of(byField));
    }

    /** Deleting with reason "sold" marks the listing sold (to buyer_id, when given); any other reason removes it. */
    private static Reply remove(MarketplaceServer s, Call c) {
        JsonObject item = own(s, c);
        String reason = c.q("reason");
        if ("sold".equals(reason)) {
            status(item, "sold");
            if (c.q("buyer_id") != null) item.addProperty("buyer_id", c.q("buyer_id"));
        } else {
            s.table("items").remove(str(item, "id"));
            s.table("users").values().forEach(u -> list(u, "favourites").remove(new JsonPrimitive(str(item, "id"))));
        }
        return new Reply(204, null);
    }

    /** Users who showed interest in a listing: those who keep it among their favourites. */
    private static List<JsonObject> interested(MarketplaceServer s, JsonObject item) {
        JsonPrimitive id = new JsonPrimitive(str(item, "id"));
        return s.table("users").values().stream().filter(u -> list(u, "favourites").contains(id)).toList();
    }

    /**
     * A seller's listings, newest first, by status ("active", "sold", ... in either case, or all) with cursor paging and counts,
     * and the market's links (its posting guidelines page); the seller's own carry what they have bought (nothing yet: no package active).
     */
    private static JsonObject myItems(MarketplaceServer s, Call c) {
        String userId = c.p("id");
        String caller = c.userOrNull();
        boolean own = userId.equals(caller);
        String status = own ? c.q("status") : "active";
        List<JsonObject> all = s.table("items").values().stream().filter(i -> userId.equals(str(i, "user_id")))
                .sorted(Comparator.comparing((JsonObject i) -> str(i, "display_date")).reversed()).toList();
        List<JsonObject> found = all.stream().filter(i -> status == null || status.equalsIgnoreCase(str(i.getAsJsonObject("status"), "status"))).toList();
        int from = c.q("cursor") == null ? 0 : Integer.parseInt(c.q("cursor"));
        int limit = c.q("limit", 20);
        List<JsonObject> page = found.stream().skip(from).limit(limit).toList();
        JsonArray shown = new JsonArray();
        for (JsonObject item : page) {
            JsonObject mine = Catalog.withUser(s, item);
            if (own) mine.add("favorites", obj("count", interested(s, item).size()));
            if (own && !mine.has("monetizationInfo")) mine.add("monetizationInfo", obj("is_active", false));
            if (own) mine = withLimits(s, mine);
            shown.add(mine);
        }
        return obj("data", shown, "metadata", obj("cursor", from + limit < found.size() ? String.valueOf(from + limit) : null,
                "total", found.size(), "unfiltered_total", all.size(), "filters", statusCounts(all), "users", Catalog.users(s, page),
                "links", s.find("config", "general").get("links")));
    }

    // ---- favourites ----

    private static JsonObject favourites(MarketplaceServer s, Call c) {
        JsonArray ids = list(me(s, c), "favourites");
        List<JsonObject> items = each(ids).stream().map(id -> s.table("items").get(id.getAsString()))
                .filter(i -> i != null).toList();
        int from = c.q("cursor") == null ? 0 : Integer.parseInt(c.q("cursor"));
        List<JsonObject> page = items.stream().skip(from).limit(20).toList();
        return obj("data", arr(page.stream().map(i -> Catalog.withUser(s, i)).toList()),
                "metadata", obj("cursor", from + 20 < items.size() ? String.valueOf(from + 20) : null,
                        "total", items.size(), "users", Catalog.users(s, page)));
    }

    private static JsonObject favourite(MarketplaceServer s, Call c, List<String> adIds, boolean add) {
        JsonObject me = me(s, c);
        JsonArray favourites = list(me, "favourites");
        for (String adId : adIds) {
            JsonObject item = s.find("items", adId);
            JsonPrimitive id = new JsonPrimitive(adId);
            boolean had = favourites.remove(id);
            if (add) {
                favourites.add(id);
                if (!had) Hub.notify(s, str(item, "user_id"), str(me, "name") + " liked your ad \"" + str(item, "title") + "\"", "ad/" + adId);
            }
            item.add("favorites", obj("count", s.table("users").values().stream().filter(u -> list(u, "favourites").contains(id)).count()));
        }
        return obj("status", "ok", "data", Accounts.ints(favourites));
    }

    private static Reply report(MarketplaceServer s, Call c, String kind, JsonObject target) throws IOException {
        JsonObject report = c.json();
        report.addProperty("kind", kind);
        report.addProperty("target", str(target, "id"));
        report.addProperty("reporter", c.userOrNull());
        report.addProperty("created_at", MarketplaceServer.now());
        s.put("reports", report);
        return new Reply(204, null);
    }

    // my ads and favourites

    /** The filters the my-ads list offers: each status the seller's listings stand in, its shown name and how many. */
    private static JsonObject statusCounts(List<JsonObject> items) {
        Map<String, JsonObject> byStatus = new java.util.LinkedHashMap<>();
        for (JsonObject item : items) {
            JsonObject status = item.getAsJsonObject("status");
            JsonObject option = byStatus.computeIfAbsent(str(status, "status"),
                    key -> obj("key", key, "name", str(status, "display_status"), "count", 0));
            option.addProperty("count", option.get("count").getAsInt() + 1);
        }
        return obj("status", arr(List.copyOf(byStatus.values())));
    }
}
