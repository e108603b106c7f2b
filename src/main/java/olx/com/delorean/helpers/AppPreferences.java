/*
 * Keeps app-wide settings in the PreferencesStore key-value store through static getters and
 * setters. Plain strings, ints, longs, floats and booleans are stored directly. Currencies,
 * features, rules, form configuration and locations are stored as JSON text and parsed back with
 * Gson on each read. Each getter supplies its own fallback for an absent key, so depending on the
 * method a caller gets an empty string, false, zero, a sentinel, Locale.US or null.
 * copyPreferences reads a chosen set of values, wipes the whole store and writes those values
 * back, so its getters must run before the clear and its setters after it.
 */
package olx.com.delorean.helpers;

import android.os.Build;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.syletia.panamera.data.common.infrastructure.utils.JsonUtils;
import com.syletia.panamera.domain.buyers.common.entity.SearchExperienceFilters;
import com.syletia.panamera.domain.buyers.location.entity.PlaceTree;
import com.syletia.panamera.domain.buyers.location.entity.UserLocation;

import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.core.ui.model.LoginUserName;

import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.domain.dynamicform.entity.DynamicFormConfigurationListEntity;
import olx.com.delorean.domain.entity.Counters;
import olx.com.delorean.domain.entity.Currency;
import olx.com.delorean.domain.entity.category.Rule;
import olx.com.delorean.domain.entity.general_configuration.Feature;
import olx.com.delorean.domain.entity.general_configuration.LabelExperiments;
import olx.com.delorean.utils.FieldValidator;
import olx.com.delorean.utils.MarketUtils;
import olx.com.delorean.utils.PreferencesStore;

/**
 * Extending PreferencesStore lets the inherited static helpers be called unqualified, as getString
 * and getFloat are in several getters.
 */
public class AppPreferences extends PreferencesStore {

    /**
     * Each constant is the stored key name, so changing a string stops the app from finding values
     * already saved under the old name.
     */
    private static final String PREF_KEY_USER_FAVOURITES = "user_favourites";
    private static final String PREF_KEY_USER_FAVOURITE_USERS = "user_favourite_users";
    private static final String PREF_KEY_FEATURES = "features";
    private static final String PREFS_KEY_CURRENCY = "currency";
    private static final String PREFS_KEY_DEFAULT_CURRENCY = "default_currency";
    private static final String PREFS_KEY_CURRENCY_PRE = "currency_pre";
    private static final String PREFS_KEY_CURRENCY_POS = "currency_pos";
    private static final String PREFS_KEY_SEPARATOR_THOUSAND = "separatorThousand";
    private static final String PREF_KEY_LOCALE = "locale";
    private static final String PREF_KEY_USER_LEVEL = "user_level";
    private static final String PREF_KEY_LOCATION_LOCALE = "location_locale";
    private static final String PREF_KEY_DEBUG_CUSTOM_HEADERS = "debug_custom_headers";
    private static final String PREF_KEY_PROTECTED_URLS_WHITELIST_REGEXES = "protected_urls_whitelist_regexes";
    private static final String PREF_KEY_LOGIN_METHOD = "login_method";
    private static final String PREF_KEY_DYNAMIC_FORM_CONFIG = "dynamic_form_config";
    private static final String PREF_KEY_INSTALLATION_DATE = "installation_date";
    private static final String PREF_KEY_INSTALLATION_DATE_VALUE = "installation_date_value";
    private static final String PREF_KEY_FCM_TOKEN = "fcm_token";
    private static final String PREF_KEY_IS_PROFILE_UPDATED = "is_profile_updated_on_clevertap";
    private static final String PREF_KEY_IS_DEVICE_NETWORK_INFO_ENABLED = "is_device_network_info_enabled_ct";
    private static final String PREF_KEY_UPLOAD_C2C_IMAGE_AMOUNT = "upload_c2c_image_amount";
    private static final String PREF_KEY_UPLOAD_C2C_MIN_IMAGE_AMOUNT = "upload_c2c_min_image_amount";
    private static final String PREF_KEY_QUERY_UNDERSTANDING_SERVICE_STATUS = "query_understanding_service_status_status";
    private static final String PREF_KEY_HOME_FEED_VERSION = "home_feed_version";
    private static final String PREF_KEY_CAROUSEL_FEED_VERSION = "carousel_feed_version";
    private static final String PREF_KEY_AUTOCOMPLETE_VARIANT_VIEW = "autocomplete_variant_view";
    private static final String PREFS_KEY_GCM_APP_VERSION = "GCM_APP_VERSION";
    private static final String PREF_KEY_LOGIN_USER_NAME = "loginUserName";
    private static final String PREF_KEY_LOGGED_USER_ID = "userIdLogged";
    private static final String PREFS_KEY_FACEBOOK_ID = "facebook_id";
    private static final String PREFS_KEY_GOOGLE_ID = "google_id";
    private static final String PREF_KEY_GOOGLE_ANALYTICS_ID = "advertising_id";
    private static final String PREF_KEY_ZENDESK_URLS = "zendesk_urls";
    private static final String PREF_KEY_SEARCH_FEED_VERSION = "search_feed_version";
    private static final String PREF_KEY_CAR_ADP_COUNT = "car_adp_count";
    private static final String COUNTRY_ISO = "country_iso";
    private static final String ROOT_WARNING_DIALOG_EXIT = "root_warning_dialog_exit";
    private static final String PREF_KEY_SELECTED_LOCATION_ORIGIN = "selected_location_origin";
    private static final String PREF_KEY_LAST_USER_ID = "last_user_id";
    private static final String PREF_KEY_IS_FIRST_LAUNCH_EVENTS_PUSHED = "is_first_launch_events_pushed";
    private static final String PREF_KEY_FRAUD_DIALOG_SHOWN_LAST_TIME = "fraud_dialog_shown_last_time";
    private static final String PREF_KEY_FRAUD_DIALOG_INTERVAL = "fraud_dialog_interval";
    private static final String PREF_KEY_ATTRIBUTE_RELATION_MAP = "attribute_relation_map";
    private static final String PREF_KEY_CHANGE_LANG_DIALOG_CNT = "change_lang_dialog_cnt";
    private static final String PREF_KEY_USER_LAST_LOCATION = "userLastLocation";
    private static final String PREF_KEY_USER_LAST_LOCATION_LAT = "lastLocationLat";
    private static final String PREF_KEY_USER_LAST_LOCATION_LNG = "lastLocationLng";
    private static final String PREF_KEY_USER_LAST_GPS_LOCATION = "lastGPSLocation";
    private static final String PREF_KEY_USER_LAST_SEARCH_LOCATION = "lastSearchLocation";
    private static final String PREF_KEY_USER_LAST_SEARCH = "lastSearch";
    private static final String PREF_KEY_MIGRATED = "migrated";
    private static final String PREF_KEY_IS_LEAK_CANARY_ENABLED = "leak_canary_status";
    private static final String PREF_KEY_IS_PREFERENCES_COPIED = "preferences_copy_status";
    private static final String PREF_KEY_IS_MULTI_LANGUAGE_ENABLED = "is_multi_language_enabled";
    private static final String PREF_KEY_SPELL_HIDDEN_FEATURE_STATUS = "spell_hidden_feature_status";
    private static final String PREF_KEY_IS_PLUTUS_MOCK_PAYMENT_ENABLED = "plutus_mock_payment_status";
    private static final String PREF_KEY_IS_SET_LOCALE_CALLED = "is_set_locale_called";
    private static final String PREF_KEY_IS_USER_LANGUAGE_SYNCED = "is_user_language_synced";
    private static final String PREF_KEY_IS_NEW_ID_COUNTRY_CODE_UPDATED_ON_CT = "is_new_id_country_code_updated_on_ct";
    private static final String PREF_KEY_POST_COUNT = "post_count";
    private static final String PREF_KEY_POSTING_RULES = "posting_rules";
    private static final String PREF_KEY_POSTING_TITLE_TEST = "posting_title_test";

