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

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * The stand-in backend's catalog: what the app needs to start and browse: markets, general configuration, the force-update check,
 * categories and navigation trees, places, sorting and filter configurations, search and the
 * relevance feed, ad details, recommendations and autocomplete, and the ads configuration.
 */
final class Catalog {

    private static final int PAGE_SIZE = 20;

    private Catalog() {
    }

    static void register(MarketplaceServer s) {
        s.on("GET", "countries", c -> obj("countries", arr(s.table("markets").values().stream().map(m -> market(s, m)).toList())));
        s.on("GET", "api/v1/config/general", c -> experiments(new Reply(200, data(generalConfiguration(s)))));
        s.on("GET", "api/v1/config/force-update", c -> forceUpdate(s, c));

        s.on("GET", "api/v1/categories", c -> etagged(c, obj("data", categoryTree(s, null),
                "metadata", obj("default_location_level", "city", "top_categories", topCategories(s),
                        "params_definitions", obj("posting", postingDefinitions(s), "search", searchDefinitions(s))))));
        s.on("GET", "bxp/v1/navigation-trees/default", c -> etagged(c, navigationTree(s, "default", categoryTree(s, null))));
        s.on("GET", "bxp/v1/navigation-trees/popular-categories", c -> etagged(c, navigationTree(s, "popular", topCategories(s))));
        s.on("GET", "bxp/v1/navigation-trees/relevant-categories", c -> etagged(c, navigationTree(s, "relevant", relevantCategories(s, c))));
        s.on("GET", "api/v1/sorting/metadata", c -> etagged(c, data(obj("default_value", "desc-relevance", "values", sorting(s)))));

        s.on("GET", "bxp/v1/listing-configurations/search", c -> filterConfiguration(s, c.q("categoryId")));
        s.on("GET", "bxp/v1/listing-configurations/landing", c -> filterConfiguration(s, c.q("categoryId")));
        s.on("GET", "bxp/v3/listing-configurations/search", c -> data(arr(java.util.stream.Stream.concat(java.util.stream.Stream.of("-1"),
                s.table("categories").values().stream().map(cat -> str(cat, "id"))).map(id -> {
            JsonObject filters = filterConfiguration(s, id);
            filters.addProperty("category_id", id);
            return filters;
        }).toList())));
        s.on("GET", "bxp/v1/listing-configurations/parameterized-categories", c -> arr(s.table("categories").values().stream()
                .filter(cat -> cat.has("params")).map(cat -> str(cat, "id")).sorted().toList()));

        s.on("GET", "relevance/v2/search", c -> search(s, c, false));
        s.on("GET", "relevance/v2/filters", c -> search(s, c, true));
        s.on("GET", "relevance/feed", c -> search(s, c, false));
        s.on("POST", "bxp/v1/searches", c -> {
            JsonObject search = c.json();
            search.addProperty("client", c.header("X-Panamera-Client-Id"));
            return s.put("searches", search);
        });
        s.on("GET", "api/v1/recommendations", c -> recommendations(s, c));
        s.on("GET", "v2/autosuggest", c -> autosuggest(s, c.q("q")));

        s.on("GET", "api/v2/items/{id}", c -> itemResponse(s, c.p("id"), false));
        s.on("GET", "bxp/v2/items/{id}", c -> itemResponse(s, c.p("id"), true));
        s.on("GET", "bxp/v3/items/{id}", c -> itemResponse(s, c.p("id"), true));
        s.on("GET", "api/v2/items/{id}/params", c -> itemParams(s, c));

        s.on("GET", "api/v1/locations", c -> placeTree(s, c));
        s.on("GET", "api/v1/locations/{id}/path", c -> data(placePath(s, c.p("id"))));
        s.on("GET", "api/v1/locations/path", c -> data(placePath(s, nearestCity(s, Double.parseDouble(c.q("lat")), Double.parseDouble(c.q("lon"))))));
        s.on("GET", "api/v1/locations/popular", c -> popularPlaces(s, c));
        // Asked with a final slash (the search screen's place input), the places come as data.suggestions.
        s.on("GET", "api/v1/locations/autocomplete", c -> c.exchange.getRequestURI().getPath().endsWith("/")
                ? data(obj("suggestions", placeSuggestions(s, c.q("input")).get("data"))) : placeSuggestions(s, c.q("input")));

        s.on("GET", "baxter/android/{siteCode}.min.json", c -> adsConfiguration(s, c.p("siteCode")));
    }

