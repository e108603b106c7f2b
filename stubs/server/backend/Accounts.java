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
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The stand-in backend's users: finding an account, signing in with a password or a login code, token refresh and
 * migration, sign-out, profiles and their edits, counters, follow and followers, seller reviews
 * and the KYC request.
 */
final class Accounts {

    private static final SecureRandom RANDOM = new SecureRandom();

    private Accounts() {
    }

    static void register(MarketplaceServer s) {
        s.on("POST", "v1/auth/find", c -> findUser(s, c.json()));
        s.on("POST", "v1/auth/code", c -> sendCode(s, c.json()));
        s.on("POST", "v1/auth/code/validate", c -> validateCode(s, c.json()));
        s.on("POST", "v1/auth/recover", c -> recover(s, c.json()));
        s.on("POST", "v1/auth/authenticate", c -> authenticate(s, c.json()));
        s.on("POST", "v1/auth/refresh", c -> refresh(s, c.bearer()));
        s.on("POST", "api/v1/account", c -> refresh(s, str(c.json(), "refresh_token")));
        s.on("POST", "v1/auth/logout", c -> logout(s, c, false));
        s.on("POST", "v1/auth/logout-all", c -> logout(s, c, true));

        s.on("GET", "api/v1/users/me", c -> data(privateUser(s, s.find("users", c.user()))));
        s.on("GET", "api/v1/users/me/profile-completion", c -> data(profileCompletion(s.find("users", c.user()))));
        s.on("GET", "api/v1/users", c -> data(arr(Arrays.stream(c.q("ids") == null ? new String[0] : c.q("ids").split(","))
                .map(id -> s.table("users").get(id.trim())).filter(u -> u != null).map(u -> publicUser(s, u)).toList())));
        s.on("GET", "api/v1/users/find", c -> data(publicUser(s, byIdentifier(s, c.q("email"), c.q("phone")))));
        s.on("GET", "api/v1/users/{id}", c -> data(publicUser(s, s.find("users", c.p("id")))));
        s.on("PATCH", "api/v1/users/{id}", c -> data(privateUser(s, edit(s, self(s, c), c.json()))));
        s.on("POST", "api/v1/users/{id}/deactivate", c -> deactivate(s, self(s, c)));
        s.on("DELETE", "api/v1/users/{id}/images", c -> {
            self(s, c).add("images", new JsonArray());
            return data(true);
        });
        s.on("POST", "api/v1/users/{id}/kyc", c -> data(privateUser(s, kyc(s, self(s, c), c.json().getAsJsonObject("data")))));
        s.on("GET", "api/v1/users/{id}/counters", c -> data(counters(s, c.p("id"))));
        s.on("POST", "api/v1/users/{id}/social/{service}", c -> data(privateUser(s, link(s, self(s, c), c.p("service"), c.json()))));
        s.on("DELETE", "api/v1/users/{id}/social/{service}", c -> data(privateUser(s, unlink(self(s, c), c.p("service")))));

        s.on("POST", "api/v1/users/{id}/follow", c -> follow(s, c, true));
        s.on("POST", "api/v1/users/{id}/unfollow", c -> follow(s, c, false));
        s.on("GET", "api/v1/users/{id}/following", c -> users(s, list(s.find("users", c.p("id")), "following")));
        s.on("GET", "api/v1/users/{id}/following/ids", c -> data(ints(list(s.find("users", c.p("id")), "following"))));
        s.on("GET", "api/v1/users/{id}/followers", c -> users(s, followers(s, c.p("id"))));

        s.on("GET", "api/v1/users/{buyer}/reviews/{seller}/ads/{ad}", c -> review(s, c));
        s.on("PATCH", "api/v1/reviews/{id}", c -> updateReview(s, c));
        s.on("GET", "api/v1/users/{id}/reviews/seller/rate/{rate}", c -> reviews(s, c));
        s.on("GET", "api/v1/users/{id}/reviews/seller/counters", c -> data(reviewCounters(s, c.p("id"))));
    }

    // ---- users as shown ----