    /**
     * Currencies, default currency, dynamic form configuration and the last user location go
     * through this plain Gson instance. Features, rules, posting rules and other JSON values go
     * through JsonUtils.getGson(), so a value must be read back with the same serializer that
     * wrote it.
     */
    private static final com.google.gson.Gson gson = new com.google.gson.Gson();

    /**
     * Empty string when nothing is stored; copyPreferences carries this value and the prefix below
     * across a clear.
     */
    public static String getCurrencyPos() {
        return PreferencesStore.getString(PREFS_KEY_CURRENCY_POS, "");
    }

    public static void setCurrencyPos(String string) {
        PreferencesStore.putString(PREFS_KEY_CURRENCY_POS, string);
    }

    public static String getCurrencyPre() {
        return PreferencesStore.getString(PREFS_KEY_CURRENCY_PRE, "");
    }

    public static void setCurrencyPre(String string) {
        PreferencesStore.putString(PREFS_KEY_CURRENCY_PRE, string);
    }

    /**
     * getUserIdLogged falls back to an empty string, so this is false both when no id was ever
     * stored and when an empty id was stored.
     */
    public static boolean hasLoggedUserId() {
        String idFromPref = getUserIdLogged();

        return !idFromPref.isEmpty();
    }

    public static String getUserIdLogged() {
        return PreferencesStore.getString(PREF_KEY_LOGGED_USER_ID, "");
    }

    /**
     * Unlike most string getters here, the fallback is null rather than an empty string, so
     * callers can tell that no id was ever stored.
     */
    public static String getAdvertisingId() {
        return PreferencesStore.getString(PREF_KEY_GOOGLE_ANALYTICS_ID, null);
    }

    public static void setAdvertisingId(String id) {
        PreferencesStore.putString(PREF_KEY_GOOGLE_ANALYTICS_ID, id);
    }

    public static void setGoogleId(String id) {
        PreferencesStore.putString(PREFS_KEY_GOOGLE_ID, id);
    }

    public static void setFacebookId(String facebookId) {
        PreferencesStore.putString(PREFS_KEY_FACEBOOK_ID, facebookId);
    }

