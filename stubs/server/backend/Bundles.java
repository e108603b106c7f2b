package backend;

import static backend.MarketplaceServer.arr;
import static backend.MarketplaceServer.data;
import static backend.MarketplaceServer.obj;
import static backend.MarketplaceServer.str;

import backend.MarketplaceServer.Call;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in backend's home bundles (relevance/bundles): one carousel per top category of the
 * active listings around the place asked for (all places when none is given), named by the
 * category and the place, holding that
 * category's listings there, newest first and none of the asking user's own, each with a "see all"
 * search of its category. Categories with the most such listings come first. It also keeps the
 * ad preferences that the app's Nucleus sends for a user (bxp/v1/users/{userId}/ad/preferences:
 * the weights of what the user looked at), in the table ad_preferences by user id.
 */
final class Bundles {

    private static final int SIZE = 10;

    private Bundles() {
    }

    static void register(MarketplaceServer s) {
        s.on("GET", "relevance/bundles", c -> data(arr(bundles(s, c))));
        s.on("POST", "bxp/v1/users/{userId}/ad/preferences", c -> data(s.put("ad_preferences", obj("id", c.p("userId"), "weights", c.json()))));
    }

    private static List<JsonObject> bundles(MarketplaceServer s, Call c) {
        Map<String, String> q = new LinkedHashMap<>();
        if (c.q("location") != null && !c.q("location").isEmpty()) q.put("location", c.q("location"));
        Map<String, List<JsonElement>> byCategory = new LinkedHashMap<>();
        for (JsonObject item : Catalog.matching(s, q)) {
            JsonObject top = Catalog.topLevel(s, str(item, "category_id"));
            if (top == null || str(item, "user_id").equals(c.q("user"))) continue;
            List<JsonElement> items = byCategory.computeIfAbsent(str(top, "id"), k -> new ArrayList<>());
            if (items.size() < SIZE) items.add(Catalog.withUser(s, item));
        }
        JsonObject place = q.containsKey("location") ? s.table("places").get(q.get("location")) : null;
        return byCategory.entrySet().stream().sorted((a, b) -> b.getValue().size() - a.getValue().size())
                .map(e -> obj("type", "CATEGORY", "itemType", "AD",
                        "execution", obj("defaultComponent", "CAROUSEL", "fallbackComponent", "CAROUSEL"),
                        "name", str(s.table("categories").get(e.getKey()), "name") + (place == null ? "" : " in " + str(place, "name")), "items", arr(e.getValue()),
                        "callToAction", obj("type", "search", "label", "See all", "query", obj("category", e.getKey()))))
                .toList();
    }
}