    // ---- market and configuration ----

    /**
     * The market as the app maps it: every domain it reads is this server's own address (the chat's
     * are the chat server's, when the settings marketplace.chat and marketplace.chat.api name it); the
     * market's web domain, which the app's own links name, stays among its allowed domains.
     */
    static JsonObject market(MarketplaceServer s, JsonObject market) {
        JsonObject m = market.deepCopy();
        m.remove("id");
        m.addProperty("protocol", "http");
        for (String key : new String[] {"api_domain", "statics_domain", "chat_domain", "chat_api_domain"}) {
            m.addProperty(key, s.host());
        }
        // The chat stand-in (stubs/xmpp), when one runs, names its XMPP and REST addresses.
        m.addProperty("chat_domain", System.getProperty("marketplace.chat", s.host()));
        m.addProperty("chat_api_domain", System.getProperty("marketplace.chat.api", s.host()));
        m.addProperty("notification_hub_url", s.baseUrl());
        m.addProperty("zendesk_url", s.baseUrl() + "/help");
        m.add("allowed_domains", arr(List.of("127.0.0.1", "classifieds.example")));
        return m;
    }

    private static JsonObject generalConfiguration(MarketplaceServer s) {
        JsonObject config = s.find("config", "general");
        JsonObject country = market(s, s.table("markets").values().iterator().next());
        return obj("location", obj("country", country, "currency", config.get("currency"), "separators", config.get("separators")),
                "features", features(config),
                "protected_urls_spec", config.get("protected_urls_spec"),
                "rules", config.get("rules"),
                "notification_hub", obj("url", s.baseUrl()));
    }

    /** The market's features, with those the setting marketplace.features names ("#"-joined) switched on. */
    private static JsonArray features(JsonObject config) {
        List<String> on = List.of(System.getProperty("marketplace.features", "").split("#"));
        JsonArray features = list(config, "features").deepCopy();
        for (JsonElement feature : features) {
            if (on.contains(str(feature.getAsJsonObject(), "name"))) feature.getAsJsonObject().addProperty("enabled", true);
        }
        return features;
    }

    /**
     * The experiments service's answer, which the app's Laquesis keeps: the tests this install is in
     * with their variations ("name@variation" joined by "#") and the flags that are on, as the
     * settings marketplace.laquesis.tests and marketplace.laquesis.flags name them; none when unset.
     */
    private static Reply experiments(Reply reply) {
        String tests = System.getProperty("marketplace.laquesis.tests");
        String flags = System.getProperty("marketplace.laquesis.flags");
        if (tests != null) reply.header("x-laquesis", tests);
        if (flags != null) reply.header("x-laquesis-flags", flags);
        return reply;
    }

    /**
     * An app older than the minimum version must update; one older than the suggested version is
     * offered an update it may put off; any other gets none. The versions are the configuration's,
     * or the settings marketplace.min_app_version and marketplace.suggested_app_version when set.
     * Both answers ask for the app's own update screen (dialog type v1); the update action opens the
     * app's store page (the configuration's store_url).
     */
    private static JsonObject forceUpdate(MarketplaceServer s, Call c) {
        JsonObject config = s.find("config", "general");
        String minimum = System.getProperty("marketplace.min_app_version", str(config, "min_app_version"));
        String suggested = System.getProperty("marketplace.suggested_app_version", minimum);
        if (compareVersions(c.q("context_app_version"), minimum) < 0) {
            return obj("type", "force", "dialogType", "v1", "title", "Update required",
                    "description", "This version is no longer supported. Please update the app.",
                    "actions", arr(List.of(obj("type", "update", "title", "Update", "url", str(config, "store_url")))));
        }
        if (compareVersions(c.q("context_app_version"), suggested) < 0) {
            return obj("type", "suggest", "dialogType", "v1", "title", "A new version is available",
                    "description", "Update the app to get the latest improvements.",
                    "actions", arr(List.of(obj("type", "update", "title", "Update", "url", str(config, "store_url")),
                            obj("type", "later", "style", "outline", "title", "Not now"))));
        }
        return obj("type", "");
    }