    /**
     * Gson returns null for null input, so this yields null when no list was ever stored.
     * setCurrencies(null) writes the text "null", which also reads back as null.
     */
    public static List<Currency> getCurrencies() {
        String currencyJson = getString(PREFS_KEY_CURRENCY, null);
        Type type = new TypeToken<List<Currency>>() {
        }.getType();
        return gson.fromJson(currencyJson, type);
    }

    public static void setCurrencies(List<Currency> currencies) {
        PreferencesStore.putString(PREFS_KEY_CURRENCY, gson.toJson(currencies));
    }

    /**
     * Same JSON round trip as getCurrencies, for a single object; null when the key is absent.
     */
    public static Currency getDefaultCurrency() {
        String currencyJson = getString(PREFS_KEY_DEFAULT_CURRENCY, null);
        Type type = new TypeToken<Currency>() {
        }.getType();
        return gson.fromJson(currencyJson, type);
    }

    public static void setDefaultCurrency(Currency currency) {
        PreferencesStore.putString(PREFS_KEY_DEFAULT_CURRENCY, gson.toJson(currency));
    }

    /**
     * Reads the underlying preferences object directly instead of going through
     * PreferencesStore.getString; the fallback is still an empty string.
     */
    public static String getSeparatorThousand() {
        return PreferencesStore.preferences.getString(PREFS_KEY_SEPARATOR_THOUSAND, "");
    }

    public static void setSeparatorThousand(String string) {
        PreferencesStore.putString(PREFS_KEY_SEPARATOR_THOUSAND, string);
    }

    /**
     * Falls back to Locale.US only when the key is absent. A stored string is passed to toLocale,
     * which has its own Locale.US fallback when parsing fails.
     */
    public static Locale getLocale() {
        String language = PreferencesStore.preferences.getString(PREF_KEY_LOCALE, null);
        Locale locale = Locale.US;
        if (language != null) {
            locale = toLocale(language);
        }
        return locale;
    }

    public static void setLocale(String locale) {
        PreferencesStore.putString(PREF_KEY_LOCALE, locale);
    }

    /**
     * Shares its key with getLanguageLocale, but fills an absent value from the market's default
     * language instead of returning null.
     */
    public static Locale getLocationLocale() {
        String language = PreferencesStore.preferences.getString(PREF_KEY_LOCATION_LOCALE, null);
        if (language != null) {
            return toLocale(language);
        } else {
            return toLocale(MarketUtils.getDefaultLanguage());
        }
    }

    public static Locale getLanguageLocale() {
        // Null until a language is stored; callers then pick the system or market language.
        String language = PreferencesStore.getString(PREF_KEY_LOCATION_LOCALE, null);
        return language != null ? toLocale(language) : null;
    }

    /**
     * Writes through the preferences editor and commits at once, whereas setLocationLocale goes
     * through PreferencesStore.putString.
     */
    public static void saveLocationLocale(String locale) {
        PreferencesStore.preferences.edit().putString(PREF_KEY_LOCATION_LOCALE, locale).commit();
    }

    public static void setLocationLocale(String locale) {
        PreferencesStore.putString(PREF_KEY_LOCATION_LOCALE, locale);
    }

    public static void setSelectedLocationOrigin(String selectedLocationOrigin) {
        PreferencesStore.putString(PREF_KEY_SELECTED_LOCATION_ORIGIN, selectedLocationOrigin);
    }

    /**
     * The literal "default" is returned whenever no origin was stored.
     */
    public static String getSelectedLocationOrigin() {
        return PreferencesStore.getString(PREF_KEY_SELECTED_LOCATION_ORIGIN, "default");
    }

    /**
     * A fresh empty HashMap is passed as the fallback, so the caller gets a map it can add to, not
     * null, when nothing is stored.
     */
    public static Map<String, String> getDebugCustomHeaders() {
        return PreferencesStore.getObject(PREF_KEY_DEBUG_CUSTOM_HEADERS, new TypeToken<Map<String, String>>() {
        }.getType(), new HashMap<>());
    }

    public static Map<String, List<String>> getProtectedUrlsWhitelistRegexes() {
        return PreferencesStore.getObject(PREF_KEY_PROTECTED_URLS_WHITELIST_REGEXES, new TypeToken<Map<String, List<String>>>() {
        }.getType(), new HashMap<>());
    }

    /**
     * A null argument leaves the stored coordinates untouched. Doubles are narrowed to float, so
     * stored positions lose precision beyond float range.
     */
    public static void setLastLocationLatLng(LatLng coordinates) {
        if (coordinates != null) {
            PreferencesStore.putFloat(PREF_KEY_USER_LAST_LOCATION_LAT, (float) coordinates.latitude);
            PreferencesStore.putFloat(PREF_KEY_USER_LAST_LOCATION_LNG, (float) coordinates.longitude);
        }
    }