    /** What anyone may see of a user. */
    static JsonObject publicUser(MarketplaceServer s, JsonObject user) {
        boolean business = user.has("is_business") && user.get("is_business").getAsBoolean();
        boolean phoneVisible = user.has("is_phone_visible") && user.get("is_phone_visible").getAsBoolean();
        return obj("id", str(user, "id"), "name", str(user, "name"), "about", str(user, "about"),
                "images", user.has("images") ? user.get("images") : new JsonArray(), "created_at", str(user, "created_at"),
                "anonymous", false, "name_provided", str(user, "name") != null, "has_phone", str(user, "phone") != null,
                "is_phone_visible", phoneVisible, "is_business", business, "badges", arr(each(list(user, "verified")).stream()
                        .map(v -> obj("type", v.getAsString(), "name", v.getAsString(), "is_enable", true)).toList()),
                // An identity checked is the KYC request's outcome.
                "kyc", kycVerified(user) ? obj("status", "verified") : user.get("kyc"));
    }

    /** Whether the user's identity is checked: "kyc" among what the backend holds verified for him. */
    static boolean kycVerified(JsonObject user) {
        return list(user, "verified").contains(new JsonPrimitive("kyc"));
    }

    /** The signed-in user's own view, with contacts. */
    static JsonObject privateUser(MarketplaceServer s, JsonObject user) {
        JsonObject shown = publicUser(s, user);
        shown.addProperty("email", str(user, "email"));
        shown.addProperty("phone", str(user, "phone"));
        shown.addProperty("require_password", str(user, "password") == null);
        shown.add("contacts", obj("email", str(user, "email"),
                "phones", str(user, "phone") == null ? new JsonArray() : arr(List.of(str(user, "phone"))),
                "isValidEmail", str(user, "email") != null, "isPhoneVisible", shown.get("is_phone_visible")));
        return shown;
    }

    /**
     * A KYC request: for each document type the market's KYC flow asks for, as many photos as its
     * steps take, each one of the caller's KYC uploads; the user's verification is then pending.
     */
    private static JsonObject kyc(MarketplaceServer s, JsonObject user, JsonObject request) {
        Map<String, Integer> asked = new HashMap<>();
        for (JsonElement feature : s.find("config", "general").getAsJsonArray("features")) {
            JsonObject params = feature.getAsJsonObject().getAsJsonObject("data");
            if ("kyc".equals(str(feature.getAsJsonObject(), "name")) && params != null && params.has("kycFlow")) {
                for (JsonElement step : list(params.getAsJsonObject("kycFlow"), "steps")) {
                    asked.merge(str(step.getAsJsonObject(), "type"), 1, Integer::sum);
                }
            }
        }
        Map<String, Integer> sent = new HashMap<>();
        for (JsonElement doc : list(request, "docs")) {
            JsonArray media = list(doc.getAsJsonObject(), "media_info");
            for (JsonElement m : media) {
                JsonObject photo = s.table("photos").get(String.valueOf(str(m.getAsJsonObject(), "media_id")));
                if (photo == null || !"kyc".equals(str(photo, "kind")) || !str(user, "id").equals(str(photo, "owner"))) {
                    throw new Fail(400, "no such KYC photo of yours", "invalid_media");
                }
            }
            sent.merge(str(doc.getAsJsonObject(), "type"), media.size(), Integer::sum);
        }
        if (!asked.equals(sent)) throw new Fail(400, "the documents asked for are not all there", "invalid_documents");
        user.add("kyc_request", request);
        user.add("kyc", obj("status", "pending"));
        return user;
    }

    /** The user named by the path, who must be the caller. */
    private static JsonObject self(MarketplaceServer s, Call c) {
        String caller = c.user();
        String id = c.p("id");
        if (!"me".equals(id) && !caller.equals(id)) throw new Fail(403, "not your account", "forbidden");
        return s.find("users", caller);
    }

    private static JsonObject byIdentifier(MarketplaceServer s, String email, String phone) {
        return s.table("users").values().stream()
                .filter(u -> email != null && email.equalsIgnoreCase(str(u, "email")) || phone != null && phone.equals(str(u, "phone")))
                .filter(u -> !"deactivated".equals(str(u, "status")))
                .findFirst().orElseThrow(() -> new Fail(404, "no such user", "user_not_found"));
    }

    // ---- signing in ----

    private static String identifier(JsonObject body) {
        String method = str(body, "method");
        String email = str(body, "email");
        String phone = str(body, "phone");
        if ("email".equals(method) && email != null || phone == null) {
            if (email == null) throw new Fail(400, "e-mail or phone needed", "invalid_identifier");
            return email;
        }
        return phone;
    }

