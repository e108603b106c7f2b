package pl.velvolin.config;

import android.content.Context;
import android.content.pm.PackageManager;

import java.util.List;

import pl.velvolin.application.TablicaApplication;
import pl.velvolin.data.Parameters;
import pl.velvolin.data.LocationAutocompleteData;
import pl.velvolin.data.parameters.Currency;
import pl.velvolin.helpers.Constants;

/**
 * Where the module's API lives, and the few values its screens and services share for the life of
 * the process.
 */
public class ApiUrls {

    /** host[:port] of the API last used: the setting {@code marketplace.backend} or the country's host. */
    public static String apiHost;
    public static String gcmToken;
    public static List<LocationAutocompleteData> userCities;
    public static boolean rateShown = false;
    public static boolean userIdSet = false;

    private static final Config config = new Config();
    private static final Site site = new Site();

    private static String host() {
        apiHost = Constants.getApiHost(TablicaApplication.getAppContext());
        return apiHost;
    }

    /**
     * "https://host/", to which the paths of {@code TablicaOlxService} are added; "http://" for the
     * stand-in backend (setting marketplace.backend), which serves plain http.
     */
    public static String getBaseUrl() {
        return (System.getProperty("marketplace.backend") == null ? "https://" : "http://") + host() + "/";
    }

    /** The address the site's pages send their native requests to, as a query. */
    public static String getApiUrl() {
        return getBaseUrl() + "api/";
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public static Config getConfig() {
        return config;
    }

    public static Site getSite() {
        return site;
    }

    public static class Config {
        public ReferrerTracker referrerTracker = new ReferrerTracker();
    }

    public static class Site {

        /** The symbol of the default currency of the loaded parameters, or null before they load. */
        public String getCurrency() {
            Parameters parameters = TablicaApplication.getParametersController().getParameters();
            if (parameters == null || parameters.currencies == null) {
                return null;
            }
            for (Currency currency : parameters.currencies) {
                if (currency.isDefault) {
                    return currency.symbol;
                }
            }
            return null;
        }
    }
}