    /**
     * Each coordinate falls back to 0f on its own, so an unset location reads as (0, 0) rather
     * than null.
     */
    public static LatLng getLastLocationLatLng() {
        return new LatLng(getFloat(PREF_KEY_USER_LAST_LOCATION_LAT, 0f), getFloat(PREF_KEY_USER_LAST_LOCATION_LNG, 0f));
    }

    /**
     * Stores only the wrapped string, and getValue is called on the argument, so loginUserName
     * must not be null.
     */
    public static void setLoginUserName(LoginUserName loginUserName) {
        PreferencesStore.putString(PREF_KEY_LOGIN_USER_NAME, loginUserName.getValue());
    }

    /**
     * Always returns a wrapper, even when nothing is stored; the wrapped value is then null.
     */
    public static LoginUserName getLoginUserName() {
        return new LoginUserName(PreferencesStore.getString(PREF_KEY_LOGIN_USER_NAME, null));
    }

    public static void setMigrated(boolean isMigrated) {
        PreferencesStore.putBoolean(PREF_KEY_MIGRATED, isMigrated);
    }

    public static boolean isMigrated() {
        return PreferencesStore.getBoolean(PREF_KEY_MIGRATED, false);
    }

    public static void setLeakCanaryStatus(boolean status) {
        PreferencesStore.putBoolean(PREF_KEY_IS_LEAK_CANARY_ENABLED, status);
    }

    public static boolean getLeakCanaryStatus() {
        return PreferencesStore.getBoolean(PREF_KEY_IS_LEAK_CANARY_ENABLED, false);
    }

    public static void setPreferencesCopyStatus(boolean status) {
        PreferencesStore.putBoolean(PREF_KEY_IS_PREFERENCES_COPIED, status);
    }

    public static boolean isPreferencesCopyStatus() {
        return PreferencesStore.getBoolean(PREF_KEY_IS_PREFERENCES_COPIED, false);
    }

    public static void setSpellHiddenFeatureStatus(boolean status) {
        PreferencesStore.putBoolean(PREF_KEY_SPELL_HIDDEN_FEATURE_STATUS, status);
    }

    public static boolean getSpellHiddenFeatureStatus() {
        return PreferencesStore.getBoolean(PREF_KEY_SPELL_HIDDEN_FEATURE_STATUS, false);
    }

    public static void setPlutusMockPaymentStatus(boolean status) {
        PreferencesStore.putBoolean(PREF_KEY_IS_PLUTUS_MOCK_PAYMENT_ENABLED, status);
    }

    public static boolean isPlutusMockPaymentStatus() {
        return PreferencesStore.getBoolean(PREF_KEY_IS_PLUTUS_MOCK_PAYMENT_ENABLED, false);
    }

    public static void setDynamicFormConfiguration(DynamicFormConfigurationListEntity dynamicFormConfigurationListEntity) {
        PreferencesStore.putString(PREF_KEY_DYNAMIC_FORM_CONFIG, gson.toJson(dynamicFormConfigurationListEntity));
    }

    public static DynamicFormConfigurationListEntity getDynamicFormConfiguration() {
        String dynamicFormConfiguratioJson = PreferencesStore.getString(PREF_KEY_DYNAMIC_FORM_CONFIG, null);
        Type type = new TypeToken<DynamicFormConfigurationListEntity>() {
        }.getType();
        return gson.fromJson(dynamicFormConfiguratioJson, type);
    }

    /**
     * Stamps the current time on the first read that finds zero, so the value is fixed by the
     * first call rather than by install time. copyPreferences depends on this to carry a nonzero
     * date across a clear.
     */
    public static Long getInstallationDate() {
        if (PreferencesStore.getLong(PREF_KEY_INSTALLATION_DATE, 0L) == 0) {
            setInstallationDate(new Date().getTime());
        }
        return PreferencesStore.getLong(PREF_KEY_INSTALLATION_DATE, 0L);
    }

    /**
     * Does not stamp a date: it stays 0 until setInstallationDate or getInstallationDate has
     * written one.
     */
    public static Long getInstallationDateValue() {
        return PreferencesStore.getLong(PREF_KEY_INSTALLATION_DATE_VALUE, 0L);
    }

    /**
     * Writes the same timestamp under both installation keys so the two getters agree afterwards.
     */
    public static void setInstallationDate(Long installationDate) {
        PreferencesStore.putLong(PREF_KEY_INSTALLATION_DATE, installationDate);
        PreferencesStore.putLong(PREF_KEY_INSTALLATION_DATE_VALUE, installationDate);
    }

    public static void setGcmAppVersion(int string) {
        PreferencesStore.putInt(PREFS_KEY_GCM_APP_VERSION, string);
    }

    /**
     * Integer.MIN_VALUE is the result when no version was ever stored, so it can be told apart
     * from any real version.
     */
    public static int getGcmAppVersion() {
        return PreferencesStore.getInt(PREFS_KEY_GCM_APP_VERSION, Integer.MIN_VALUE);
    }

    public static String getFcmToken() {
        return PreferencesStore.getString(PREF_KEY_FCM_TOKEN, "");
    }

    public static void setFcmToken(String string) {
        PreferencesStore.putString(PREF_KEY_FCM_TOKEN, string);
    }