    private static JsonObject existing(MarketplaceServer s, String identifier) {
        return s.table("users").values().stream()
                .filter(u -> identifier.equalsIgnoreCase(String.valueOf(str(u, "email"))) || identifier.equals(str(u, "phone")))
                .filter(u -> !"deactivated".equals(str(u, "status")))
                .findFirst().orElse(null);
    }

    /**
     * Whether the account exists and how it signs in: with its password, or with a code sent to
     * the e-mail or phone (a new account always gets a code). The token names the identifier.
     */
    private static JsonObject findUser(MarketplaceServer s, JsonObject body) {
        String who = identifier(body);
        JsonObject user = existing(s, who);
        boolean password = user != null && str(user, "password") != null;
        if (!password) {
            send(s, who);
        }
        return obj("status", "ok", "next_action", password ? "password" : "pin", "token", legionToken(s, who, user));
    }

    private static String legionToken(MarketplaceServer s, String who, JsonObject user) {
        String token = s.issueToken(null, "legion", obj("identifier", who, "is_new_user", user == null,
                "image_url", user == null ? null : firstImage(user)));
        s.tokens.put(token, obj("kind", "legion", "identifier", who));
        return token;
    }

    private static String firstImage(JsonObject user) {
        JsonArray images = list(user, "images");
        return images.size() == 0 ? null : str(images.get(0).getAsJsonObject(), "url");
    }

    private static void send(MarketplaceServer s, String who) {
        s.sentCodes.put(who, String.format("%04d", RANDOM.nextInt(10000)));
    }

    /** Sends a new code to the identifier the legion token (or the body) names. */
    private static JsonObject sendCode(MarketplaceServer s, JsonObject body) {
        JsonObject legion = s.tokens.get(String.valueOf(str(body, "token")));
        String who = legion != null ? str(legion, "identifier") : identifier(body);
        send(s, who);
        return obj("status", "ok", "next_action", "pin", "token", legionToken(s, who, existing(s, who)));
    }

    /**
     * Checks a code sent to an e-mail or phone (by "v1/auth/code"); answers a challenger token that
     * proves the user holds that e-mail or phone.
     */
    private static JsonObject validateCode(MarketplaceServer s, JsonObject body) {
        String who = identifier(body);
        String code = str(body, "code");
        if (code == null || !code.equals(s.sentCodes.get(who))) {
            throw new Fail(400, "wrong code", "INVALID_SECRET");
        }
        s.sentCodes.remove(who);
        String token = s.issueToken(null, "challenger", obj("identifier", who));
        s.tokens.put(token, obj("kind", "challenger", "identifier", who));
        return obj("descriptor", who, "token", token);
    }

    /** Password recovery: a code goes to the account's e-mail or phone (the descriptor). */
    private static JsonObject recover(MarketplaceServer s, JsonObject body) {
        String who = str(body, "descriptor");
        if (who == null) who = identifier(body);
        if (existing(s, who) == null) throw new Fail(404, "no such user", "user_not_found");
        send(s, who);
        return obj("status", "ok", "next_action", "pin", "token", legionToken(s, who, existing(s, who)));
    }

    /**
     * Signs in: "password" checks the account's password, a code grant ("pin", "email", "phone")
     * checks the code last sent, "gplus" and "facebook" take the e-mail of a Google ID token or a
     * Facebook access token (socialEmail; both open the account when it is new), "migrate" trades
     * an old refresh token, or the device token the older version's API bound to an account, for
     * new ones.
     */
    private static JsonObject authenticate(MarketplaceServer s, JsonObject body) {
        String grant = String.valueOf(str(body, "grantType"));
        if ("migrate".equals(grant)) {
            String token = str(body, "token");
            JsonObject bound = s.table("users").values().stream()
                    .filter(u -> token != null && token.equals(str(u, "device_token"))).findFirst().orElse(null);
            return tokens(s, bound != null ? bound : revokeRefresh(s, token), false);
        }
        JsonObject legion = s.tokens.get(String.valueOf(str(body, "token")));
        String social = socialEmail(s, grant, str(body, "social_token"), "token");
        String who = social != null ? social
                : legion != null && "legion".equals(str(legion, "kind")) ? str(legion, "identifier") : identifier(body);
        JsonObject user = existing(s, who);
        if ("password".equals(grant)) {
            if (user == null || str(user, "password") == null || !str(user, "password").equals(str(body, "password"))) {
                throw new Fail(400, "wrong e-mail, phone or password", "invalid_password");
            }
            return tokens(s, user, false);
        }
        String code = str(body, "code") != null ? str(body, "code") : str(body, "pin");
        if (social == null && (code == null || !code.equals(s.sentCodes.get(who)))) {
            // The sign-in service names a code not (or no longer) valid "invalid_token", the error the app's code screens show on the code.
            throw new Fail(400, "wrong code", "invalid_token");
        }
        s.sentCodes.remove(who);
        boolean created = user == null;
        if (created) {
            user = s.put("users", obj("email", who.contains("@") ? who : null, "phone", who.contains("@") ? null : who,
                    "created_at", MarketplaceServer.now()));
        }
        return tokens(s, user, created);
    }

