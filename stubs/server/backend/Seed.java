package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The plain data set the stand-in backend starts with, so the app has something to show: one market, its
 * configuration, a category tree with the attributes posting asks for, a few places, two users
 * and some listings, and small photos of two listings, a seller and a project. Field names are those the app's
 * entities read (snake case).
 */
final class Seed {

    private static final String DATA = """
    {
      "markets": [{
        "id": "in", "name": "India", "iso_code": "in", "site_code": "demoin", "calling_code": "+91",
        "map_center": {"lat": 19.076, "lon": 72.8777},
        "privacy_links": {"terms_url": "https://classifieds.example/terms", "privacy_url": "https://classifieds.example/privacy",
                          "cookies_url": "https://classifieds.example/cookies"}
      }],
      "config": {
        "min_app_version": "0",
        "store_url": "market://details?id=com.norravia.pk",
        "links": {"posting_guidelines": "https://classifieds.example/posting-rules"},
        "free_limit": 3,
        "billing_fields": [{"id": "name", "label": "Name", "required": true}, {"id": "address", "label": "Address", "required": true},
                           {"id": "tax_id", "label": "GST number", "required": false}],
        "currency": [{"is_default": true, "iso_4217": "INR", "multiplier": 1, "pre": "₹", "post": "", "locale": "en_IN"}],
        "separators": {"thousand": ",", "decimal": "."},
        "features": [
          {"name": "email_login", "enabled": true},
          {"name": "challenges_phone_login", "enabled": true},
          {"name": "google_login", "enabled": true},
          {"name": "monetizer", "enabled": true},
          {"name": "ask_review", "enabled": true},
          {"name": "terms_gdpr", "enabled": false},
          {"name": "kyc", "enabled": false, "data": {"showOnboarding": true, "askForConsent": false,
            "docs": [{"type": "national_id", "label": "National ID card"}],
            "kycFlow": {"steps": [{"position": 1, "type": "selfie", "step": "SELFIE"},
              {"position": 2, "type": "national_id", "step": "ID_FRONT"}, {"position": 3, "type": "national_id", "step": "ID_BACK"}]}}},
          {"name": "fraud_warning", "enabled": false}
        ],
        "protected_urls_spec": {"^/v1/auth/": ["POST"], "^/api/v2/items": ["POST", "PUT"]},
        "rules": {
          "title": {"min_length": {"message": "Title needs at least 5 characters", "value": "5"},
                    "max_length": {"message": "Title can have at most 70 characters", "value": "70"}},
          "description": {"min_length": {"message": "Description needs at least 10 characters", "value": "10"},
                          "max_length": {"message": "Description can have at most 4096 characters", "value": "4096"}}
        },
        "ads": {"enabled": true, "enabledIn": {"details": {"default": true}, "default": {"default": false}},
          "assignment": {"default": {"default": "dfp"}}, "buckets": {"generic_buckets": [50000, 100000, 500000]},
          "slots": {"dfp": {"bannerOnly": {"default": {"default": true}}, "size": {"default": {"default": ["MEDIUM_RECTANGLE"]}},
            "path": {"default": {"default": [["{cat_l1}", "{cat_l2}"], ["other"]]}},
            "targeting": {"default": {"default": [{"key": "city", "type": "param", "value": "ad_city"},
              {"key": "price", "type": "bucket", "value": "price:generic_buckets"}]}}}},
          "providers": {"dfp": {"prefix": [["classifieds", "{platform}"]]}}},
        "sorting": [
          {"key": "desc-relevance", "name": "Relevance"},
          {"key": "desc-creation", "name": "Date published"},
          {"key": "asc-price", "name": "Price: low to high"},
          {"key": "desc-price", "name": "Price: high to low"}
        ]
      },
      "packages": [
        {"id": "101", "type": "top", "name": "Boost to top", "description": "Your ad dated today, at the top of the list", "price": 149, "days": 7, "quantity": 1},
        {"id": "102", "type": "featured", "name": "Featured ad", "description": "Your ad marked featured", "price": 299, "days": 7, "quantity": 1},
        {"id": "103", "type": "limits", "name": "Post more ads", "description": "Five more ads above the free limit", "price": 499, "days": 30, "quantity": 5}
      ],
      "categories": [
        {"id": "5", "key": "vehicles", "name": "Vehicles", "sub_categories": [
          {"id": "84", "key": "cars", "name": "Cars", "params": [
            {"id": "make", "key": "make", "name": "Brand", "type": "single", "required": true, "values": [
              {"id": "hyundai", "key": "hyundai", "name": "Hyundai"}, {"id": "maruti", "key": "maruti", "name": "Maruti"},
              {"id": "honda", "key": "honda", "name": "Honda"}]},
            {"id": "year", "key": "year", "name": "Year", "type": "number", "required": true},
            {"id": "mileage", "key": "mileage", "name": "KM driven", "type": "number", "required": false}]},
          {"id": "81", "key": "motorcycles", "name": "Motorcycles"}]},
        {"id": "1723", "key": "mobiles", "name": "Mobiles", "sub_categories": [
          {"id": "1453", "key": "mobile-phones", "name": "Mobile Phones", "params": [
            {"id": "brand", "key": "brand", "name": "Brand", "type": "single", "required": true, "values": [
              {"id": "samsung", "key": "samsung", "name": "Samsung"}, {"id": "nokia", "key": "nokia", "name": "Nokia"}]}]}]},
        {"id": "4", "key": "properties", "name": "Properties", "category_banner": {"request_path": "api/v1/listing/sub-header",
         "type": "listing_subheader", "request_params_string": "locationId", "request_params": ["locationId"]}, "sub_categories": [
          {"id": "1725", "key": "for-sale-houses", "name": "For Sale: Houses & Apartments"}]},
        {"id": "2", "key": "furniture", "name": "Furniture", "sub_categories": [
          {"id": "1565", "key": "home-furniture", "name": "Home furniture"}]}
      ],
      "places": [
        {"id": 1000001, "parent_id": 0, "name": "India", "type": "COUNTRY", "latitude": 20.59, "longitude": 78.96},
        {"id": 2001, "parent_id": 1000001, "name": "Maharashtra", "type": "ADMIN_LEVEL_1", "latitude": 19.75, "longitude": 75.71},
        {"id": 2007, "parent_id": 1000001, "name": "Delhi", "type": "ADMIN_LEVEL_1", "latitude": 28.70, "longitude": 77.10},
        {"id": 4058997, "parent_id": 2001, "name": "Mumbai", "type": "ADMIN_LEVEL_3", "latitude": 19.076, "longitude": 72.8777},
        {"id": 4059014, "parent_id": 2001, "name": "Pune", "type": "ADMIN_LEVEL_3", "latitude": 18.52, "longitude": 73.8567},
        {"id": 4058659, "parent_id": 2007, "name": "New Delhi", "type": "ADMIN_LEVEL_3", "latitude": 28.6139, "longitude": 77.209}
      ],
      "inspection_centres": [
        {"id": "c1", "name": "Andheri inspection centre", "address1": "12 Link Road", "address2": "Andheri West", "city": "Mumbai",
         "country": "India", "lat": 19.1364, "lng": 72.8296, "phone": "+912200000001", "timingsWeekday": "10:00-18:00", "timingsWeekend": "10:00-14:00"},
        {"id": "c2", "name": "Thane inspection centre", "address1": "4 Ghodbunder Road", "address2": "Thane", "city": "Mumbai",
         "country": "India", "lat": 19.2183, "lng": 72.9781, "phone": "+912200000002", "timingsWeekday": "10:00-18:00", "timingsWeekend": "10:00-14:00"},
        {"id": "c3", "name": "Okhla inspection centre", "address1": "9 Industrial Area", "address2": "Okhla Phase 2", "city": "New Delhi",
         "country": "India", "lat": 28.5355, "lng": 77.2737, "phone": "+911100000003", "timingsWeekday": "10:00-18:00", "timingsWeekend": "10:00-14:00"}
      ],
      "inspections": [{"id": "78", "user_id": "100", "car": {"category_id": "84", "make": "hyundai", "model": "creta", "year": "2019",
                       "mileage": "30000"}}],
      "car_catalog": [{"id": "cars", "models": {"hyundai": ["i20", "creta"], "maruti": ["swift", "baleno"], "honda": ["city", "amaze"]},
                       "variants": {"i20": ["magna", "asta"], "creta": ["ex", "sx"], "swift": ["lxi", "vxi"], "baleno": ["delta", "zeta"], "city": ["v", "zx"], "amaze": ["s", "vx"]},
                       "mileage": ["0-25000", "25000-50000", "50000-75000", "75000-100000"]}],
      "rocket_configurations": [
        {"id": "valuation", "document": {"pricing": {"sections": []},
          "config": {"trueMarketPriceTitle": "Market price of your car", "pricePropCardExtraErrorText": "We could not price this car"}}},
        {"id": "sell_instantly", "document": {"config": {"userKYC": {"phone": true, "email": true}, "cmcTncInfo": {"deeplink": "https://classifieds.example/terms", "title": "I agree to the terms",
          "checkbox": {"required": true, "selected": false}}, "notification": {"bookingReminderHrs": 24, "sellLaterDraftHrs": 2},
          "notificationMeta": {"sellLaterDraft": {"title": "Your car is waiting", "desc": "Post your car and sell it today",
          "deeplink": "https://www.classifieds.example/post_item"}}}, "confirmationPage": {"documentsRequired": {"title": "Bring these documents",
          "documents": ["Registration certificate", "Insurance", "ID proof"]}}, "valuePropositionPage": {"sections": []}}}
      ],
      "projects": [{"id": "9001", "name": "Lakeview Residency", "developer": "Ravi Kumar", "user_id": "101", "place": "4058997",
                    "description": "Two and three bedroom apartments near the metro.", "construction_status": "under_construction",
                    "amenities": [{"name": "Swimming pool", "critical": true}, {"name": "Gym", "critical": true}, {"name": "Clubhouse", "critical": true},
                                  {"name": "Power backup"}],
                    "images": [{"id": "700005", "label": "Towers"}, {"id": "700006", "label": "Clubhouse"}],
                    "rera_ids": ["P51800012345"], "disclaimer": "Pictures are the artist's impression of the project."}],
      "dynamic_forms": [{"id": "3001", "name": "project_enquiry", "title": "Enquire about this project",
        "actions": ["onProjectDetailLoad", "onProjectUnitsConfigEnquiryTap"],
        "message": "Thank you, %s! The developer of %s will call you soon.", "fields": [
        {"type": "label", "post_key": "intro", "label": "Share your details and the developer will call you back."},
        {"type": "edittext", "post_key": "name", "label": "Name", "prefill": "name", "validation": {"mandatory": true, "editable": true}},
        {"type": "phone", "post_key": "phone", "label": "Phone", "prefill": "phone", "validation": {"mandatory": true, "min_length": 10}},
        {"type": "edittext", "post_key": "email", "label": "E-mail", "prefill": "email", "validation": {"email": true, "editable": true}},
        {"type": "button", "post_key": "submit", "label": "Send"}]}],
      "photos": [
        {"id": "700001", "kind": "image", "owner": "101", "content_type": "image/png", "bytes": "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAGCAIAAABxZ0isAAAAEUlEQVR42mM4oaGBFTEMpAQAgPc0gTglveMAAAAASUVORK5CYII="},
        {"id": "700002", "kind": "image", "owner": "101", "content_type": "image/png", "bytes": "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAGCAIAAABxZ0isAAAAEUlEQVR42mPQWGCDFTEMpAQARegwwU7twzYAAAAASUVORK5CYII="},
        {"id": "700003", "kind": "image", "owner": "101", "content_type": "image/png", "bytes": "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAGCAIAAABxZ0isAAAAEUlEQVR42mPQCDiBFTEMpAQAd5U8ARSmJ+EAAAAASUVORK5CYII="},
        {"id": "700004", "kind": "image", "owner": "101", "content_type": "image/png", "bytes": "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAGCAIAAABxZ0isAAAAEUlEQVR42mN4dsIGK2IYSAkADKtb4XxtJ/sAAAAASUVORK5CYII="},
        {"id": "700005", "kind": "image", "owner": "101", "content_type": "image/png", "bytes": "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAGCAIAAABxZ0isAAAAEUlEQVR42mPQWGCDFTEMpAQARegwwU7twzYAAAAASUVORK5CYII="},
        {"id": "700006", "kind": "image", "owner": "101", "content_type": "image/png", "bytes": "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAGCAIAAABxZ0isAAAAEUlEQVR42mPQCDiBFTEMpAQAd5U8ARSmJ+EAAAAASUVORK5CYII="},
        {"id": "700007", "kind": "image", "owner": "101", "content_type": "image/png", "bytes": "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAGCAIAAABxZ0isAAAAEUlEQVR42mN4dsIGK2IYSAkADKtb4XxtJ/sAAAAASUVORK5CYII="}
      ],
      "users": [
        {"id": "100", "name": "Asha Rao", "email": "asha@example.com", "phone": "+919800000001", "password": "secret12",
         "about": "Selling what I no longer use.", "created_at": "2019-04-02T10:00:00+0000", "favourites": ["500002"]},
        {"id": "101", "name": "Ravi Kumar", "phone": "+919800000002", "created_at": "2020-01-15T09:30:00+0000", "images": ["700004"]},
        {"id": "102", "name": "Kiran Das", "email": "kiran@example.com", "password": "secret34", "created_at": "2021-06-01T08:00:00+0000"},
        {"id": "103", "name": "Nisha Menon", "email": "nisha@example.com", "password": "secret56", "created_at": "2022-02-14T11:00:00+0000"}
      ],
      "items": [
        {"id": "500001", "category_id": "84", "user_id": "100", "title": "Hyundai i20 2016, single owner",
         "description": "Well kept, serviced every year, new tyres.", "price": 550000, "place": 4058997,
         "params": {"make": "hyundai", "year": "2016", "mileage": "42000"}, "created_at": "2020-09-01T08:00:00+0000"},
        {"id": "500002", "category_id": "84", "user_id": "101", "title": "Maruti Swift 2018 diesel",
         "description": "Second owner, insurance valid till March.", "price": 480000, "place": 4059014,
         "params": {"make": "maruti", "year": "2018", "mileage": "61000"}, "created_at": "2020-09-03T12:30:00+0000"},
        {"id": "500003", "category_id": "1453", "user_id": "100", "title": "Samsung Galaxy M31, 6GB RAM",
         "description": "Six months old with bill and box.", "price": 12500, "place": 4058997,
         "params": {"brand": "samsung"}, "created_at": "2020-09-05T17:45:00+0000"},
        {"id": "500004", "category_id": "1725", "user_id": "101", "title": "2 BHK apartment near the metro",
         "description": "850 sq ft, fourth floor, covered parking.", "price": 7800000, "place": 4058997,
         "images": ["700007"], "created_at": "2020-08-28T07:15:00+0000"},
        {"id": "500005", "category_id": "1565", "user_id": "100", "title": "Teak wood dining table with six chairs",
         "description": "Solid teak, minor scratches on one chair.", "price": 18000, "place": 4059014,
         "created_at": "2020-09-07T19:20:00+0000"},
        {"id": "500006", "category_id": "81", "user_id": "101", "title": "Royal Enfield Classic 350, 2017",
         "description": "Black, 23000 km, all papers clear.", "price": 105000, "place": 4058659,
         "images": ["700001", "700002", "700003"], "created_at": "2020-09-08T11:05:00+0000"}
      ]
    }
    """;