    public static void setProfileUpdatedOnClevertap(boolean isProfileUpdated) {
        PreferencesStore.putBoolean(PREF_KEY_IS_PROFILE_UPDATED, isProfileUpdated);
    }

    public static boolean isProfileUpdatedOnClevertap() {
        return PreferencesStore.getBoolean(PREF_KEY_IS_PROFILE_UPDATED, false);
    }

    public static void setDeviceNetworkInfoEnabledCt(boolean isDeviceNetworkInfoEnabled) {
        PreferencesStore.putBoolean(PREF_KEY_IS_DEVICE_NETWORK_INFO_ENABLED, isDeviceNetworkInfoEnabled);
    }

    public static boolean isDeviceNetworkInfoEnabledCt() {
        return PreferencesStore.getBoolean(PREF_KEY_IS_DEVICE_NETWORK_INFO_ENABLED, false);
    }

    /**
     * Replaces the whole stored set under the key; nothing is merged with the previous favourites.
     */
    public static void setUserFavourites(Set<String> favourites) {
        PreferencesStore.putStringSet(PREF_KEY_USER_FAVOURITES, favourites);
    }

    public static void setUserFavouriteUsers(Set<String> favourites) {
        PreferencesStore.putStringSet(PREF_KEY_USER_FAVOURITE_USERS, favourites);
    }

    /**
     * A null list is stored as an empty string rather than skipped.
     */
    public static void setFeatures(List<Feature> features) {
        String json = features != null ? JsonUtils.getGson().toJson(features) : "";
        PreferencesStore.putString(PREF_KEY_FEATURES, json);
    }

    /**
     * The fallback is an empty string, so json is not null for a missing key either. Gson parses
     * empty input to null, so both a missing key and a stored null list end up returning null.
     */
    public static List<Feature> getFeatures() {
        String json = PreferencesStore.getString(PREF_KEY_FEATURES, "");
        if (json == null) {
            return null;
        }
        Type type = new TypeToken<List<Feature>>() {
        }.getType();
        return JsonUtils.getGson().fromJson(json, type);
    }

    public static void setLoginMethod(String loginMethod) {
        PreferencesStore.putString(PREF_KEY_LOGIN_METHOD, loginMethod);
    }

    public static String getLoginMethod() {
        return PreferencesStore.getString(PREF_KEY_LOGIN_METHOD, "");
    }

    public static String getCountryIso() {
        return PreferencesStore.preferences.getString(COUNTRY_ISO, null);
    }

    public static void setRootWarningDialogExit(boolean isFlagUpdated) {
        PreferencesStore.putBoolean(ROOT_WARNING_DIALOG_EXIT, isFlagUpdated);
    }

    public static boolean getRootWarningDialogExit() {
        return PreferencesStore.getBoolean(ROOT_WARNING_DIALOG_EXIT, false);
    }

    public static void setUploadC2cImageAmount(int uploadC2cImageAmount) {
        PreferencesStore.putInt(PREF_KEY_UPLOAD_C2C_IMAGE_AMOUNT, uploadC2cImageAmount);
    }

    /**
     * When nothing is stored, the image limits fall back to FieldValidator.defaultLimit here and
     * FieldValidator.minLimit in the next getter.
     */
    public static int getUploadC2cImageAmount() {
        return PreferencesStore.getInt(PREF_KEY_UPLOAD_C2C_IMAGE_AMOUNT, FieldValidator.defaultLimit);
    }

    public static void setUploadC2cMinImageAmount(int uploadC2cMinImageAmount) {
        PreferencesStore.putInt(PREF_KEY_UPLOAD_C2C_MIN_IMAGE_AMOUNT, uploadC2cMinImageAmount);
    }

    public static int getUploadC2cMinImageAmount() {
        return PreferencesStore.getInt(PREF_KEY_UPLOAD_C2C_MIN_IMAGE_AMOUNT, FieldValidator.minLimit);
    }

    public static boolean getQueryUnderstandingServiceStatus() {
        return PreferencesStore.getBoolean(PREF_KEY_QUERY_UNDERSTANDING_SERVICE_STATUS, false);
    }

    public static void setHomeFeedVersion(String version) {
        PreferencesStore.putString(PREF_KEY_HOME_FEED_VERSION, version);
    }

    public static String getHomeFeedVersion() {
        return PreferencesStore.getString(PREF_KEY_HOME_FEED_VERSION, "");
    }

    public static void setSearchFeedVersion(String version) {
        PreferencesStore.putString(PREF_KEY_SEARCH_FEED_VERSION, version);
    }

    public static String getSearchFeedVersion() {
        return PreferencesStore.getString(PREF_KEY_SEARCH_FEED_VERSION, "");
    }

    public static void setCarouselFeedVersion(String version) {
        PreferencesStore.putString(PREF_KEY_CAROUSEL_FEED_VERSION, version);
    }

    public static String getCarouselFeedVersion() {
        // An empty stored string is normalized to null, so callers need only a null check, unlike
        // the home and search feed getters, which return "".
        String value = PreferencesStore.getString(PREF_KEY_CAROUSEL_FEED_VERSION, null);
        return TextUtils.isEmpty(value) ? null : value;
    }

