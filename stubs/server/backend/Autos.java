/*
 * Registers the HTTP routes for inspections, car valuation and real-estate projects on a
 * MarketplaceServer, and each handler reads and writes the server's named JSON tables. Inspection
 * slots cover the next five days at six fixed times, and a slot counts as taken while a
 * non-cancelled appointment holds that centre, date and time. Rescheduling checks that the caller
 * owns the booking, then reuses book on the same appointment object. Valuation ranges come from
 * active category 84 listings of the same make, scaled per condition. Projects match a location by
 * walking their place's parent_id chain, then are paged by limit and offset.
 */
package backend;

import static backend.MarketplaceServer.arr;
import static backend.MarketplaceServer.data;
import static backend.MarketplaceServer.each;
import static backend.MarketplaceServer.list;
import static backend.MarketplaceServer.obj;
import static backend.MarketplaceServer.str;

import backend.MarketplaceServer.Call;
import backend.MarketplaceServer.Fail;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * The stand-in backend's cars: inspection cities, centres and their time slots, booking, rescheduling and cancelling an
 * inspection, the inspected cars (by inspection id: the car's category and attributes), the seller's consent to share
 * the report, car valuation (the attributes to ask for, their values and a price range from the car listings held) and
 * its content configuration. Also
 * real-estate projects, the listing sub-header leading to them, and the dynamic lead forms.
 */
final class Autos {

    private static final String[] TIMES = {"10:00", "11:00", "12:00", "14:00", "15:00", "16:00"};

    private Autos() {
    }

    static void register(MarketplaceServer s) {
        s.on("GET", "api/v1/inspection/cities", c -> data(obj("allCities", arr(s.table("places").values().stream()
                .filter(p -> centres(s).stream().anyMatch(x -> str(p, "name").equals(str(x, "city"))))
                .map(p -> obj("id", str(p, "id"), "name", str(p, "name"), "serviceType", arr(List.of("INSPECTION")))).toList()))));
        s.on("GET", "api/v1/inspection/centres", c -> data(nearCentres(s, c)));
        s.on("GET", "api/v1/inspection/centre/timeslots", c -> data(obj("slots", slots(s, s.find("inspection_centres", c.q("centreId"))))));
        s.on("POST", "api/v1/inspection/appointment", c -> data(book(s, c, null)));
        s.on("POST", "api/v1/inspection/appointment/reschedule", c -> data(reschedule(s, c)));
        s.on("POST", "api/v1/inspection/appointment/status", c -> data(cancel(s, c, false)));
        s.on("POST", "api/v1/inspection/appointment/cancel", c -> data(cancel(s, c, true)));
        s.on("GET", "api/v1/inspection/user/appointments", c -> {
            String user = who(s, c, new JsonObject());
            // Newest first: the app shows the first as the seller's booking (my ads' widget, an existing booking)
            List<JsonObject> mine = s.table("appointments").values().stream().filter(a -> user.equals(str(a, "userId")))
                    .sorted(Comparator.comparing((JsonObject a) -> Long.parseLong(str(a, "bookingId").substring(1))).reversed()).toList();
            return obj("userId", user, "bookingIds", arr(mine.stream().map(a -> str(a, "bookingId")).toList()), "appointments", arr(mine));
        });
        s.on("GET", "api/v1/inspection/consent", c -> consent(s, c.q("adId"), c.q("inspectionId")));
        s.on("POST", "api/v1/inspection/consent", c -> {
            JsonObject body = c.json();
            JsonObject consent = consent(s, str(body, "adId"), str(body, "inspectionId"));
            consent.addProperty("status", str(body, "status"));
            consent.addProperty("userId", c.header("X-USER-ID"));
            return s.put("consents", consent);
        });

        s.on("GET", "api/v1/rocket/configuration", c -> s.find("rocket_configurations", c.q("id")).getAsJsonObject("document"));
        s.on("GET", "api/v1/rocket/valuate/form-fields", c -> data(formFields()));
        s.on("GET", "api/v1/rocket/valuate/{attribute}", c -> data(valuationValues(s, c.p("attribute"), c.query)));
        s.on("POST", "api/v2/rocket/valuate/predict", c -> data(predict(s, c.json())));

        // The listing comes before {id}, which would otherwise take "listing" for a project id
        s.on("GET", "v1/real-estate/business/projects/listing", c -> data(projectListing(s, c)));
        s.on("GET", "v1/real-estate/business/projects/{id}", c -> data(project(s, s.find("projects", c.p("id")))));
        s.on("GET", "v1/real-estate/business/leads/configs", c -> data(obj("dynamic_form_configuration_list", arr(s.table("dynamic_forms").values().stream()
                .map(f -> obj("form_actions", f.get("actions"), "dynamic_form_action_config_list", arr(List.of(obj("form_name", str(f, "name")))))).toList()))));
        s.on("GET", "v1/real-estate/business/leads/form", c -> data(form(s, c)));
        s.on("POST", "v1/real-estate/business/leads", c -> lead(s, c.json()));
        s.on("GET", "api/v1/listing/sub-header", c -> data(subHeader(s, c.q("locationId"))));
    }

    // ---- inspection ----

    private static List<JsonObject> centres(MarketplaceServer s) {
        return s.table("inspection_centres").values().stream().sorted(Comparator.comparing(x -> str(x, "id"))).toList();
    }

    /** Centres by city (only those of the city locationId names, when given) with their distance from lat, lng; the nearest is the default. */
    private static JsonObject nearCentres(MarketplaceServer s, Call c) {
        double lat = c.q("lat") == null ? 0 : Double.parseDouble(c.q("lat"));
        double lng = c.q("lng") == null ? 0 : Double.parseDouble(c.q("lng"));
        JsonObject city = c.q("locationId") == null ? null : s.find("places", c.q("locationId"));
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject centre : centres(s)) {
            if (city != null && !str(city, "name").equals(str(centre, "city"))) continue;
            JsonObject shown = centre.deepCopy();
            shown.addProperty("distance", Math.round(distanceKm(lat, lng, centre.get("lat").getAsDouble(), centre.get("lng").getAsDouble()) * 10) / 10.0);
            all.add(shown);
        }
        all.sort(Comparator.comparingDouble(x -> x.get("distance").getAsDouble()));
        Map<String, List<JsonObject>> byCity = new java.util.LinkedHashMap<>();
        all.forEach(x -> byCity.computeIfAbsent(str(x, "city"), k -> new ArrayList<>()).add(x));
        return obj("cityWiseCentres", arr(byCity.entrySet().stream().map(e -> obj("name", e.getKey(), "centres", arr(e.getValue()))).toList()),
                "defaultCentre", all.isEmpty() || c.q("lat") == null ? null : all.get(0));
    }

    private static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The next five days' slots of a centre; a booked slot is not available. */
    private static JsonArray slots(MarketplaceServer s, JsonObject centre) {
        JsonArray days = new JsonArray();
        for (int d = 1; d <= 5; d++) {
            String date = LocalDate.now().plusDays(d).toString();
            JsonArray times = new JsonArray();
            for (String time : TIMES) {
                times.add(obj("available", taken(s, str(centre, "id"), date, time) == null, "time", time));
            }
            days.add(obj("date", date, "timeslots", times));
        }
        return days;
    }

    private static JsonObject taken(MarketplaceServer s, String centreId, String date, String time) {
        return s.table("appointments").values().stream().filter(a -> !"CANCELLED".equals(str(a, "status"))
                && centreId.equals(str(a.getAsJsonObject("centre"), "id"))
                && date.equals(str(a.getAsJsonObject("slotDetails"), "date")) && time.equals(str(a.getAsJsonObject("slotDetails"), "slot")))
                .findFirst().orElse(null);
    }

    /** The caller: the signed-in user, else the X-USER-ID header. */
    private static String who(MarketplaceServer s, Call c, JsonObject body) {
        String user = c.userOrNull();
        if (user == null) user = c.header("X-USER-ID");
        if (user == null) throw new Fail(401, "sign in first", "unauthorized");
        return user;
    }

    private static JsonObject draft(JsonObject body) {
        return body.has("draft") && body.get("draft").isJsonObject() ? body.getAsJsonObject("draft") : body;
    }

    /** Books (or, for an existing booking, moves) an inspection at a centre's free slot. */
    private static JsonObject book(MarketplaceServer s, Call c, JsonObject existing) throws java.io.IOException {
        JsonObject body = c.json();
        String user = who(s, c, body);
        JsonObject draft = draft(body);
        JsonObject info = draft.getAsJsonObject("booking_info");
        JsonObject centre = s.find("inspection_centres", draft.has("booking_center") ? str(draft.getAsJsonObject("booking_center"), "id") : null);
        String date = info == null ? null : str(info, "date");
        String time = info == null || !info.has("time") ? null : str(info.getAsJsonObject("time"), "time");
        if (date == null || time == null || !List.of(TIMES).contains(time) || date.compareTo(LocalDate.now().toString()) <= 0) {
            throw new Fail(400, "choose a day and time", "invalid_slot");
        }
        JsonObject other = taken(s, str(centre, "id"), date, time);
        if (other != null && other != existing) throw new Fail(409, "this slot was just taken", "slot_taken");
        JsonObject appointment = existing != null ? existing : obj("bookingId", "B" + s.nextId(), "userId", user);
        appointment.addProperty("id", str(appointment, "bookingId"));
        appointment.addProperty("status", existing == null ? "BOOKED" : "RESCHEDULE");
        appointment.add("centre", centre);
        appointment.add("slotDetails", obj("date", date, "slot", time,
                "daysLeft", java.time.temporal.ChronoUnit.DAYS.between(LocalDate.now(), LocalDate.parse(date))));
        JsonObject vehicle = new JsonObject();
        if (draft.has("car_info") && draft.getAsJsonObject("car_info").has("fields")) {
            draft.getAsJsonObject("car_info").getAsJsonObject("fields").entrySet().forEach(e -> vehicle.add(e.getKey(),
                    e.getValue().isJsonObject() ? e.getValue().getAsJsonObject().get("valueName") : e.getValue()));
        }
        appointment.add("vehicle", vehicle);
        appointment.add("actions", arr(List.of("reschedule", "cancel")));
        // My ads offers the booking's detail, where it can be moved or cancelled
        appointment.add("myAdsActions", arr(List.of(obj("type", "modify", "title", "Modify booking"))));
        // A home inspection (the draft's HOME or HOME_WITH_STORE) is kept as one
        appointment.addProperty("inspectionType", String.valueOf(str(draft, "inspection_type")).startsWith("HOME") ? "INSPECTIONHOME" : "INSPECTION");
        appointment.addProperty("adId", str(draft, "ad_id"));
        return s.put("appointments", appointment);
    }

    private static JsonObject reschedule(MarketplaceServer s, Call c) throws java.io.IOException {
        JsonObject draft = draft(c.json());
        String bookingId = draft.has("booking_entity") ? str(draft.getAsJsonObject("booking_entity"), "bookingId") : null;
        JsonObject existing = s.find("appointments", bookingId);
        if (!who(s, c, draft).equals(str(existing, "userId"))) throw new Fail(403, "not your booking", "forbidden");
        return book(s, c, existing);
    }

    /** Cancels the booking named (its slot is free again); removing deletes it. */
    private static JsonObject cancel(MarketplaceServer s, Call c, boolean remove) throws java.io.IOException {
        JsonObject body = c.json();
        String id = str(body, "bookingId") != null ? str(body, "bookingId") : str(body, "id");
        JsonObject appointment = s.find("appointments", id);
        if (!who(s, c, body).equals(str(appointment, "userId"))) throw new Fail(403, "not your booking", "forbidden");
        appointment.addProperty("status", "CANCELLED");
        appointment.add("actions", new JsonArray());
        appointment.add("myAdsActions", new JsonArray());
        if (remove) s.table("appointments").remove(id);
        return appointment;
    }

    private static JsonObject consent(MarketplaceServer s, String adId, String inspectionId) {
        JsonObject stored = s.table("consents").get(adId + "/" + inspectionId);
        if (stored != null) return stored;
        JsonObject ad = adId == null ? null : s.table("items").get(adId);
        // Without an ad, the category is that of the inspected car
        JsonObject inspection = s.table("inspections").get(inspectionId);
        String categoryId = ad != null ? str(ad, "category_id") : inspection == null ? null : str(inspection.getAsJsonObject("car"), "category_id");
        return obj("id", adId + "/" + inspectionId, "adId", adId == null ? null : Long.parseLong(adId), "inspectionId", inspectionId,
                "status", "pending", "flow", "seller", "categoryId", categoryId, "isPreview", false);
    }

    // ---- valuation ----

    private static final String[] ATTRIBUTES = {"make", "model", "variant", "year", "mileage"};

    /** make, then model (which asks for make), variant (which asks for the model), year and mileage. */
    private static JsonArray formFields() {
        JsonArray fields = new JsonArray();
        for (int i = 0; i < ATTRIBUTES.length; i++) {
            String key = ATTRIBUTES[i];
            fields.add(obj("component", "Select", "id", key, "key", key, "label", key.substring(0, 1).toUpperCase() + key.substring(1),
                    "required", true, "update", i + 1 < ATTRIBUTES.length ? ATTRIBUTES[i + 1] : "",
                    "valueUrl", "/api/v1/rocket/valuate/" + key, "valueUrlParam", arr(List.of(ATTRIBUTES).subList(0, i))));
        }
        return fields;
    }

    /** The values of a car attribute, narrowed by those chosen before it (make for model, model for variant). */
    private static JsonObject valuationValues(MarketplaceServer s, String attribute, Map<String, String> chosen) {
        JsonObject catalog = s.find("car_catalog", "cars");
        JsonArray values = new JsonArray();
        switch (attribute) {
            case "make" -> catalog.getAsJsonObject("models").keySet().forEach(m -> values.add(obj("key", m, "label", label(m))));
            case "model" -> {
                JsonArray models = catalog.getAsJsonObject("models").getAsJsonArray(String.valueOf(chosen.get("make")));
                if (models == null) throw new Fail(400, "choose a make first", "invalid_make");
                models.forEach(m -> values.add(obj("key", m.getAsString(), "label", label(m.getAsString()))));
            }
            case "variant" -> {
                JsonArray variants = catalog.getAsJsonObject("variants").getAsJsonArray(String.valueOf(chosen.get("model")));
                if (variants == null) throw new Fail(400, "choose a model first", "invalid_model");
                variants.forEach(v -> values.add(obj("key", v.getAsString(), "label", label(v.getAsString()))));
            }
            case "year" -> {
                for (int y = LocalDate.now().getYear(); y >= 2005; y--) values.add(obj("key", String.valueOf(y), "label", String.valueOf(y)));
            }
            case "mileage" -> catalog.getAsJsonArray("mileage").forEach(m -> values.add(obj("key", m.getAsString(), "label", m.getAsString() + " km")));
            default -> throw new Fail(404, "no attribute " + attribute, "not_found");
        }
        return obj("id", attribute, "description", "Choose the " + attribute, "list", values, "popular_list", new JsonArray());
    }

    private static String label(String key) {
        return key.substring(0, 1).toUpperCase() + key.substring(1).replace('-', ' ');
    }

    /**
     * A price range for the car described, from the car listings of the same make (and within two
     * years, when a year is given): good condition is their range, excellent and fair above and below.
     */
    private static JsonObject predict(MarketplaceServer s, JsonObject car) {
        // An ad's valuation: the car is the one the ad describes
        JsonObject ad = str(car, "adId") == null ? null : s.table("items").get(str(car, "adId"));
        for (String key : new String[] {"make", "model", "year"}) {
            if (ad != null && Catalog.paramValue(ad, key) != null) car.addProperty(key, Catalog.paramValue(ad, key));
        }
        String make = str(car, "make");
        int year = str(car, "year") == null ? 0 : Integer.parseInt(str(car, "year"));
        List<Long> prices = Catalog.activeItems(s).stream().filter(i -> "84".equals(str(i, "category_id"))
                        && make != null && make.equals(Catalog.paramValue(i, "make"))
                        && (year == 0 || Math.abs(Integer.parseInt(String.valueOf(Catalog.paramValue(i, "year")).replaceAll("\\D", "0")) - year) <= 2))
                .map(Catalog::price).sorted().toList();
        JsonObject vehicle = new JsonObject();
        for (String key : new String[] {"make", "model", "owners", "registeredState", "variant", "year"}) {
            vehicle.addProperty(key, String.valueOf(str(car, key) == null ? "" : str(car, key)));
        }
        if (prices.isEmpty()) {
            return obj("predictions", null, "vehicle", vehicle, "type", "no_prediction");
        }
        long low = prices.get(0);
        long high = prices.get(prices.size() - 1);
        JsonArray list = new JsonArray();
        double[][] factors = {{1.05, 1.15}, {1.0, 1.0}, {0.8, 0.9}};
        String[] conditions = {"excellent", "good", "fair"};
        for (int i = 0; i < conditions.length; i++) {
            list.add(obj("condition_code", conditions[i], "condition_display", label(conditions[i]), "description", new JsonArray(),
                    "price", obj("min", String.valueOf(Math.round(low * factors[i][0])), "max", String.valueOf(Math.round(high * factors[i][1])),
                            "currency", obj("code", "INR", "symbol", "₹"))));
        }
        return obj("predictions", obj("list", list), "vehicle", vehicle, "type", "range");
    }

    // ---- real estate ----

    private static List<String> placeOf(MarketplaceServer s, JsonObject project) {
        List<String> ids = new ArrayList<>();
        for (JsonObject p = s.table("places").get(str(project, "place")); p != null; p = s.table("places").get(str(p, "parent_id"))) {
            ids.add(str(p, "id"));
        }
        return ids;
    }

    /**
     * A page of the project listing as the app reads it: the filter comes as JSON (locationId,
     * constructionStatus) with the page size; nextPageUrl carries the offset of the next page.
     */
    private static JsonObject projectListing(MarketplaceServer s, Call c) {
        JsonObject filter = c.q("filter") == null ? new JsonObject() : JsonParser.parseString(c.q("filter")).getAsJsonObject();
        String locationId = str(filter, "locationId");
        String status = str(filter, "constructionStatus");
        List<JsonObject> found = s.table("projects").values().stream()
                .filter(p -> locationId == null || placeOf(s, p).contains(locationId))
                .filter(p -> status == null || status.equals(str(p, "construction_status")))
                .sorted(Comparator.comparing(p -> str(p, "id"))).toList();
        int limit = c.q("limit", 15);
        int offset = c.q("offset", 0);
        List<JsonObject> page = found.subList(Math.min(offset, found.size()), Math.min(offset + limit, found.size()));
        String next = offset + limit >= found.size() ? null : s.baseUrl() + "/v1/real-estate/business/projects/listing?limit=" + limit
                + "&offset=" + (offset + limit) + (c.q("filter") == null ? "" : "&filter=" + URLEncoder.encode(c.q("filter"), StandardCharsets.UTF_8));
        JsonObject place = locationId == null ? null : s.table("places").get(locationId);
        String locationName = place == null ? null : str(place, "name");
        return obj("projects_list", arr(page.stream().map(p -> project(s, p)).toList()), "next_page_url", next, "project_count", found.size(),
                "location_name", locationName, "title", locationName == null ? "Projects" : "Projects in " + locationName,
                "current_page_number", offset / limit + 1);
    }

    /**
     * A project as the app reads it (snake case): its developer as builder, its place as location, its
     * amenities, and as units the flats its developer's user offers in its city (one unit type); its images are its
     * photos and the flats' photos, each flat's the floor plans of its unit; its RERA ids and disclaimer as seeded.
     */
    private static JsonObject project(MarketplaceServer s, JsonObject project) {
        List<JsonObject> units = Catalog.activeItems(s).stream().filter(i -> str(project, "user_id").equals(str(i, "user_id"))
                && "1725".equals(str(i, "category_id")) && Catalog.placeIds(i).contains(str(project, "place"))).toList();
        JsonObject place = s.find("places", str(project, "place"));
        List<String> names = placeOf(s, project).stream().map(id -> str(s.table("places").get(id), "name")).toList();
        JsonArray images = new JsonArray();
        for (JsonElement image : each(list(project, "images"))) {
            images.add(projectImage(Selling.photos(s, arr(List.of(image))).get(0).getAsJsonObject(), str(image.getAsJsonObject(), "label")));
        }
        JsonArray unitTypes = new JsonArray();
        if (!units.isEmpty()) {
            unitTypes.add(obj("label", str(s.find("categories", "1725"), "name"),
                    "units", arr(units.stream().map(i -> obj("property_type", str(i, "title"), "image_ids", arr(each(list(i, "images")).stream()
                            .map(photo -> Integer.valueOf(str(photo.getAsJsonObject(), "id"))).toList()))).toList())));
            // A unit's floor plans are its flat's photos, among the project's images.
            units.forEach(i -> each(list(i, "images")).forEach(photo -> images.add(projectImage(photo.getAsJsonObject(), str(i, "title")))));
        }
        JsonArray amenities = new JsonArray();
        for (JsonElement a : each(list(project, "amenities"))) {
            amenities.add(obj("name", str(a.getAsJsonObject(), "name"), "critical", a.getAsJsonObject().has("critical"), "available", true));
        }
        return obj("id", Integer.valueOf(str(project, "id")), "name", str(project, "name"), "description", str(project, "description"),
                "project_url", s.baseUrl() + "/projects/" + str(project, "id"), "disclaimer", str(project, "disclaimer"),
                "available_units_display_value", units.size() + (units.size() == 1 ? " unit" : " units"),
                "builder_information", obj("display_name", str(project, "developer")),
                "locations", obj("lat", place.get("latitude"), "lon", place.get("longitude"), "map_zoom", 14,
                        "location_label", String.join(", ", names.subList(0, Math.min(2, names.size()))), "address", String.join(", ", names)),
                "units_list", unitTypes, "images_list", images, "amenities", amenities, "rera_id_list", list(project, "rera_ids"),
                "authorities", new JsonArray(), "parameters", new JsonArray(), "parameters_display_order", new JsonArray(),
                "banks_list", new JsonArray(), "project_display_info", new JsonArray());
    }

    /** A photo as a project image: its id, label and the sizes the project's pages show. */
    private static JsonObject projectImage(JsonObject photo, String label) {
        JsonObject size = obj("url", str(photo, "url"));
        return obj("id", Integer.valueOf(str(photo, "id")), "url", str(photo, "url"), "label", label, "image_urls", obj("full", size, "big", size));
    }

    /** The listing's sub-header: a tile leading to all projects around the location, when there are any. */
    private static JsonObject subHeader(MarketplaceServer s, String locationId) {
        long count = s.table("projects").values().stream().filter(p -> locationId == null || placeOf(s, p).contains(locationId)).count();
        JsonArray tiles = new JsonArray();
        if (count > 0) {
            tiles.add(obj("label", "All projects", "count", count, "redirectionKey", "re_listing",
                    "filters", obj("locationId", locationId == null ? null : Long.valueOf(locationId))));
        }
        return obj("title", "New projects", "subTitle", "From the developers", "tilesInfo", tiles);
    }

    /**
     * The form named by from, its fields filled with what the signed-in user (user_id) has on file
     * (each field's prefill names the user's attribute).
     */
    private static JsonObject form(MarketplaceServer s, Call c) {
        JsonObject form = s.table("dynamic_forms").values().stream().filter(f -> str(f, "name").equals(c.q("from"))).findFirst()
                .orElseThrow(() -> new Fail(404, "no form " + c.q("from"), "not_found"));
        JsonObject user = c.q("user_id") == null ? null : s.table("users").get(c.q("user_id"));
        JsonArray fields = new JsonArray();
        for (JsonElement e : each(list(form, "fields"))) {
            JsonObject field = e.getAsJsonObject().deepCopy();
            String prefill = str(field, "prefill");
            field.remove("prefill");
            if (prefill != null && user != null && str(user, prefill) != null) field.addProperty("value", str(user, prefill));
            fields.add(field);
        }
        return obj("id", Integer.valueOf(str(form, "id")), "title", str(form, "title"), "show_form", true, "auto_post", false, "fields", fields);
    }

    /**
     * Keeps a lead sent through a form (leadFormId) once its mandatory fields are filled and its
     * phone fields hold a number; else those fields' errors, as the app reads a 400's body.
     */
    private static Object lead(MarketplaceServer s, JsonObject lead) {
        JsonObject form = s.find("dynamic_forms", str(lead, "leadFormId"));
        JsonArray errors = new JsonArray();
        for (JsonElement e : each(list(form, "fields"))) {
            JsonObject f = e.getAsJsonObject();
            String key = str(f, "post_key");
            if (f.has("validation") && f.getAsJsonObject("validation").has("mandatory") && (str(lead, key) == null || str(lead, key).isBlank())) {
                errors.add(obj("field", key, "message", str(f, "label") + " is required"));
            } else if ("phone".equals(str(f, "type")) && str(lead, key) != null && !str(lead, key).replace(" ", "").matches("\\+?[0-9]+")) {
                errors.add(obj("field", key, "message", str(f, "label") + " takes digits only"));
            }
        }
        if (errors.size() > 0) {
            return new MarketplaceServer.Reply(400, obj("error", obj("globalError", "Please correct the fields marked", "fieldErrors", errors)));
        }
        lead.addProperty("created_at", MarketplaceServer.now());
        s.put("leads", lead);
        JsonObject project = str(lead, "project_id") == null ? null : s.table("projects").get(str(lead, "project_id"));
        String about = project == null ? "this project" : str(project, "name");
        return data(obj("show_success_by_type", "fullpage", "title", "Thank you", "button_label", "Continue browsing",
                "message", String.format(str(form, "message"), str(lead, "name"), about),
                "lead_info", obj("id", str(lead, "id"), "name", str(lead, "name"), "phone", str(lead, "phone"))));
    }
}
