/*
 * Builds the Uris the app opens or shares: Play Store pages, a share link, item and profile pages,
 * and a logout-all settings page. All but the store links start from a domain string read from app
 * resources through DeeplinkDomainConfig. The share link adds the logged-in user's id as a ref
 * parameter when AppPreferences has one. It also copies utm query parameters from a URL into an
 * analytics event map.
 */
package olx.com.delorean.utils;

import android.net.Uri;

import java.util.Map;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.helpers.AppPreferences;

public class DeepLinkParamsHelper {

    /**
     * Package id put into both the market and the web store links.
     */
    private static String packageName = "com.example.app";

    public static Uri getMarketUri() {
        return Uri.parse("market://details?id=" + packageName);
    }

    public static Uri getWebStoreUri() {
        return Uri.parse("http://play.google.com/store/apps/details?id=" + packageName);
    }

    public static Uri getShareUri() {
        return buildAppUri(getSharePath());
    }

    private static String getSharePath() {
        // Without a logged user id the share path has no ref parameter. With one it becomes
        // "/share/?os=android&ref=<id>".
        return AppPreferences.hasLoggedUserId() ? getShareRefPath() : "/share/?os=android";
    }

    private static String getShareRefPath() {
        return "/share/?os=android&ref=" + AppPreferences.getUserIdLogged();
    }

    public static Uri getItemUri(String id, String title) {
        // Title "Red Bike! 2020" with id "55" gives the path "/item/red-bike-2020-iid-55",
        // appended straight after the domain string.
        return Uri.parse(DeloreanApplication.getInstance().getString(DeeplinkDomainConfig.getAllowedDeeplinkDomainRes()) + String.format("/item/%s-iid-%s", slugify(title), id));
    }

    public static Uri getProfileUri(String id) {
        return Uri.parse(DeloreanApplication.getInstance().getString(DeeplinkDomainConfig.getAllowedDeeplinkDomainRes()) + String.format("/profile/%s", id));
    }

    private static Uri buildAppUri(String mainPath) {
        return Uri.parse(DeloreanApplication.getInstance().getString(DeeplinkDomainConfig.getAllowedDeeplinkDomainRes()) + mainPath);
    }

    /**
     * Drops every character except ASCII letters, digits and spaces, so accented letters vanish.
     * It then turns each run of spaces into one hyphen and lowercases the result. A null phrase
     * throws NullPointerException.
     */
    private static String slugify(String phrase) {
        return phrase
                .replaceAll("[^A-Za-z 0-9]", "")
                .replaceAll("( +)", " ")
                .replace(' ', '-')
                .toLowerCase();
    }

    public static Uri getLogoutAllUri(String os) {
        String domain = DeloreanApplication.getInstance().getString(DeeplinkDomainConfig.getAllowedDeeplinkDomainRes());
        return new Uri.Builder()
                .scheme("https")
                .authority(domain)
                .appendPath("settings")
                .appendPath("logoutall")
                .appendQueryParameter("o", os)
                .build();
    }

    public static Map<String, Object> extractUtmParams(final String url, final Map<String, Object> event) {
        final Uri uri = Uri.parse(url);
        for (final String key : uri.getQueryParameterNames()) {
            // Matches "utm_" anywhere in the key, not only at its start. The passed map is changed
            // in place and returned, so a later duplicate key overwrites an earlier one.
            if (key.contains("utm_")) {
                event.put(key, uri.getQueryParameter(key));
            }
        }

        return event;
    }
}
