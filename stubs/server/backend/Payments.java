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

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The stand-in backend's paid packages, orders and invoices, the free posting limit and billing details. Payment is a
 * stand-in: an order is created unpaid and nothing the app can call pays it (its checkout page takes no
 * payment and sends the app the failure link); only a test's own {@link MarketplaceServer#setOrderPaid}
 * does. Packages of unpaid orders can't be used.
 */
final class Payments {

    /** A package's expiry as the app parses it (UTC, with milliseconds). */
    private static final java.time.format.DateTimeFormatter EXPIRY =
            java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(java.time.ZoneOffset.UTC);

    /** A catalog package's offer (its package_offer_id, which the app buys by) is priced per category: package id * OFFER + category id. */
    private static final long OFFER = 1_000_000L;

    private Payments() {
    }

    static void register(MarketplaceServer s) {
        s.on("GET", "api/v1/catalog/packages", c -> data(arr(s.table("packages").values().stream()
                .filter(p -> offered(p, c.q("feature_code")))
                .sorted(Comparator.comparing(p -> str(p, "id"))).map(p -> shown(s, p, c.q("category_id"))).toList())));
        s.on("GET", "api/v1/catalog/packages/{id}", c -> data(shown(s, s.find("packages", c.p("id")), c.q("category_id"))));
        s.on("POST", "api/v2/monetizer/purchase", c -> data(purchase(s, c)));
        s.on("GET", "payments/checkout/{id}", c -> checkout(s, c));
        s.on("GET", "v1/monetization/consumption/getUserPackages/{id}/{status}", c -> {
            if (!c.user().equals(c.p("id"))) throw new Fail(403, "not your packages", "forbidden");
            return data(obj("packages", userPackages(s, c.p("id"), c.p("status"))));
        });
        s.on("POST", "v1/monetization/consumption/getConsumablePackages", c -> data(obj("packages", userPackages(s, c.user(), "active"))));
        s.on("POST", "v1/monetization/consumption/consume", c -> consume(s, c));
        s.on("POST", "api/v1/activateWithFreeLimit/{id}", c -> data(activateWithFreeLimit(s, c)));

        // The user's invoiced (paid) orders, a page at a time, each with its invoice; an unpaid order has none yet.
        s.on("GET", "api/v1/monetizer/orders/documents", c -> {
            String user = c.user();
            return data(arr(orders(s, user).stream().filter(o -> "paid".equals(str(o, "status")))
                    .skip(c.q("offset", 0)).limit(c.q("limit", 20)).map(o -> obj("id", str(o, "id"),
                    "date", str(o, "paid_at"), "total", str(o.getAsJsonObject("total"), "display"), "status", str(o, "status"),
                    "documents", arr(List.of(obj("id", o.get("id").getAsLong(), "type", "invoice",
                            "uri", "/orders/" + str(o, "id") + "/documents?type=invoice"))))).toList()));
        });
        s.on("GET", "api/v1/monetizer/orders/{id}/documents", c -> invoice(s, c));
        s.on("GET", "api/v1/monetizer/billing", c -> obj("data", obj("fields", arr(each(s.find("config", "general")
                        .getAsJsonArray("billing_fields")).stream().map(f -> {
                    JsonObject field = f.getAsJsonObject().deepCopy();
                    field.add("mandatory", field.get("required"));
                    return field;
                }).toList()), "mandatory_rules", new JsonArray()), "metadata", obj("values", billing(s, c.user()))));
        s.on("POST", "api/v1/monetizer/billing", c -> saveBilling(s, c));
    }

    /**
     * A catalog package as the app reads it: its product, group, price and validity, sold for the whole
     * country in the category asked for, which it names and its offer carries.
     */
    private static JsonObject shown(MarketplaceServer s, JsonObject p, String categoryId) {
        JsonObject category = categoryId == null ? null : s.table("categories").get(categoryId);
        JsonObject currency = s.find("config", "general").getAsJsonArray("currency").get(0).getAsJsonObject();
        long id = p.get("id").getAsLong();
        return obj("package_id", id, "package_offer_id", category == null ? id : id * OFFER + category.get("id").getAsLong(), "name", str(p, "name"),
                "validity", p.get("days"), "products", arr(List.of(obj("type", product(p), "quantity", p.get("quantity"),
                        "unlimited", false, "duration", p.get("days"), "frequency", 0))),
                "price", obj("currency", str(currency, "iso_4217"), "amount", p.get("price").getAsDouble()),
                "locations", obj("level", "country", "cities", new JsonArray(), "rest_of_country", true),
                "value_proposition", str(p, "description"), "package_group_type", "featured".equals(str(p, "type")) ? "FA" : product(p), "is_skip_free", false,
                "category_labels", category == null ? null : str(category, "name"));
    }