    public static String getAutocompleteVariantView() {
        return PreferencesStore.getString(PREF_KEY_AUTOCOMPLETE_VARIANT_VIEW, "");
    }

    public static void setLastUserId(String lastUserId) {
        PreferencesStore.putString(PREF_KEY_LAST_USER_ID, lastUserId);
    }

    public static String getLastUserId() {
        return PreferencesStore.getString(PREF_KEY_LAST_USER_ID, "");
    }

    /**
     * Uses the literal key "rules" and returns null when it is absent. The cast is unchecked, so a
     * stored shape that does not match fails only when entries are read.
     */
    public static Map<String, Map<String, Rule>> getRules() {
        String rules = PreferencesStore.getString("rules", null);
        return rules != null ? (Map<String, Map<String, Rule>>) JsonUtils.getGson().fromJson(rules, new TypeToken<Map<String, Map<String, Rule>>>() {
        }.getType()) : null;
    }

    /**
     * Null, not an empty map, when no URLs were stored.
     */
    public static Map<String, String> getZendeskUrls() {
        String zendeskUrls = PreferencesStore.getString(PREF_KEY_ZENDESK_URLS, null);
        return zendeskUrls != null ? JsonUtils.getGson().fromJson(zendeskUrls, new TypeToken<Map<String, String>>() {
        }.getType()) : null;
    }

    public static int getCarAdpCount() {
        return PreferencesStore.getInt(PREF_KEY_CAR_ADP_COUNT, 0);
    }

    public static void setCarAdpCount(int carAdpCount) {
        PreferencesStore.putInt(PREF_KEY_CAR_ADP_COUNT, carAdpCount);
    }

    public static boolean isSetLocaleCalled() {
        return PreferencesStore.preferences.getBoolean(PREF_KEY_IS_SET_LOCALE_CALLED, false);
    }

    public static boolean isMultiLanguageEnabled() {
        return PreferencesStore.getBoolean(PREF_KEY_IS_MULTI_LANGUAGE_ENABLED, false);
    }

    public static void setMultiLanguageEnabled(boolean value) {
        PreferencesStore.preferences.edit().putBoolean(PREF_KEY_IS_MULTI_LANGUAGE_ENABLED, value).commit();
    }

    public static void setLocaleCalled(Boolean didCall) {
        PreferencesStore.preferences.edit().putBoolean(PREF_KEY_IS_SET_LOCALE_CALLED, didCall).commit();
    }

    public static boolean isUserLanguageSynced() {
        return PreferencesStore.getBoolean(PREF_KEY_IS_USER_LANGUAGE_SYNCED, false);
    }

    public static void setUserLanguageSynced(boolean synced) {
        PreferencesStore.preferences.edit().putBoolean(PREF_KEY_IS_USER_LANGUAGE_SYNCED, synced).commit();
    }

    public static boolean isNewIdCountryCodeUpdatedOnCt() {
        return PreferencesStore.getBoolean(PREF_KEY_IS_NEW_ID_COUNTRY_CODE_UPDATED_ON_CT, false);
    }

    /**
     * Only sets the flag to true; no method in this class sets it back to false.
     */
    public static void markNewIdCountryCodeUpdatedOnCt() {
        PreferencesStore.putBoolean(PREF_KEY_IS_NEW_ID_COUNTRY_CODE_UPDATED_ON_CT, true);
    }

    /**
     * Splits on underscore or hyphen. "pt-BR" gives Locale("pt", "BR") and "ur" gives
     * Locale("ur"). Input such as "_" splits to an empty array because trailing empty strings are
     * dropped, so it reaches the Locale.US branch.
     */
    private static Locale parseLocale(String language) {
        String[] parts = language.split("_|-");
        if (parts.length >= 2) {
            return new Locale(parts[0], parts[1]);
        } else if (parts.length > 0) {
            new Locale(parts[0]);
            return new Locale(parts[0]);
        } else {
            return Locale.US;
        }
    }

    /**
     * On API 21 and later underscores become hyphens before tag parsing, so "en_US" is read as
     * "en-US". Older versions use parseLocale. Any exception, including the NullPointerException
     * from a null argument, yields Locale.US.
     */
    public static Locale toLocale(String language) {
        try {
            if (Build.VERSION.SDK_INT >= 21) {
                return Locale.forLanguageTag(language.replace('_', '-'));
            }
            return parseLocale(language);
        } catch (Exception ignored) {
        }

        return Locale.US;
    }

    public static boolean isFirstLaunchEventsPushed() {
        return PreferencesStore.getBoolean(PREF_KEY_IS_FIRST_LAUNCH_EVENTS_PUSHED, false);
    }

    public static void setFirstLaunchEventsPushed(boolean value) {
        PreferencesStore.putBoolean(PREF_KEY_IS_FIRST_LAUNCH_EVENTS_PUSHED, value);
    }