    /**
     * The e-mail a social service's token stands for: a Google ID token's claim, or the e-mail of the
     * Facebook account whose field (its access token as the sign-in sends it, its user id as the
     * link does) is that value, as Facebook holds it (the table "facebook", where a test, as
     * Facebook, puts the accounts it signs the app in to and their tokens); null for other services.
     */
    private static String socialEmail(MarketplaceServer s, String service, String value, String facebookField) {
        if ("gplus".equals(service)) return googleEmail(value);
        if (!"facebook".equals(service)) return null;
        JsonObject account = s.table("facebook").values().stream()
                .filter(a -> value != null && value.equals(str(a, facebookField))).findFirst().orElse(null);
        if (account == null || str(account, "email") == null) throw new Fail(401, "invalid Facebook token", "invalid_token");
        return str(account, "email");
    }

    /** The e-mail a Google ID token (a JWT of the device's sign-in service) names in its claims. */
    private static String googleEmail(String idToken) {
        try {
            String claims = new String(Base64.getUrlDecoder().decode(idToken.split("\\.")[1]), StandardCharsets.UTF_8);
            return JsonParser.parseString(claims).getAsJsonObject().get("email").getAsString();
        } catch (RuntimeException e) {
            throw new Fail(401, "invalid Google token", "invalid_token");
        }
    }

    /** Access and refresh tokens for the user; the refresh token's body carries the chat and hub tokens. */
    private static JsonObject tokens(MarketplaceServer s, JsonObject user, boolean created) {
        String id = str(user, "id");
        String chat = s.issueToken(id, "chat", new JsonObject());
        String hub = s.issueToken(id, "hub", new JsonObject());
        JsonObject claims = obj("is_new_user", created, "reactivated", false, "chat_token", chat,
                "notification_hub_id", hub, "image_url", firstImage(user));
        String access = s.issueToken(id, "access", claims);
        String refresh = s.issueToken(id, "refresh", claims);
        s.tokens.get(refresh).addProperty("pair", access);
        return obj("status", "ok", "access_token", access, "refresh_token", refresh,
                "chat_token", chat, "hub_token", hub, "user", privateUser(s, user));
    }

    /** Revokes a refresh token and the access token issued with it; returns their user. */
    private static JsonObject revokeRefresh(MarketplaceServer s, String refreshToken) {
        JsonObject session = refreshToken == null ? null : s.tokens.get(refreshToken);
        if (session == null || !"refresh".equals(str(session, "kind"))) {
            throw new Fail(401, "invalid refresh token", "invalid_token");
        }
        s.tokens.remove(refreshToken);
        if (str(session, "pair") != null) s.tokens.remove(str(session, "pair"));
        return s.find("users", str(session, "user"));
    }

    /** A new token pair for a valid refresh token; the old pair stops working. */
    private static JsonObject refresh(MarketplaceServer s, String refreshToken) {
        JsonObject answer = tokens(s, revokeRefresh(s, refreshToken), false);
        answer.remove("user");
        return answer;
    }

    private static JsonObject logout(MarketplaceServer s, Call c, boolean everywhere) {
        String user = c.user();
        String token = c.bearer();
        s.tokens.entrySet().removeIf(e -> everywhere ? user.equals(str(e.getValue(), "user"))
                : e.getKey().equals(token) || token.equals(str(e.getValue(), "pair")));
        return data(true);
    }

