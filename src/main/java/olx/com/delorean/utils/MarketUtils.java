/*
 * Answers questions that depend on the market selected in ServiceLocator. It says whether a URI
 * uses the app's deep link scheme or one of the market's allowed domains, and it gives the region,
 * codes, name, default language and language options tied to the market's site code. Most getters
 * check isMarketAvailable first and return an empty string when no market is selected.
 * getCurrentMarket, isMarketUri and isCurrentMarket read the market without that check.
 */
package olx.com.delorean.utils;

import android.net.Uri;

import com.norravia.pk.R;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;

import app.market.Market;
import app.services.ServiceLocator;
import olx.com.delorean.application.DeloreanApplication;

public abstract class MarketUtils {

    /**
     * The log tag takes the simple name of the DeeplinkDomainConfig subclass.
     */
    private static final String logTag = DeeplinkDomainConfig.class.getSimpleName();

    public static boolean isMarketUri(Uri uri) {
        String host = uri.getHost();
        // A URI with no host never matches.
        if (host == null || host.isEmpty()) {
            return false;
        }
        host = host.toLowerCase(Locale.US);
        for (String pre : getCurrentMarket().getConfiguration().getAllowedDomains()) {
            // Null or empty entries are skipped.
            if (pre == null || pre.isEmpty()) {
                continue;
            }
            // Uri.parse of a bare domain such as "example.com" has no host, so the entry itself is
            // used as the domain.
            String domainHost = Uri.parse(pre).getHost();
            String domain = (domainHost != null ? domainHost : pre).toLowerCase(Locale.US);
            if (host.equals(domain) || host.endsWith("." + domain)) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasDeeplinkScheme(Uri uri) {
        // Compares the scheme with the deep_link scheme resource exactly, so case matters, and a
        // null scheme never matches.
        return DeloreanApplication.getAppContext().getResources().getString(R.string.deeplink_scheme).equals(uri.getScheme());
    }

    public static boolean isDeeplinkUri(Uri uri) {
        // Without a selected market no URI counts as a deep link, whatever its scheme.
        if (isMarketAvailable()) {
            if (hasDeeplinkScheme(uri)) {
                return true;
            } else {
                return isMarketUri(uri);
            }
        } else {
            LogUtils.logError(logTag, "Country not selected");
            return false;
        }
    }

    /**
     * Maps the site code to a region name. An unknown code, or the empty code returned when no
     * market is selected, gives "NN".
     */
    public static String getRegion() {
        switch (getMarketId()) {
            case "olxar":
            case "olxsv":
            case "olxcr":
            case "olxgt":
            case "olxco":
            case "olxec":
            case "olxpa":
            case "olxpe":
                return "latam";
            case "olxlb":
            case "olxza":
            case "olxpk":
            case "olxeg":
                return "mea";
            case "olxid":
            case "olxin":
                return "asia";
            default:
                return "NN";
        }
    }

    @Deprecated
    public static String getMarketCodeLegacy() {
        // Returns the empty string and logs an error when no market is selected.
        String code = "";
        if (isMarketAvailable()) {
            code = getCurrentMarket().getConfiguration().getMarketCode();
        } else {
            LogUtils.logError(logTag, "Country not selected");
        }
        return code;
    }

    public static String getCountryCode() {
        String code = "";
        if (isMarketAvailable()) {
            // Lowercased with a fixed locale, so the code does not vary with the device language.
            code = getCurrentMarket().getIsoCode().toLowerCase(Locale.US);
        }
        return code;
    }

    public static String getMarketName() {
        return isMarketAvailable() ? getCurrentMarket().getName() : "";
    }

    public static String getMarketId() {
        return isMarketAvailable() ? getCurrentMarket().getSiteCode() : "";
    }

    /**
     * Every site code gives "en" except the one mapped to "ar-EG", and an empty id also gives
     * "en".
     */
    public static String getDefaultLanguage() {
        String marketId = getMarketId();

        switch (marketId) {
            case "olxin":
                return "en";
            case "olxeg":
                return "ar-EG";
            case "olxlb":
                return "en";
            default:
                return "en";
        }
    }

    /**
     * Returns maps of language code to display name that keep insertion order, with "en" first in
     * each. Markets without options, and the no-market case, get an empty map.
     */
    public static Map<String, String> getLanguageOptions() {
        String marketId = getMarketId();

        switch (marketId) {
            case "olxin":
                return new LinkedHashMap<String, String>() {{
                    this.put("en", "English");
                    this.put("hi-IN", "हिंदी");
                }};
            case "olxeg":
                return new LinkedHashMap<String, String>() {{
                    this.put("en", "English");
                    this.put("ar-EG", "Egyptian Arabic");
                }};
            case "olxlb":
                return new LinkedHashMap<String, String>() {{
                    this.put("en", "English");
                    this.put("ar", "International Arabic");
                }};
            default:
                return new HashMap<>();
        }
    }

    public static Market getCurrentMarket() {
        return ServiceLocator.getSelectedMarket().getMarket();
    }

    public static String getAppSettingsValue() {
        return ServiceLocator.getZendeskUrlProvider().getUrl();
    }

    public static boolean isMarketAvailable() {
        return ServiceLocator.getSelectedMarket().isAvailable();
    }

    /**
     * Uses the same eight site codes that getRegion maps to "latam".
     */
    public static boolean isLatamMarket() {
        switch (getMarketId()) {
            case "olxco":
            case "olxsv":
            case "olxar":
            case "olxec":
            case "olxcr":
            case "olxpe":
            case "olxgt":
            case "olxpa":
                return true;
            default:
                return false;
        }
    }

    public static Uri getTestingUri() {
        return Uri.parse("https://play.google.com/apps/testing/com.example.app");
    }

    @Deprecated
    public static String getMarketCodeOld() {
        return getMarketCodeLegacy();
    }

    /**
     * Compares the given code with the current market's site code, ignoring case. The argument
     * must not be null, because the comparison is called on it.
     */
    public static boolean isCurrentMarket(String olxbr) {
        return olxbr.equalsIgnoreCase(getCurrentMarket().getSiteCode());
    }

    public static String getBrandSlug() {
        return "Acme".toLowerCase();
    }

    public static String getPlatformId() {
        return "p-acme-android";
    }

    public static String getSocialProvider() {
        return "facebook";
    }
}