    /**
     * -1 is the result when no time has been recorded.
     */
    public static long getFraudDialogShownLastTime() {
        long defaultValue = -1;
        return PreferencesStore.getLong(PREF_KEY_FRAUD_DIALOG_SHOWN_LAST_TIME, defaultValue);
    }

    public static void setFraudDialogShownLastTime(long time) {
        PreferencesStore.putLong(PREF_KEY_FRAUD_DIALOG_SHOWN_LAST_TIME, time);
    }

    /**
     * The fallback is 1000 × 60 × 60 × 24 × 15 = 1,296,000,000 milliseconds, which is fifteen
     * days. The long literal keeps the product from overflowing int.
     */
    public static long getFraudDialogInterval() {
        long defaultValue = 1000L * 60 * 60 * 24 * 15;
        return PreferencesStore.getLong(PREF_KEY_FRAUD_DIALOG_INTERVAL, defaultValue);
    }

    public static void setFraudDialogInterval(long interval) {
        PreferencesStore.putLong(PREF_KEY_FRAUD_DIALOG_INTERVAL, interval);
    }

    /**
     * An empty LinkedTreeMap is the fallback, so callers get a usable map when nothing is stored.
     */
    public static Map<String, Set<String>> getAttributeRelationMap() {
        return PreferencesStore.getObject(PREF_KEY_ATTRIBUTE_RELATION_MAP, new TypeToken<com.google.gson.internal.LinkedTreeMap<String, Set<String>>>() {
        }.getType(), new com.google.gson.internal.LinkedTreeMap<>());
    }

    public static void setAttributeRelationMap(Map<String, Set<String>> attributeRelationMap) {
        PreferencesStore.putObject(PREF_KEY_ATTRIBUTE_RELATION_MAP, attributeRelationMap);
    }

    /**
     * Reads the preferences object directly with a fallback of 0; the setter below writes through
     * PreferencesStore.putInt.
     */
    public static int getChangeLangDialogCount() {
        return PreferencesStore.preferences.getInt(PREF_KEY_CHANGE_LANG_DIALOG_CNT, 0);
    }

    public static void setChangeLangDialogCount(int count) {
        PreferencesStore.putInt(PREF_KEY_CHANGE_LANG_DIALOG_CNT, count);
    }

