/*
 * Extracts parts of a deep-link URL. getActionFromUrl derives the action name from the path, or
 * from the host for a pathless link in the app's deep-link scheme. getAdId and getUrlLastSegment
 * read the last path segment, and isKnownAction checks a name against a fixed list that gates
 * DeepLinkPresenter's dispatch.
 */
package olx.com.delorean.view.notificationCenter.deeplink;

import android.net.Uri;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.List;

import olx.com.delorean.data.utils.ActionUtils;
import olx.com.delorean.helpers.AppPreferences;
import olx.com.delorean.utils.DeepLinkRouter;
import olx.com.delorean.utils.MarketUtils;

public class DeepLinkParser {

    /**
     * A name missing here is closed by the presenter even if its switch has a case.
     * "conversations/user_id", "conversations/make_offer", "projects/listing" and "project" pass
     * this check but have no case, so they reach default and close.
     */
    private List<String> knownActions = Arrays.asList("edit",
            "ad/republish",
            "item",
            "profile",
            "ad",
            "post_item",
            "items",
            "home",
            "search",
            "profile/edit",
            "ad/delete",
            "ad/sold",
            "help_center",
            "chat",
            "share",
            "my_network",
            "conversation",
            "conversations/user_id",
            "conversations/make_offer",
            "profile/follow",
            "orders",
            "orders/expired",
            "projects/listing",
            "project",
            "external_url/",
            "payments/businesspackages",
            "sell_instantly/");

    // The ad id is either the whole last segment or the part between "ID" and ".html"
    public String getAdId(String actionUrl) {
        Uri uri = Uri.parse(actionUrl);
        String segment = uri.getLastPathSegment();
        if (segment == null) {
            segment = "";
        }
        String adId;
        // For example, ".../item/12345" gives "12345" and "car-ID98.html" gives "98". A link with
        // no path segment becomes "", which also yields "".
        if (TextUtils.isDigitsOnly(segment)) {
            adId = segment;
        } else if (segment.contains("ID") && segment.contains(".html")) {
            adId = segment.substring(segment.indexOf("ID") + 2, segment.indexOf(".html"));
        } else {
            adId = "";
        }
        return adId;
    }

    public String getActionFromUrl(String actionUrl) {
        Uri uri = Uri.parse(actionUrl);
        String urlPath = uri.getPath();
        // With multiple languages enabled, the locale prefix is stripped so localized paths map to
        // the same actions.
        if (AppPreferences.isMultiLanguageEnabled()) {
            urlPath = DeepLinkRouter.stripLocalePrefix(urlPath);
        }
        if (TextUtils.isEmpty(urlPath) && MarketUtils.hasDeeplinkScheme(uri)) {
            return uri.getHost();
        }
        // The leading "/" is dropped before lookup, so "/ad/republish" is looked up as
        // "ad/republish".
        return ActionUtils.getKnownAction(!urlPath.isEmpty() ? urlPath.substring(1) : urlPath);
    }

    public String getUrlLastSegment(String actionUrl) {
        Uri uri = Uri.parse(actionUrl);
        // Returns null when the URL has no path segments.
        return uri.getLastPathSegment();
    }

    public boolean isKnownAction(String action) {
        // This is an exact, case-sensitive match against knownActions.
        return knownActions.contains(action);
    }
}