    private Seed() {
    }

    static void load(MarketplaceServer server) {
        JsonObject seed = JsonParser.parseString(DATA).getAsJsonObject();
        server.table("config").put("general", seed.getAsJsonObject("config"));
        for (JsonElement row : seed.getAsJsonArray("categories")) {
            category(server, row.getAsJsonObject(), null);
        }
        for (String table : new String[] {"photos", "markets", "places", "users", "packages", "inspection_centres", "inspections", "car_catalog",
                "rocket_configurations", "projects", "dynamic_forms"}) {
            for (JsonElement row : seed.getAsJsonArray(table)) {
                server.put(table, row.getAsJsonObject());
            }
        }
        for (JsonObject user : server.table("users").values()) {
            if (user.has("images")) user.add("images", Selling.photos(server, user.get("images")));
        }
        for (JsonElement row : seed.getAsJsonArray("items")) {
            JsonObject item = row.getAsJsonObject();
            Selling.save(server, MarketplaceServer.obj("id", item.get("id")), item, item.get("user_id").getAsString());
        }
    }

    /** Keeps the category (and those under it) flat, each with its parent_id and display_order. */
    private static void category(MarketplaceServer server, JsonObject category, String parentId) {
        JsonElement subs = category.remove("sub_categories");
        if (parentId != null) category.addProperty("parent_id", parentId);
        category.addProperty("display_order", server.table("categories").size());
        server.put("categories", category);
        if (subs != null) {
            for (JsonElement sub : subs.getAsJsonArray()) {
                category(server, sub.getAsJsonObject(), category.get("id").getAsString());
            }
        }
    }
}