    /** The app's product code of a package: BTT (back to top), FEATURED or LIMITS. */
    private static String product(JsonObject p) {
        return switch (String.valueOf(str(p, "type"))) {
            case "top" -> "BTT";
            case "featured" -> "FEATURED";
            default -> "LIMITS";
        };
    }

    /** Whether the package serves the feature asked for (none or ALL: every one; an upgrade: the visibility ones). */
    private static boolean offered(JsonObject p, String featureCode) {
        String product = product(p);
        return switch (featureCode == null ? "ALL" : featureCode) {
            case "ALL" -> true;
            case "LIMIT" -> "LIMITS".equals(product);
            case "UPGRADE", "POST_UPGRADE" -> !"LIMITS".equals(product);
            default -> featureCode.replace("_", "").equals(product);
        };
    }

    private static List<JsonObject> orders(MarketplaceServer s, String user) {
        return s.table("orders").values().stream().filter(o -> user.equals(str(o, "user_id")))
                .sorted(Comparator.comparing((JsonObject o) -> str(o, "created_at")).reversed()).toList();
    }

    /**
     * An order for the packages named (ids, objects with id and quantity, the app's selected_vas_list
     * of package_pricing_id (a catalog offer, naming its category) with the body's quantity, or its auto_consume of one package for an ad); it
     * is unpaid until paid, and its checkout page is the payment stand-in's. Asked again with the
     * order as related_order_id, the order is answered as it stands.
     */
    private static JsonObject purchase(MarketplaceServer s, Call c) throws java.io.IOException {
        String user = c.user();
        JsonObject body = c.json();
        if (body.has("related_order_id") && body.get("related_order_id").getAsLong() > 0) {
            JsonObject order = s.find("orders", str(body, "related_order_id"));
            if (!user.equals(str(order, "user_id"))) throw new Fail(403, "not your order", "forbidden");
            return order;
        }
        JsonArray items = new JsonArray();
        long total = 0;
        JsonObject autoConsume = body.has("auto_consume") ? body.getAsJsonObject("auto_consume") : null;
        JsonElement named = body.has("packages") ? body.get("packages")
                : body.has("selected_vas_list") ? body.get("selected_vas_list")
                : autoConsume != null ? arr(List.of(autoConsume)) : body.get("package_ids");
        if (named == null || !named.isJsonArray() || named.getAsJsonArray().size() == 0) {
            throw new Fail(400, "choose a package", "no_packages");
        }
        for (JsonElement e : named.getAsJsonArray()) {
            JsonObject chosen = e.isJsonObject() ? e.getAsJsonObject() : null;
            String id = chosen == null ? e.getAsString()
                    : chosen.has("package_pricing_id") ? str(chosen, "package_pricing_id") : str(chosen, "id");
            int quantity = chosen != null && chosen.has("quantity") ? chosen.get("quantity").getAsInt()
                    : body.has("quantity") && body.get("quantity").getAsInt() > 0 ? body.get("quantity").getAsInt() : 1;
            long offer = Long.parseLong(id);
            JsonObject p = s.find("packages", offer < OFFER ? id : String.valueOf(offer / OFFER));
            total += p.get("price").getAsLong() * quantity;
            items.add(obj("package_id", str(p, "id"), "category_id", offer < OFFER ? null : offer % OFFER, "name", str(p, "name"), "type", str(p, "type"), "quantity", quantity,
                    "remaining", quantity * p.get("quantity").getAsInt(), "days", p.get("days")));
        }
        JsonObject order = obj("user_id", user, "ad_id", autoConsume != null ? str(autoConsume, "ad_id") : str(body, "ad_id"), "items", items,
                "total", Selling.price(s, total).getAsJsonObject("value"), "status", "unpaid", "created_at", MarketplaceServer.now(),
                "auto_consume", autoConsume != null);
        s.put("orders", order);
        order.addProperty("order_id", str(order, "id"));
        order.addProperty("plutus_checkout_url", s.baseUrl() + "/payments/checkout/" + str(order, "id"));
        return order;
    }