    // ---- profile ----

    /** Applies the fields sent: name, about, e-mail, phone (a blank one is none), language, phone visibility, password (the current one must match) and images. */
    private static JsonObject edit(MarketplaceServer s, JsonObject user, JsonObject body) {
        for (String key : new String[] {"name", "about", "email", "phone", "language", "is_phone_visible"}) {
            if (body.has(key)) user.add(key, body.get(key));
        }
        if (str(user, "phone") != null && str(user, "phone").isBlank()) user.remove("phone");
        if (body.has("password")) {
            String current = str(user, "password");
            if (current != null && !current.equals(str(body, "current_password"))) {
                throw new Fail(400, "the current password is wrong", "invalid_password");
            }
            user.addProperty("password", str(body, "password"));
        }
        if (body.has("images")) {
            user.add("images", Selling.photos(s, body.get("images")));
        }
        return user;
    }

    /** Which steps of a full profile the user has done (a social account: Google or Facebook linked); the name is asked at registration. */
    private static JsonObject profileCompletion(JsonObject user) {
        return obj("valid_name", step(str(user, "name") != null, true), "has_picture", step(list(user, "images").size() > 0, false),
                "valid_phone", step(str(user, "phone") != null, false), "valid_email", step(str(user, "email") != null, false),
                "valid_social_account", step(str(user, "gplus") != null || str(user, "facebook") != null, false),
                "has_about", step(str(user, "about") != null, false));
    }

    /**
     * Links a verified e-mail or phone to the account: the challenger token of a validated code
     * ("challenger_email", "challenger_phone") becomes the account's e-mail or phone, verified;
     * "gplus" and "facebook" take a Google ID token or a Facebook user id (socialEmail) and link its
     * e-mail as the account's Google or Facebook. A phone that
     * another account holds is refused.
     */
    private static JsonObject link(MarketplaceServer s, JsonObject user, String service, JsonObject body) {
        JsonObject challenge = s.tokens.get(String.valueOf(str(body, "token")));
        String social = socialEmail(s, service, str(body, "token"), "id");
        if (social == null && (!service.startsWith("challenger_") || challenge == null || !"challenger".equals(str(challenge, "kind")))) {
            throw new Fail(400, "no verified challenge for " + service, "invalid_token");
        }
        String kind = social != null ? service : service.substring("challenger_".length());
        String who = social != null ? social : str(challenge, "identifier");
        JsonObject holder = existing(s, who);
        if ("phone".equals(kind) && holder != null && holder != user) {
            throw new Fail(409, "the phone belongs to another account", "phone_account_in_use");
        }
        s.tokens.remove(str(body, "token"));
        user.addProperty(kind, who);
        JsonArray verified = list(user, "verified");
        if (!verified.contains(new JsonPrimitive(kind))) verified.add(kind);
        return user;
    }

    /** Unlinks a service from the account: its Google, Facebook or e-mail, or its phone ("challenger"). */
    private static JsonObject unlink(JsonObject user, String service) {
        String kind = "challenger".equals(service) ? "phone" : service;
        user.remove(kind);
        list(user, "verified").remove(new JsonPrimitive(kind));
        return user;
    }

    private static JsonObject step(boolean completed, boolean askInRegistration) {
        return obj("completed", completed, "ask_in_registration", askInRegistration);
    }

    /** Closes the account: it can't sign in, its tokens end and its listings are disabled. */
    private static JsonObject deactivate(MarketplaceServer s, JsonObject user) {
        String id = str(user, "id");
        user.addProperty("status", "deactivated");
        s.tokens.values().removeIf(t -> id.equals(str(t, "user")));
        s.table("items").values().stream().filter(i -> id.equals(str(i, "user_id")))
                .forEach(i -> i.getAsJsonObject("status").addProperty("status", "disabled"));
        return data(true);
    }

    private static JsonObject counters(MarketplaceServer s, String id) {
        JsonObject user = s.find("users", id);
        return obj("published", s.table("items").values().stream().filter(i -> id.equals(str(i, "user_id"))
                        && "active".equals(str(i.getAsJsonObject("status"), "status"))).count(),
                "favourites", list(user, "favourites").size(), "followers", followers(s, id).size(),
                "following", list(user, "following").size(), "bought", 0, "adsToRelocate", 0);
    }