    private static UserLocation getUserLastLocation() {
        // Private. It is read and written only by copyPreferences, so this location survives the
        // clear.
        String json = PreferencesStore.getString(PREF_KEY_USER_LAST_LOCATION, null);
        Type type = new TypeToken<UserLocation>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    /**
     * Stored with the class's own Gson instance, matching getUserLastLocation above.
     */
    private static void setUserLastLocation(UserLocation userLocation) {
        PreferencesStore.putString(PREF_KEY_USER_LAST_LOCATION, gson.toJson(userLocation));
    }

    /**
     * Deserializes the stored GPS location just to test it for null.
     */
    public static boolean isGpsLocationSet() {
        return getLastGpsLocation() != null;
    }

    public static String getUserLevel() {
        return PreferencesStore.getString(PREF_KEY_USER_LEVEL, "");
    }

    /**
     * Null when no GPS location was stored.
     */
    public static UserLocation getLastGpsLocation() {
        return PreferencesStore.getObject(PREF_KEY_USER_LAST_GPS_LOCATION, UserLocation.class, null);
    }

    public static void setLastSearchLocation(UserLocation userLocation) {
        PreferencesStore.putObject(PREF_KEY_USER_LAST_SEARCH_LOCATION, userLocation);
    }

    public static void setLastSearch(SearchExperienceFilters search) {
        PreferencesStore.putObject(PREF_KEY_USER_LAST_SEARCH, search);
    }

    public static void setPostCount(int count) {
        PreferencesStore.putInt(PREF_KEY_POST_COUNT, count);
    }

    public static int getPostCount() {
        return PreferencesStore.getInt(PREF_KEY_POST_COUNT, 0);
    }

    /**
     * A null list stores a null string rather than the text "null", so getPostingRules sees the
     * key as absent.
     */
    public static void setPostingRules(List<Map<String, List<Rule>>> postingRules) {
        String json = postingRules != null ? JsonUtils.getGson().toJson(postingRules) : null;
        PreferencesStore.putString(PREF_KEY_POSTING_RULES, json);
    }

    /**
     * Null when the key is absent or was written with a null list.
     */
    public static List<Map<String, List<Rule>>> getPostingRules() {
        String json = PreferencesStore.getString(PREF_KEY_POSTING_RULES, null);
        return json != null ? JsonUtils.getGson().fromJson(json, new TypeToken<List<Map<String, List<Rule>>>>() {
        }.getType()) : null;
    }

    /**
     * Does not read preferences: the count comes from the logged user's metadata in the user
     * session repository and is 0 when there is no metadata.
     */
    public static int getPublishedCount() {
        Counters loggedUserMetadata = DeloreanApplication.getInstance().getDiComponent().getUserSessionRepository().getLoggedUserMetadata();
        return loggedUserMetadata != null ? loggedUserMetadata.getPublished() : 0;
    }

    /**
     * Values are kept as raw JsonElement so callers can interpret each entry themselves; null when
     * nothing is stored.
     */
    public static HashMap<String, com.google.gson.JsonElement> getPostingTitleTest() {
        String json = PreferencesStore.getString(PREF_KEY_POSTING_TITLE_TEST, null);
        return json != null ? JsonUtils.getGson().fromJson(json, new TypeToken<HashMap<String, com.google.gson.JsonElement>>() {
        }.getType()) : null;
    }

    /**
     * Literal key "label_experiments"; Gson yields null when the key is absent.
     */
    public static LabelExperiments getLabelExperiments() {
        String json = PreferencesStore.getString("label_experiments", null);
        Type type = new TypeToken<LabelExperiments>() {
        }.getType();
        return gson.fromJson(json, type);
    }

    /**
     * The stored JSON is parsed into a generic map and wrapped in PlaceTree. The map is null when
     * the key is absent, and it is still passed to the constructor.
     */
    public static PlaceTree getLocationTree() {
        String json = PreferencesStore.getString("location_tree", null);
        Type type = new TypeToken<Map<String, Object>>() {
        }.getType();
        Map<String, Object> insertionsMap = JsonUtils.getGson().fromJson(json, type);
        return new PlaceTree(insertionsMap);
    }

    /**
     * Literal key "location_level".
     */
    public static void setLocationLevel(String locationLevel) {
        PreferencesStore.putString("location_level", locationLevel);
    }

    // Clears all preferences, then restores the app-level values and empties the user's favourites.
    public static void copyPreferences() {
        // Every kept value is read before PreferencesStore.clear() below, because after the clear
        // each getter would return only its fallback.
        LoginUserName loginUserName = getLoginUserName();
        LatLng lastLocation = getLastLocationLatLng();
        boolean migrated = isMigrated();
        boolean preferencesCopied = isPreferencesCopyStatus();
        String advertisingId = getAdvertisingId();
        // If no date was stored yet, this call stamps the current time first, so the restored date
        // is always nonzero.
        Long installationDate = getInstallationDate();
        String fcmToken = getFcmToken();
        String currencyPre = getCurrencyPre();
        String currencyPos = getCurrencyPos();
        String separatorThousand = getSeparatorThousand();
        List<Currency> currencies = getCurrencies();
        Currency defaultCurrency = getDefaultCurrency();
        List<Map<String, List<Rule>>> postingRules = getPostingRules();
        List<Feature> features = getFeatures();
        // Getters with fallbacks turn absent values into concrete ones. An unset locale becomes
        // Locale.US here and is written back as "en_US", so after the copy the key is no longer
        // absent.
        Locale locale = getLocale();
        Locale locationLocale = getLocationLocale();
        Map<String, Set<String>> attributeRelationMap = getAttributeRelationMap();
        boolean firstLaunchEventsPushed = isFirstLaunchEventsPushed();
        String lastUserId = getLastUserId();
        DynamicFormConfigurationListEntity dynamicFormConfiguration = getDynamicFormConfiguration();
        long fraudDialogShownLastTime = getFraudDialogShownLastTime();
        long fraudDialogInterval = getFraudDialogInterval();
        int changeLangDialogCount = getChangeLangDialogCount();
        // A null last location makes the setter below store the Gson text "null", which reads back
        // as null.
        UserLocation userLastLocation = getUserLastLocation();
        // Any key not snapshotted above, such as the logged user id, login method and feed
        // versions, is gone after this call.
        PreferencesStore.clear();
        setLastUserId(lastUserId);
        setFirstLaunchEventsPushed(firstLaunchEventsPushed);
        setFraudDialogShownLastTime(fraudDialogShownLastTime);
        setFraudDialogInterval(fraudDialogInterval);
        setChangeLangDialogCount(changeLangDialogCount);
        setLoginUserName(loginUserName);
        setMigrated(migrated);
        setPreferencesCopyStatus(preferencesCopied);
        // An unset location was read as (0, 0) and is now stored as two 0f floats.
        setLastLocationLatLng(lastLocation);
        setInstallationDate(installationDate);
        setAdvertisingId(advertisingId);
        // Favourites are not snapshotted; they are written as empty ArraySets so both keys exist
        // but hold nothing.
        setUserFavourites(new androidx.collection.ArraySet<>());
        setUserFavouriteUsers(new androidx.collection.ArraySet<>());
        setCurrencyPre(currencyPre);
        setCurrencyPos(currencyPos);
        setCurrencies(currencies);
        setDefaultCurrency(defaultCurrency);
        setSeparatorThousand(separatorThousand);
        setPostingRules(postingRules);
        setFeatures(features);
        // Locale.toString gives forms such as "en_US", which toLocale turns back into the same
        // locale on the next read.
        setLocale(locale.toString());
        setFcmToken(fcmToken);
        setLocationLocale(locationLocale.toString());
        setDynamicFormConfiguration(dynamicFormConfiguration);
        setAttributeRelationMap(attributeRelationMap);
        // Goes through the private setter, since this location is kept only via this method.
        setUserLastLocation(userLastLocation);
    }
}