    /**
     * The payment provider's checkout page, a stand-in: it takes no payment, says so and sends the app
     * the provider's failure link (or, as the payer chooses, its cancel link); the order stays unpaid.
     */
    private static Reply checkout(MarketplaceServer s, Call c) {
        JsonObject order = s.find("orders", c.p("id"));
        if (!"paid".equals(str(order, "status"))) {
            String page = "<html><head><meta http-equiv=\"refresh\" content=\"0;url=intent://payment/failure\"></head><body>"
                    + "<p>Order " + str(order, "id") + ": no payment can be taken here; the order stays unpaid.</p>"
                    + "<a href=\"intent://payment/failure\">Back to the app</a> <a href=\"intent://payment/cancel\">Cancel</a></body></html>";
            return new Reply(200, null, page.getBytes(StandardCharsets.UTF_8)).header("Content-Type", "text/html");
        }
        return new Reply(200, null, "<html><body><a href=\"intent://payment/success\">Paid</a></body></html>"
                .getBytes(StandardCharsets.UTF_8)).header("Content-Type", "text/html");
    }

    /**
     * The user's packages in the states the app's order tabs ask for: "active" (paid, some left, not
     * expired), "scheduled" (unpaid: it starts once paid) or "expired". A package's id is the catalog
     * package's, by which the app buys it again; its order is named beside it.
     */
    private static JsonArray userPackages(MarketplaceServer s, String user, String status) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject order : orders(s, user)) {
            boolean paid = "paid".equals(str(order, "status"));
            List<JsonElement> items = each(list(order, "items"));
            for (int i = 0; i < items.size(); i++) {
                JsonObject item = items.get(i).getAsJsonObject();
                java.time.Instant expires = paid ? MarketplaceServer.instant(str(order, "paid_at"))
                        .plus(java.time.Duration.ofDays(item.get("days").getAsLong())) : null;
                boolean expired = expires != null && (expires.isBefore(java.time.Instant.now()) || item.get("remaining").getAsInt() == 0);
                String state = !paid ? "scheduled" : expired ? "expired" : "active";
                if (state.equals(status)) {
                    JsonObject p = s.find("packages", str(item, "package_id"));
                    out.add(obj("id", p.get("id").getAsLong(), "order_id", str(order, "id"), "name", str(item, "name"),
                            "expiry_date", expires == null ? null : EXPIRY.format(expires), "country_level", true,
                            "cities", new JsonArray(), "category_id", item.has("category_id") ? item.get("category_id").getAsInt() : category(s, order), "status", state,
                            "features", arr(List.of(obj("code", product(p), "remaining_quantity", item.get("remaining"),
                                    "unlimited_quantity", false, "duration", item.get("days"), "frequency", 0)))));
                }
            }
        }
        return arr(out);
    }

    /** Whether the user holds a paid package of more listings with some left. */
    static boolean hasLimits(MarketplaceServer s, String user) {
        return each(userPackages(s, user, "active")).stream().anyMatch(p -> "LIMITS".equals(str(p.getAsJsonObject()
                .getAsJsonArray("features").get(0).getAsJsonObject(), "code")));
    }

    /** The category of the listing an order was bought for (0 for none). */
    private static int category(MarketplaceServer s, JsonObject order) {
        JsonObject ad = str(order, "ad_id") == null ? null : s.table("items").get(str(order, "ad_id"));
        return ad == null ? 0 : ad.get("category_id").getAsInt();
    }

    /**
     * Uses one unit of a paid package on the caller's listing: "top" dates it today, "featured"
     * marks it featured, "limits" activates a listing held by the free limit. Answers the package used, as left.
     */
    private static JsonObject consume(MarketplaceServer s, Call c) throws java.io.IOException {
        String user = c.user();
        JsonObject body = c.json();
        JsonObject ad = s.find("items", str(body, "ad_id"));
        if (!user.equals(str(ad, "user_id"))) throw new Fail(403, "not your listing", "forbidden");
        long id = body.get("package_id").getAsLong();
        // The oldest of the caller's paid packages of that kind with some left (orders come newest first).
        JsonObject held = each(userPackages(s, user, "active")).stream().map(JsonElement::getAsJsonObject)
                .filter(p -> p.get("id").getAsLong() == id).reduce((newer, older) -> older).orElse(null);
        if (held == null) {
            boolean unpaid = each(userPackages(s, user, "scheduled")).stream().anyMatch(p -> p.getAsJsonObject().get("id").getAsLong() == id);
            throw unpaid ? new Fail(402, "this order is not paid", "unpaid") : new Fail(400, "this package is used up or expired", "expired");
        }
        JsonObject item = each(list(s.find("orders", str(held, "order_id")), "items")).stream().map(JsonElement::getAsJsonObject)
                .filter(i -> String.valueOf(id).equals(str(i, "package_id")) && i.get("remaining").getAsInt() > 0).findFirst().orElseThrow();
        use(ad, item);
        held.getAsJsonArray("features").get(0).getAsJsonObject().add("remaining_quantity", item.get("remaining"));
        return obj("status", "consumed", "data", held);
    }

    /** An order bought for a listing (auto_consume) is used on it once paid. */
    static void paid(MarketplaceServer s, JsonObject order) {
        JsonObject ad = order.has("auto_consume") && order.get("auto_consume").getAsBoolean() ? s.table("items").get(str(order, "ad_id")) : null;
        for (JsonElement item : ad == null ? List.<JsonElement>of() : each(list(order, "items"))) {
            use(ad, item.getAsJsonObject());
        }
    }

    private static void use(JsonObject ad, JsonObject item) {
        item.addProperty("remaining", item.get("remaining").getAsInt() - 1);
        switch (String.valueOf(str(item, "type"))) {
            case "top" -> {
                ad.addProperty("display_date", MarketplaceServer.now());
                ad.add("monetizationInfo", obj("is_active", false, "last_boosted", zulu(java.time.Instant.now())));
            }
            case "featured" -> ad.add("monetizationInfo", obj("is_active", true, "current_package", obj("packageName", str(item, "name"),
                    "duration", item.get("days"), "expirationDate", zulu(java.time.Instant.now()
                            .plus(java.time.Duration.ofDays(item.get("days").getAsLong()))))));
            default -> Selling.status(ad, "active");
        }
    }

    /** A time as the ad card reads its boost and package dates: UTC, with a literal Z. */
    private static String zulu(java.time.Instant time) {
        return time.truncatedTo(java.time.temporal.ChronoUnit.SECONDS).toString();
    }

    /** Activates a listing held back by the free limit once the seller is within it again. */
    private static JsonObject activateWithFreeLimit(MarketplaceServer s, Call c) {
        String user = c.user();
        JsonObject ad = s.find("items", c.p("id"));
        if (!user.equals(str(ad, "user_id"))) throw new Fail(403, "not your listing", "forbidden");
        long used = Selling.activeInTopCategory(s, user, str(ad, "category_id"));
        int limit = s.find("config", "general").get("free_limit").getAsInt();
        boolean allowed = used < limit;
        if (allowed) Selling.status(ad, "active");
        return obj("status", allowed ? "activated" : "limit_reached", "free_limit", limit, "used", allowed ? used + 1 : used);
    }

    /** A paid order's invoice as a one-page PDF. */
    private static Reply invoice(MarketplaceServer s, Call c) {
        JsonObject order = s.find("orders", c.p("id"));
        if (!c.user().equals(str(order, "user_id")) || !"paid".equals(str(order, "status")) || !"invoice".equals(c.q("type"))) {
            throw new Fail(404, "no invoice for this order", "not_found");
        }
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 780 Td 16 TL (Invoice for order " + str(order, "id") + ") Tj T*");
        for (JsonElement e : each(list(order, "items"))) {
            text.append(" (").append(str(e.getAsJsonObject(), "quantity")).append(" x ").append(str(e.getAsJsonObject(), "name")).append(") Tj T*");
        }
        text.append(" (Total: ").append(str(order.getAsJsonObject("total"), "raw")).append(" ")
                .append(str(order.getAsJsonObject("total").getAsJsonObject("currency"), "iso_4217")).append(") Tj ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        List<Integer> offsets = new ArrayList<>();
        for (int i = 0; i < objects.length; i++) {
            offsets.add(pdf.length());
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int xref = pdf.length();
        pdf.append("xref\n0 ").append(objects.length + 1).append("\n0000000000 65535 f \n");
        offsets.forEach(o -> pdf.append(String.format("%010d 00000 n \n", o)));
        pdf.append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return new Reply(200, null, pdf.toString().getBytes(StandardCharsets.ISO_8859_1)).header("Content-Type", "application/pdf");
    }

    private static JsonObject billing(MarketplaceServer s, String user) {
        JsonObject saved = s.table("billing").get(user);
        return saved == null ? new JsonObject() : saved.getAsJsonObject("values");
    }

    /** Saves the billing details sent ({"data": {field: value}}); every required field must be filled. */
    private static JsonObject saveBilling(MarketplaceServer s, Call c) throws java.io.IOException {
        String user = c.user();
        JsonObject values = c.json().getAsJsonObject("data");
        for (JsonElement e : each(s.find("config", "general").getAsJsonArray("billing_fields"))) {
            JsonObject field = e.getAsJsonObject();
            String value = values == null ? null : str(values, str(field, "id"));
            if (field.get("required").getAsBoolean() && (value == null || value.isBlank())) {
                throw new Fail(400, str(field, "label") + " is required", "invalid_" + str(field, "id"));
            }
        }
        s.put("billing", obj("id", user, "values", values));
        return data(values);
    }
}