    // ---- follow ----

    /** Follows (or stops following) the users named in the body; answers the ids followed now. */
    private static JsonObject follow(MarketplaceServer s, Call c, boolean add) throws java.io.IOException {
        JsonObject me = s.find("users", c.user());
        JsonArray following = list(me, "following");
        for (String id : ids(c.json(), "user_id", "userId", "user_ids", "ids", "id")) {
            s.find("users", id);
            JsonPrimitive value = new JsonPrimitive(id);
            boolean had = following.remove(value);
            if (add && !id.equals(str(me, "id"))) {
                following.add(value);
                if (!had) Hub.notify(s, id, str(me, "name") + " follows you now", "profile/" + str(me, "id"));
            }
        }
        return data(arr(each(following).stream().map(JsonElement::getAsString).toList()));
    }

    /** The values of the first of these keys the body has, one or a list. */
    static List<String> ids(JsonObject body, String... keys) {
        for (String key : keys) {
            JsonElement e = body.get(key);
            if (e == null || e.isJsonNull()) continue;
            if (e.isJsonArray()) return each(e.getAsJsonArray()).stream().map(JsonElement::getAsString).toList();
            return List.of(e.getAsString());
        }
        throw new Fail(400, "which one? expected " + String.join(" or ", keys), "bad_request");
    }

    private static JsonArray followers(MarketplaceServer s, String id) {
        return arr(s.table("users").values().stream()
                .filter(u -> list(u, "following").contains(new JsonPrimitive(id))).map(u -> str(u, "id")).toList());
    }

    private static JsonObject users(MarketplaceServer s, JsonArray ids) {
        List<JsonObject> users = each(ids).stream().map(id -> s.table("users").get(id.getAsString()))
                .filter(u -> u != null).map(u -> publicUser(s, u)).toList();
        return obj("data", arr(users), "metadata", obj("total", users.size()));
    }

    static JsonArray ints(JsonArray ids) {
        return arr(each(ids).stream().map(JsonElement::getAsLong).toList());
    }

    // ---- reviews ----

    /** What a buyer may say went well (or badly) for each rate: key and text. */
    private static final Map<String, String[][]> RATING_OPTIONS = Map.of(
            "bad", new String[][]{{"not_as_described", "Item not as described"}, {"no_show", "Did not show up"}, {"unfriendly", "Unfriendly"}},
            "good", new String[][]{{"as_described", "Item as described"}, {"on_time", "On time"}, {"friendly", "Friendly"}},
            "excellent", new String[][]{{"as_described", "Item as described"}, {"on_time", "On time"}, {"friendly", "Friendly"}, {"fair_price", "Fair price"}});
    /** What a buyer may say the seller could do better. */
    private static final String[][] TO_IMPROVE_OPTIONS = {{"punctuality", "Punctuality"}, {"communication", "Communication"},
            {"item_description", "Item description"}};

    /** The buyer's review of a seller for an ad, opened on first asking (an unknown seller is a 404). */
    private static JsonObject review(MarketplaceServer s, Call c) {
        String buyer = c.p("buyer");
        String seller = c.p("seller");
        String ad = c.p("ad");
        s.find("users", seller);
        JsonObject review = s.table("reviews").values().stream()
                .filter(r -> buyer.equals(str(r, "buyer_id")) && seller.equals(str(r, "seller_id")) && ad.equals(str(r, "ad_id")))
                .findFirst().orElseGet(() -> s.put("reviews", obj("buyer_id", buyer, "seller_id", seller, "ad_id", ad,
                        "boughtIt", false, "feedback", obj("rating", new JsonArray(), "toImprove", new JsonArray()),
                        "next_step", "BEGIN", "created_at", MarketplaceServer.now())));
        return reviewAnswer(s, review);
    }

