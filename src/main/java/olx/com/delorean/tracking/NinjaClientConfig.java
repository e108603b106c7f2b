/*
 * Supplies the tracking library's ClientConfig with environment, stream, country, app version,
 * device token and a map of default parameters. Most values are read from app-wide singletons
 * (DeloreanApplication, ServiceLocator, AppPreferences, MarketUtils, Plush) at call time, so each
 * call reflects the current market, locale, login and location. Two values are cached in instance
 * fields after a successful lookup: the Plush provider id in getDeviceToken and the AppsFlyer
 * tracker identifier in getAppFlyerId. getDefaultParams builds a new HashMap on every call under
 * NinjaParamName keys, adding optional keys only when their source value is present.
 */
package olx.com.delorean.tracking;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.solrarel.clm.clm_android_ninja_appsflyer.AppsFlyerTracker;
import com.solrarel.clm.clm_android_ninja_base.ClientConfig;
import com.solrarel.clm.clm_android_ninja_base.Env;
import com.solrarel.clm.clm_android_ninja_base.Ninja;
import com.solrarel.clm.clm_android_ninja_base.trackers.Tracker;
import com.syletia.panamera.domain.buyers.location.entity.PlaceTree;
import com.syletia.panamera.domain.buyers.location.entity.UserLocation;

import app.plush.Plush;
import app.services.ServiceLocator;

import java.util.HashMap;
import java.util.Map;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.DeviceRepository;
import olx.com.delorean.helpers.AppPreferences;
import olx.com.delorean.utils.LocationUtils;
import olx.com.delorean.utils.MarketUtils;
import olx.com.delorean.utils.social.FacebookSessionUtils;

public class NinjaClientConfig implements ClientConfig {

    /**
     * Stored as the cached AppsFlyer id when a tracker search finds no AppsFlyerTracker; because
     * it is non-empty, getAppFlyerId returns it from then on without searching again.
     */
    private static final String NO_APPFLYER_ID = "unknown";
    /**
     * Returned when no market is available or the selected market's ISO code is null.
     */
    private static final String NO_COUNTRY = "NN";
    /**
     * Stays null until getProviderId returns a non-null value, so a null result or an exception is
     * retried on the next getDeviceToken call.
     */
    private String fcmToken;
    private String appsFlyerId;
    @Override
    public Env getEnvironment() {
        return Env.LIVE;
    }

    @Override
    public String getStreamName() {
        return MarketUtils.getPlatformId();
    }

    @Override
    public String getCountryCode() {
        // The market is checked for availability before getMarket() is read; a market without an
        // ISO code still falls back to NO_COUNTRY.
        if (ServiceLocator.INSTANCE.getSelectedMarket().isAvailable()) {
            String countryCode = ServiceLocator.INSTANCE.getSelectedMarket().getMarket().getIsoCode();
            return countryCode == null ? NO_COUNTRY : countryCode;
        } else {
            return NO_COUNTRY;
        }
    }

    @Override
    public String getAppVersionValue() {
        // Example: SDK level 33 and version name 1.0 give "Android 33-1.0".
        return "Android " + Build.VERSION.SDK_INT + "-" + DeloreanApplication.getInstance()
                .getAppVersionName(getContext());
    }

    @Override
    public Context getContext() {
        return DeloreanApplication.getAppContext();
    }