    static int compareVersions(String a, String b) {
        String[] x = a == null ? new String[0] : a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i].replaceAll("\\D", "0")) : 0,
                    i < y.length ? Integer.parseInt(y[i].replaceAll("\\D", "0")) : 0);
            if (d != 0) return d;
        }
        return 0;
    }

    private static JsonArray sorting(MarketplaceServer s) {
        return s.find("config", "general").getAsJsonArray("sorting");
    }

    /** Answers 304 when If-None-Match names the current version of the body, else the body and its ETag. */
    static Reply etagged(Call c, JsonElement body) {
        String etag = "\"" + Integer.toHexString(body.toString().hashCode()) + "\"";
        if (etag.equals(c.header("If-None-Match"))) {
            return new Reply(304, null).header("ETag", etag);
        }
        return new Reply(200, body).header("ETag", etag);
    }

    // ---- categories ----

    static List<JsonObject> children(MarketplaceServer s, String parentId) {
        return s.table("categories").values().stream()
                .filter(cat -> java.util.Objects.equals(str(cat, "parent_id"), parentId))
                .sorted(Comparator.comparingInt(cat -> cat.get("display_order").getAsInt())).toList();
    }

    /**
     * The categories under parentId (all, for null) as a tree with their sub_categories; one that
     * takes ads asks for the price and its attributes (params), its required ones named by its own
     * params_definitions.
     */
    static JsonArray categoryTree(MarketplaceServer s, String parentId) {
        JsonArray tree = new JsonArray();
        for (JsonObject cat : children(s, parentId)) {
            JsonObject node = cat.deepCopy();
            node.remove("parent_id");
            boolean leaf = children(s, str(cat, "id")).isEmpty();
            node.addProperty("adding_allowed", leaf);
            if (leaf) {
                JsonArray fields = new JsonArray();
                fields.add(obj("key", "price", "display_order", 0));
                JsonArray required = new JsonArray();
                for (JsonElement e : cat.has("params") ? cat.getAsJsonArray("params") : new JsonArray()) {
                    JsonObject param = e.getAsJsonObject();
                    fields.add(obj("key", str(param, "key"), "display_order", fields.size(), "values", param.get("values")));
                    if (param.has("required") && param.get("required").getAsBoolean()) {
                        required.add(obj("key", str(param, "key"), "name", str(param, "name"), "display_order", fields.size() - 1,
                                "rules", arr(List.of(obj("id", "required", "message", str(param, "name") + " is required")))));
                    }
                }
                node.add("params", fields);
                node.add("params_definitions", obj("posting", required, "search_landing", cat.has("params") ? searchDefinitions(s, cat) : null));
            }
            node.addProperty("search_allowed", true);
            node.add("max_photos", obj("c2c", 20, "b2c", 20));
            node.add("min_photos", obj("c2c", 1, "b2c", 1));
            node.add("sub_categories", categoryTree(s, str(cat, "id")));
            tree.add(node);
        }
        return tree;
    }

    /**
     * What each posting attribute is, for all categories: the price (a required amount) and each
     * category attribute's name and kind (a choice of values, or a number).
     */
    private static JsonArray postingDefinitions(MarketplaceServer s) {
        Map<String, JsonObject> definitions = new LinkedHashMap<>();
        definitions.put("price", obj("key", "price", "name", "Price", "type", "price", "data_type", "number", "display_order", 0,
                "rules", arr(List.of(obj("id", "required", "message", "Price is required")))));
        for (JsonObject cat : s.table("categories").values()) {
            for (JsonElement e : cat.has("params") ? cat.getAsJsonArray("params") : new JsonArray()) {
                JsonObject param = e.getAsJsonObject();
                definitions.putIfAbsent(str(param, "key"), obj("key", str(param, "key"), "name", str(param, "name"),
                        "type", str(param, "type"), "data_type", "number".equals(str(param, "type")) ? "number" : "string",
                        "display_order", definitions.size()));
            }
        }
        return arr(definitions.values());
    }

    /**
     * The same attributes as the filters show them (the price, a choice of values, a number
     * range), for all categories.
     */
    private static JsonArray searchDefinitions(MarketplaceServer s) {
        JsonArray search = new JsonArray();
        for (JsonElement e : postingDefinitions(s)) {
            JsonObject definition = e.getAsJsonObject().deepCopy();
            String type = str(definition, "type");
            definition.remove("rules");
            definition.addProperty("type", "price".equals(type) ? "price" : "number".equals(type) ? "range" : "select");
            search.add(definition);
        }
        return search;
    }

    /** Those of one category, for its search landing: the price and the category's attributes. */
    private static JsonArray searchDefinitions(MarketplaceServer s, JsonObject category) {
        Set<String> keys = new LinkedHashSet<>(List.of("price"));
        each(category.getAsJsonArray("params")).forEach(p -> keys.add(str(p.getAsJsonObject(), "key")));
        return arr(each(searchDefinitions(s)).stream().filter(d -> keys.contains(str(d.getAsJsonObject(), "key"))).toList());
    }

    /** The category and all those under it. */
    static Set<String> withDescendants(MarketplaceServer s, String categoryId) {
        Set<String> ids = new LinkedHashSet<>();
        ids.add(categoryId);
        for (JsonObject child : children(s, categoryId)) {
            ids.addAll(withDescendants(s, str(child, "id")));
        }
        return ids;
    }

    static JsonObject topLevel(MarketplaceServer s, String categoryId) {
        JsonObject cat = s.table("categories").get(categoryId);
        while (cat != null && str(cat, "parent_id") != null) {
            cat = s.table("categories").get(str(cat, "parent_id"));
        }
        return cat;
    }

    /** Top categories with the most active listings first. */
    private static JsonArray topCategories(MarketplaceServer s) {
        Map<String, Long> counts = activeItems(s).stream().map(i -> topLevel(s, str(i, "category_id")))
                .filter(java.util.Objects::nonNull)
                .collect(Collectors.groupingBy(cat -> str(cat, "id"), LinkedHashMap::new, Collectors.counting()));
        return arr(children(s, null).stream().filter(cat -> counts.containsKey(str(cat, "id")))
                .sorted(Comparator.comparingLong((JsonObject cat) -> -counts.get(str(cat, "id"))))
                .map(cat -> obj("id", str(cat, "id"), "name", str(cat, "name"), "key", str(cat, "key"))).toList());
    }

    /** Categories of the searches this client stored, most searched first; 404 when it searched none. */
    private static JsonArray relevantCategories(MarketplaceServer s, Call c) {
        String client = c.header("X-Panamera-Client-Id");
        Map<String, Long> counts = s.table("searches").values().stream()
                .filter(search -> client != null && client.equals(str(search, "client")))
                .map(search -> search.has("query") ? str(search.getAsJsonObject("query"), "category") : null)
                .filter(id -> id != null && s.table("categories").containsKey(id))
                .collect(Collectors.groupingBy(id -> id, LinkedHashMap::new, Collectors.counting()));
        if (counts.isEmpty()) {
            throw new Fail(404, "no relevant categories for this client");
        }
        return arr(counts.keySet().stream().sorted(Comparator.comparingLong(id -> -counts.get(id)))
                .map(id -> s.table("categories").get(id)).toList());
    }

    private static JsonObject navigationTree(MarketplaceServer s, String id, JsonArray categories) {
        return obj("id", id, "name", id, "default", "default".equals(id), "nodes", navigationNodes(categories));
    }

    private static JsonArray navigationNodes(JsonArray categories) {
        JsonArray nodes = new JsonArray();
        for (JsonElement e : categories) {
            JsonObject cat = e.getAsJsonObject();
            nodes.add(obj("id", str(cat, "id"), "name", str(cat, "name"), "key", str(cat, "key"),
                    "search_attributes", arr(List.of(obj("id", "category", "value", str(cat, "id")))),
                    "nodes", cat.has("sub_categories") ? navigationNodes(cat.getAsJsonArray("sub_categories")) : null));
        }
        return nodes;
    }

    /**
     * Filters of a category (all categories for -1): the price range and its attributes (and those
     * of the categories above it), each with the component the filter sheet renders it with, its
     * values or its range up to the highest held; the sheet's view and sort sections.
     */
    private static JsonObject filterConfiguration(MarketplaceServer s, String categoryId) {
        JsonArray filters = new JsonArray();
        filters.add(filter("price", "Price", "range-input", new JsonArray(), range(s, "price")));
        for (JsonObject cat = categoryId == null ? null : s.table("categories").get(categoryId); cat != null;
                cat = s.table("categories").get(String.valueOf(str(cat, "parent_id")))) {
            if (cat.has("params")) {
                for (JsonElement p : cat.getAsJsonArray("params")) {
                    JsonObject param = p.getAsJsonObject();
                    boolean number = "number".equals(str(param, "type"));
                    filters.add(filter(str(param, "key"), str(param, "name"), number ? "range-input" : "select",
                            arr(each(param.has("values") ? param.getAsJsonArray("values") : new JsonArray()).stream()
                                    .map(v -> obj("name", str(v.getAsJsonObject(), "name"), "value", str(v.getAsJsonObject(), "key"))).toList()),
                            number ? range(s, str(param, "key")) : null));
                }
            }
        }
        JsonArray options = arr(each(sorting(s)).stream().map(o -> obj("name", str(o.getAsJsonObject(), "name"),
                "code", str(o.getAsJsonObject(), "key"), "image_uri", "")).toList());
        JsonArray layouts = arr(List.of(obj("name", "List", "code", "list", "image_uri", ""), obj("name", "Gallery", "code", "gallery", "image_uri", "")));
        return obj("filters", filters, "visualization", obj("sorting_options", options, "defaultLayout", "list"),
                "visualization_v2", obj("view", obj("id", "view", "attribute", "layout", "label", "View", "section_name", "View",
                        "options", layouts, "default_layout", "list"),
                        "sort", obj("id", "sort", "attribute", "sorting", "label", "Sort by", "section_name", "Sort by",
                        "options", options, "default_layout", "list")));
    }

    private static JsonObject filter(String key, String name, String component, JsonArray values, JsonObject range) {
        return obj("id", key, "attribute", key, "name", name, "section_name", name, "is_searchable", false,
                "render", obj("label", name, "defaultComponent", obj("component_type", component),
                        "customConfiguration", obj("label", name, "is_multi_select", true, "values", values, "range", range)));
    }

    /** From 0 to the highest value the active listings hold for that attribute. */
    private static JsonObject range(MarketplaceServer s, String key) {
        long max = activeItems(s).stream().map(i -> "price".equals(key) ? String.valueOf(price(i)) : paramValue(i, key))
                .filter(v -> v != null).mapToLong(v -> (long) Double.parseDouble(v)).max().orElse(0);
        return obj("min_label", "Min", "max_label", "Max", "min_value", 0, "max_value", max, "step", 1);
    }

    // ---- listings ----

    static List<JsonObject> activeItems(MarketplaceServer s) {
        return s.table("items").values().stream()
                .filter(i -> "active".equals(str(i.getAsJsonObject("status"), "status"))).toList();
    }

    static String paramValue(JsonObject item, String key) {
        for (JsonElement p : list(item, "parameters")) {
            if (key.equals(str(p.getAsJsonObject(), "key"))) return str(p.getAsJsonObject(), "value");
        }
        return null;
    }

    static long price(JsonObject item) {
        return item.has("price") ? item.getAsJsonObject("price").getAsJsonObject("value").get("raw").getAsLong() : 0;
    }

    /** Ids of the item's place and the places above it. */
    static Set<String> placeIds(JsonObject item) {
        Set<String> ids = new LinkedHashSet<>();
        if (item.has("locations_resolved")) {
            item.getAsJsonObject("locations_resolved").entrySet().stream()
                    .filter(e -> e.getKey().endsWith("_id")).forEach(e -> ids.add(e.getValue().getAsString()));
        }
        return ids;
    }

    private static final Set<String> NOT_FILTERS = Set.of("category", "location", "query", "size", "page", "sorting",
            "user", "layout", "spellcheck", "isSearchCall", "showAllCars", "facet_limit", "latitude", "longitude",
            "nested-filters", "suggestedPage", "platform", "relevance_switch_id", "sort", "view_type");

    /** The active listings matching the query's category, words, place, price and attribute filters. */
    static List<JsonObject> matching(MarketplaceServer s, Map<String, String> q) {
        Set<String> categories = q.get("category") == null ? null : withDescendants(s, q.get("category"));
        Set<String> places = q.get("location") == null ? null
                : java.util.Arrays.stream(q.get("location").split(",")).map(String::trim).collect(Collectors.toSet());
        String words = q.get("query") == null ? null : q.get("query").toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : activeItems(s)) {
            if (categories != null && !categories.contains(str(item, "category_id"))) continue;
            if (places != null && placeIds(item).stream().noneMatch(places::contains)) continue;
            if (words != null && !(str(item, "title") + " " + str(item, "description")).toLowerCase(Locale.ROOT).contains(words)) continue;
            if (q.containsKey("user_id") && !q.get("user_id").equals(str(item, "user_id"))) continue;
            if (attributesMatch(item, q)) found.add(item);
        }
        String sorting = q.getOrDefault("sorting", "desc-relevance");
        Comparator<JsonObject> order = switch (sorting) {
            case "asc-price" -> Comparator.comparingLong(Catalog::price);
            case "desc-price" -> Comparator.comparingLong(Catalog::price).reversed();
            default -> Comparator.comparing((JsonObject i) -> str(i, "created_at")).reversed();
        };
        found.sort(order);
        return found;
    }

    private static boolean attributesMatch(JsonObject item, Map<String, String> q) {
        for (Map.Entry<String, String> e : q.entrySet()) {
            String key = e.getKey();
            if (NOT_FILTERS.contains(key) || key.equals("user_id") || e.getValue() == null || e.getValue().isEmpty()) continue;
            boolean min = key.endsWith("_min");
            boolean max = key.endsWith("_max");
            String field = min || max ? key.substring(0, key.length() - 4) : key;
            String value = "price".equals(field) ? String.valueOf(price(item)) : paramValue(item, field);
            if (value == null) return false;
            if (min || max) {
                double have = Double.parseDouble(value);
                double limit = Double.parseDouble(e.getValue());
                if (min ? have < limit : have > limit) return false;
            } else if (!Set.of(e.getValue().split(",")).contains(value)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Search, the home feed and filter abundance: one page of matching listings, with the users
     * who posted them and, for filters, how many listings each attribute value would find.
     */
    private static Object search(MarketplaceServer s, Call c, boolean facets) {
        List<JsonObject> found = matching(s, c.query);
        int size = c.q("size", PAGE_SIZE);
        int page = c.q("page", 0);
        int pages = (found.size() + size - 1) / size;
        List<JsonObject> shown = found.stream().skip((long) page * size).limit(size).toList();
        boolean more = page + 1 < pages;
        String next = null;
        if (more) {
            Map<String, String> query = new LinkedHashMap<>(c.query);
            query.put("page", String.valueOf(page + 1));
            next = s.baseUrl() + c.exchange.getRequestURI().getPath() + "?" + query.entrySet().stream()
                    .map(e -> e.getKey() + "=" + java.net.URLEncoder.encode(e.getValue(), java.nio.charset.StandardCharsets.UTF_8))
                    .collect(Collectors.joining("&"));
        }
        JsonObject metadata = obj("total_ads", found.size(), "total_pages", pages, "ads_on_page", shown.size(),
                "cursor", more ? String.valueOf(page + 1) : null, "next_page_url", next,
                "feed_version", "1", "defaultLayout", "list",
                "applied_sorting", obj("key", c.query.getOrDefault("sorting", "desc-relevance")),
                "users", users(s, shown));
        if (facets) {
            metadata.add("filters", facets(s, found));
        }
        return obj("data", arr(shown.stream().map(i -> withUser(s, i)).toList()), "metadata", metadata, "suggested_data", new JsonArray());
    }

    private static JsonArray facets(MarketplaceServer s, List<JsonObject> found) {
        Map<String, Map<String, Integer>> counts = new LinkedHashMap<>();
        for (JsonObject item : found) {
            counts.computeIfAbsent("category", k -> new LinkedHashMap<>()).merge(str(item, "category_id"), 1, Integer::sum);
            for (JsonElement p : list(item, "parameters")) {
                counts.computeIfAbsent(str(p.getAsJsonObject(), "key"), k -> new LinkedHashMap<>())
                        .merge(str(p.getAsJsonObject(), "value"), 1, Integer::sum);
            }
        }
        JsonArray facets = new JsonArray();
        counts.forEach((key, values) -> facets.add(obj("id", key, "values", arr(values.entrySet().stream()
                .map(v -> obj("id", v.getKey(), "count", v.getValue())).toList()))));
        return facets;
    }

    static JsonObject users(MarketplaceServer s, List<JsonObject> items) {
        JsonObject users = new JsonObject();
        for (JsonObject item : items) {
            JsonObject user = s.table("users").get(str(item, "user_id"));
            if (user != null) users.add(str(user, "id"), Accounts.publicUser(s, user));
        }
        return users;
    }

    static JsonObject withUser(MarketplaceServer s, JsonObject item) {
        JsonObject shown = item.deepCopy();
        JsonObject user = s.table("users").get(str(item, "user_id"));
        if (user != null) shown.add("user", Accounts.publicUser(s, user));
        // The cards' verified tag: the seller's identity is checked.
        if (user != null) shown.addProperty("is_kyc_verified_user", Accounts.kycVerified(user));
        return shown;
    }

    /**
     * Ad details; opening it for the detail page counts a view. Its meta_panels are the ad page's
     * panels in order: the seller's card when the seller is known, the ad's attributes, and the map
     * when it has a place. Its fields are its parameters by key, as the ad page lists them.
     */
    private static JsonObject itemResponse(MarketplaceServer s, String id, boolean detailPage) {
        JsonObject item = s.find("items", id);
        if (detailPage) {
            item.addProperty("views", item.has("views") ? item.get("views").getAsInt() + 1 : 1);
        }
        JsonObject shown = withUser(s, item);
        List<String> panels = new ArrayList<>();
        if (shown.has("user")) panels.add("seller");
        panels.add("attributes");
        if (list(item, "locations").size() > 0) panels.add("map");
        shown.add("meta_panels", arr(panels));
        JsonObject fields = new JsonObject();
        for (JsonElement p : list(item, "parameters")) fields.add(str(p.getAsJsonObject(), "key"), p);
        shown.add("fields", fields);
        return obj("data", shown, "metadata", obj("users", users(s, List.of(item))));
    }

    /** One parameter of a listing; ad_phone is the seller's phone number. */
    private static JsonObject itemParams(MarketplaceServer s, Call c) {
        JsonObject item = s.find("items", c.p("id"));
        if ("ad_phone".equals(c.q("filter"))) {
            JsonObject seller = s.find("users", str(item, "user_id"));
            JsonObject shown = item.deepCopy();
            shown.addProperty("ad_phone", str(seller, "phone"));
            return obj("data", shown);
        }
        String value = paramValue(item, c.q("filter"));
        return obj("data", obj("key", c.q("filter"), "value", value));
    }

    private static JsonObject recommendations(MarketplaceServer s, Call c) {
        String categoryId = c.q("category_id");
        if (categoryId == null && c.q("ad_id") != null) {
            categoryId = str(s.find("items", c.q("ad_id")), "category_id");
        }
        String exclude = c.q("ad_id");
        Map<String, String> q = new LinkedHashMap<>();
        if (categoryId != null) q.put("category", str(topLevel(s, categoryId), "id"));
        List<JsonObject> found = matching(s, q).stream().filter(i -> !str(i, "id").equals(exclude)).toList();
        int page = c.q("page", 0);
        List<JsonObject> shown = found.stream().skip((long) page * PAGE_SIZE).limit(PAGE_SIZE).toList();
        return obj("data", arr(shown.stream().map(i -> withUser(s, i)).toList()),
                "metadata", obj("total_ads", found.size(), "users", users(s, shown), "feed_version", "1"));
    }

    /**
     * Suggestions for typed words, as the app reads them: the titles of the active listings that
     * contain the words, each in its category, with the query they answer.
     */
    private static JsonObject autosuggest(MarketplaceServer s, String typed) {
        String q = typed == null ? "" : typed.trim().toLowerCase(Locale.ROOT);
        JsonArray suggestions = new JsonArray();
        activeItems(s).stream().filter(i -> str(i, "title").toLowerCase(Locale.ROOT).contains(q)).limit(10)
                .forEach(i -> suggestions.add(obj("type", "autocomplete", "title", str(i, "title"),
                        "subtitle", "in " + str(s.table("categories").get(str(i, "category_id")), "name"),
                        "category_id", str(i, "category_id"), "subcategory_id", str(i, "category_id"))));
        return data(obj("version", "1", "query", obj("user_query", typed, "search_query", q), "suggestions", suggestions));
    }

    // ---- places ----

    static JsonObject place(MarketplaceServer s, JsonObject p, boolean withStats) {
        JsonObject shown = p.deepCopy();
        String id = str(p, "id");
        List<JsonObject> kids = s.table("places").values().stream().filter(x -> id.equals(str(x, "parent_id"))).toList();
        JsonObject stats = obj("directChildrenCount", kids.size());
        if (withStats) {
            stats.addProperty("ads", activeItems(s).stream().filter(i -> placeIds(i).contains(id)).count());
        }
        shown.add("stats", stats);
        return shown;
    }

    private static JsonObject placeTree(MarketplaceServer s, Call c) {
        String parent = c.q("parent");
        if (parent == null) {
            parent = "state".equals(c.q("levels")) ? str(country(s), "id") : "0";
        }
        String parentId = parent;
        return data(arr(s.table("places").values().stream().filter(p -> parentId.equals(str(p, "parent_id")))
                .sorted(Comparator.comparing(p -> str(p, "name"))).map(p -> withPath(s, p, c.query.containsKey("withStats"))).toList()));
    }

    /** A place of the tree with its addressComponents, from the country down to it. */
    private static JsonObject withPath(MarketplaceServer s, JsonObject p, boolean withStats) {
        JsonObject shown = place(s, p, withStats);
        shown.add("addressComponents", placePath(s, str(p, "id")).get(0).getAsJsonObject().get("addressComponents"));
        return shown;
    }

    private static JsonObject country(MarketplaceServer s) {
        return s.table("places").values().stream().filter(p -> "COUNTRY".equals(str(p, "type"))).findFirst().orElseThrow();
    }

    /** The place with its addressComponents, from the country down to it. */
    static JsonArray placePath(MarketplaceServer s, String id) {
        List<JsonObject> path = new ArrayList<>();
        for (JsonObject p = s.find("places", id); p != null; p = s.table("places").get(str(p, "parent_id"))) {
            path.add(0, place(s, p, false));
        }
        JsonObject last = path.get(path.size() - 1).deepCopy();
        last.add("addressComponents", arr(path));
        return arr(List.of(last));
    }

    static String nearestCity(MarketplaceServer s, double lat, double lon) {
        return s.table("places").values().stream().filter(p -> "ADMIN_LEVEL_3".equals(str(p, "type")))
                .min(Comparator.comparingDouble(p -> Math.hypot(p.get("latitude").getAsDouble() - lat, p.get("longitude").getAsDouble() - lon)))
                .map(p -> str(p, "id")).orElseThrow();
    }

    /** Cities with the most active listings first (under parent, when given). */
    private static JsonObject popularPlaces(MarketplaceServer s, Call c) {
        int limit = c.q("limit", 10);
        String parent = c.q("parent");
        return data(arr(s.table("places").values().stream().filter(p -> "ADMIN_LEVEL_3".equals(str(p, "type")))
                .filter(p -> parent == null || parent.equals(str(p, "parent_id")) || parent.equals(str(country(s), "id")))
                .map(p -> place(s, p, true))
                .sorted(Comparator.comparingLong((JsonObject p) -> -p.getAsJsonObject("stats").get("ads").getAsLong()).thenComparing(p -> str(p, "name")))
                .limit(limit).toList()));
    }

    private static JsonObject placeSuggestions(MarketplaceServer s, String input) {
        String q = input == null ? "" : input.toLowerCase(Locale.ROOT);
        return data(arr(s.table("places").values().stream()
                .filter(p -> str(p, "name").toLowerCase(Locale.ROOT).startsWith(q))
                .sorted(Comparator.comparing(p -> str(p, "name")))
                .map(p -> placePath(s, str(p, "id")).get(0)).toList()));
    }

    /**
     * The ads configuration of a market (the Baxter file the app reads from the statics host): the
     * market's name, site code and currency with the slots, providers and targeting that the general
     * configuration's "ads" sets.
     */
    private static JsonObject adsConfiguration(MarketplaceServer s, String siteCode) {
        JsonObject market = s.table("markets").values().stream().filter(m -> siteCode.equals(str(m, "site_code")))
                .findFirst().orElseThrow(() -> new Fail(404, "no ads configuration for " + siteCode));
        JsonObject general = s.find("config", "general");
        JsonObject ads = general.getAsJsonObject("ads").deepCopy();
        ads.addProperty("name", str(market, "name"));
        ads.addProperty("code", siteCode);
        each(general.getAsJsonArray("currency")).stream().map(JsonElement::getAsJsonObject)
                .filter(c -> c.get("is_default").getAsBoolean()).findFirst()
                .ifPresent(c -> ads.addProperty("currency", str(c, "iso_4217")));
        return ads;
    }
}