    /** Only the buyer edits a review; the answers of the step just done are kept and the next step follows from it. */
    private static JsonObject updateReview(MarketplaceServer s, Call c) throws java.io.IOException {
        JsonObject review = s.find("reviews", c.p("id"));
        if (!c.user().equals(str(review, "buyer_id"))) throw new Fail(403, "not your review", "forbidden");
        JsonObject body = c.json();
        String rate = str(body, "rate");
        if (rate != null) {
            if (!RATING_OPTIONS.containsKey(rate)) throw new Fail(400, "no such rate " + rate, "bad_request");
            review.addProperty("rate", rate);
            review.add("feedback", obj("rating", options(RATING_OPTIONS.get(rate)), "toImprove", options(TO_IMPROVE_OPTIONS)));
        }
        if (body.has("rating")) choose(review, "rating", body.getAsJsonArray("rating"));
        if (body.has("toImprove")) choose(review, "toImprove", body.getAsJsonArray("toImprove"));
        if (body.has("boughtIt")) review.addProperty("boughtIt", body.get("boughtIt").getAsBoolean());
        if (body.has("moreInfo")) review.addProperty("moreInfo", str(body, "moreInfo"));
        review.addProperty("next_step", nextStep(str(body, "currentStep"), str(review, "rate")));
        review.addProperty("updated_at", MarketplaceServer.now());
        return reviewAnswer(s, review);
    }

    private static JsonObject reviewAnswer(MarketplaceServer s, JsonObject review) {
        return obj("data", review, "metadata", obj("next_step", str(review, "next_step"),
                "seller", publicUser(s, s.find("users", str(review, "seller_id")))));
    }

    private static JsonArray options(String[][] options) {
        return arr(Arrays.stream(options).map(o -> obj("key", o[0], "message", o[1], "selected", false)).toList());
    }

    /** Marks the options of these keys chosen and the others not. */
    private static void choose(JsonObject review, String kind, JsonArray keys) {
        JsonArray offered = list(review.getAsJsonObject("feedback"), kind);
        List<String> chosen = each(keys).stream().map(JsonElement::getAsString).toList();
        for (String key : chosen) {
            if (each(offered).stream().noneMatch(o -> key.equals(str(o.getAsJsonObject(), "key")))) {
                throw new Fail(400, "no such option " + key, "bad_request");
            }
        }
        each(offered).forEach(o -> o.getAsJsonObject().addProperty("selected", chosen.contains(str(o.getAsJsonObject(), "key"))));
    }

    /** The step after the one the buyer has just done: rate, what went well or badly, what to improve, bought it, more. */
    private static String nextStep(String current, String rate) {
        if (current == null) throw new Fail(400, "currentStep is required", "bad_request");
        switch (current) {
            case "BEGIN":
                if (rate == null) throw new Fail(400, "rate the seller first", "bad_request");
                return rate.toUpperCase(java.util.Locale.ROOT) + "_RATING";
            case "BAD_RATING":
                return "BAD_TO_IMPROVE";
            case "GOOD_RATING":
                return "GOOD_TO_IMPROVE";
            case "EXCELLENT_RATING":
            case "BAD_TO_IMPROVE":
            case "GOOD_TO_IMPROVE":
                return "BOUGHT_IT";
            case "BOUGHT_IT":
                return "MORE_INFO";
            case "MORE_INFO":
                return "FINISH";
            default:
                throw new Fail(400, "no such step " + current, "bad_request");
        }
    }

    private static List<JsonObject> rated(MarketplaceServer s, String seller) {
        return s.table("reviews").values().stream().filter(r -> seller.equals(str(r, "seller_id")) && str(r, "rate") != null)
                .sorted((a, b) -> str(b, "created_at").compareTo(str(a, "created_at"))).toList();
    }

    /** The seller's rated reviews, all or of one rate (named in any case), 20 a page counted from 0. */
    private static JsonObject reviews(MarketplaceServer s, Call c) {
        String rate = c.p("rate");
        List<JsonObject> all = rated(s, c.p("id")).stream().filter(r -> "all".equals(rate) || rate.equalsIgnoreCase(str(r, "rate"))).toList();
        int page = c.q("page", 0);
        return obj("data", arr(all.stream().skip(page * 20L).limit(20).toList()),
                "metadata", obj("total", all.size(), "total_pages", (all.size() + 19) / 20));
    }

    private static JsonObject reviewCounters(MarketplaceServer s, String seller) {
        List<JsonObject> all = rated(s, seller);
        JsonObject counters = obj("bad", 0, "good", 0, "excellent", 0, "total", all.size());
        all.forEach(r -> counters.addProperty(str(r, "rate"), counters.get(str(r, "rate")).getAsInt() + 1));
        return counters;
    }
}