    @Override
    public String getDeviceToken() {
        // Any exception from the Plush lookup yields null and leaves fcmToken unset.
        try {
            if (fcmToken == null) {
                fcmToken = Plush.getInstance().getProviderId();
            }
            return fcmToken;
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public Map getDefaultParams() {
        // A new map on every call, so callers can add event-specific entries without affecting
        // other events; TIMESTAMP is read at this moment.
        Map<String, Object> defaultParams = new HashMap<>();
        defaultParams.put(NinjaParamName.TIMESTAMP, System.currentTimeMillis());
        defaultParams.put(NinjaParamName.USER_TYPE, TrackingHelper.getInstance().getUserType());
        defaultParams.put(NinjaParamName.LANGUAGE,
                DeloreanApplication.getInstance().getDeviceLanguage());
        defaultParams.put(NinjaParamName.APP_LANGUAGE, AppPreferences.getLocationLocale().toString());
        defaultParams.put(NinjaParamName.PLATFORM, "android");
        defaultParams.put(NinjaParamName.CLM_REGION, "p");
        defaultParams.put(NinjaParamName.BRAND, MarketUtils.getBrandSlug());
        defaultParams.put(NinjaParamName.BUSINESS_REGION, MarketUtils.getRegion());
        defaultParams.put(NinjaParamName.FIRST_APP_LAUNCH_DATE, AppPreferences.getInstallationDate());
        defaultParams.put(NinjaParamName.CHANNEL, Plush.getInstance().getProviderId());
        defaultParams.put(NinjaParamName.GAID, getGoogleAdvertisingId());
        defaultParams.put(NinjaParamName.DEVICE_FINGERPRINT,
                ((DeviceRepository) ServiceLocator.INSTANCE.getDeviceRepository().getValue()).getFingerprint());
        String fbUserId = FacebookSessionUtils.getAccessToken();
        // The Facebook key is added only for a non-empty token, so logged-out sessions omit the
        // key rather than sending an empty value.
        if (!TextUtils.isEmpty(fbUserId)) {
            defaultParams.put(NinjaParamName.FACEBOOK_ID, fbUserId);
        }

        UserLocation location = AppPreferences.getLastGpsLocation();
        // Both a stored location and the permission are required; if either is missing, neither
        // LAT nor LONG is added, so the two keys appear together or not at all.
        if ((location != null) && (LocationUtils.hasLocationPermission(getContext()))) {
            defaultParams.put(NinjaParamName.LAT, String.valueOf(location.getLocation().getLatitude()));
            defaultParams.put(NinjaParamName.LONG,
                    String.valueOf(location.getLocation().getLongitude()));
        }
        String userId = AppPreferences.getUserIdLogged();
        if (!TextUtils.isEmpty(userId)) {
            defaultParams.put(NinjaParamName.USER_ID, userId);
        }
        defaultParams.put(NinjaParamName.USER_TOKEN,
                DeloreanApplication.getInstance().getDiComponent().getUserSessionRepository().getDeviceToken(""));
        defaultParams.put(NinjaParamName.APPSFLYER_ID, getAppFlyerId());
        addLocationTreeParams(defaultParams);
        return defaultParams;
    }

    @Override
    public String getGoogleAdvertisingId() {
        return AppPreferences.getAdvertisingId();
    }

    private void addLocationTreeParams(Map<String, Object> defaultParams) {
        PlaceTree placeTree = AppPreferences.getLocationTree();
        if (!placeTree.isEmpty()) {
            placeTree.addTree(defaultParams);
        }
    }

    private String getAppFlyerId() {
        Map<String, Tracker> trackers = Ninja.getTrackers();
        // A non-empty cached id is returned directly. If no trackers are registered yet, the
        // current value (null on the first call) is returned without caching, so a later call can
        // still search once trackers exist.
        if (!TextUtils.isEmpty(appsFlyerId) || trackers.isEmpty()) {
            return appsFlyerId;
        } else {
            // Set before the loop so that a search finding no AppsFlyerTracker leaves "unknown" as
            // the cached result.
            appsFlyerId = NO_APPFLYER_ID;
            Tracker[] arrayOfTrackers = new Tracker[trackers.values().size()];
            arrayOfTrackers = trackers.values().toArray(arrayOfTrackers);
            int i = 0;
            // Stops at the first AppsFlyerTracker in the map's value order.
            while (i < arrayOfTrackers.length) {
                if (arrayOfTrackers[i] instanceof AppsFlyerTracker) {
                    appsFlyerId = arrayOfTrackers[i].getTrackerIdentifier();
                    break;
                }
                i += 1;
            }
            return appsFlyerId;
        }
    }

    /**
     * A non-static inner class whose nested Map class hides java.util.Map for code inside
     * TrackValues; its members are compile-time String constants.
     */
    public class TrackValues {
        public class Map {
            public static final String EDIT = "edit";
            public static final String CHAT = "chat";
            public static final String POST = "posting";
            public static final String HOME = "home";
            public static final String FILTER = "filter";
            public static final String ON_BOARDING = "on_boarding";

        }
    }

}
