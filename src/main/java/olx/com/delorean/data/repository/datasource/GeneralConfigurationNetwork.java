/*
 * Fetches the general configuration from the network client, or reads a per-market
 * definitions.json asset, and spreads its parts into the panamera_preferences file.
 * getGeneralConfiguration maps each fetched entity by first updating the selected market and then
 * calling saveGeneralConfiguration. That method writes currencies, location data, rules and URL
 * whitelist regexes, and hands the feature list to FeatureToggleService. shouldLoadFromFile
 * inspects the same stored keys to tell whether a needed piece is absent, and the getters read
 * currency and separator values back. The selected market is shared state: changing it changes
 * which asset path getGeneralConfigurationFromFile opens later.
 */
package olx.com.delorean.data.repository.datasource;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.syletia.panamera.data.common.infrastructure.mappers.MarketMapper;
import com.syletia.panamera.data.common.infrastructure.utils.JsonUtils;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.service.repository.LogService;

import app.market.Market;

import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import olx.com.delorean.data.entity.GeneralConfigurationEntity;
import olx.com.delorean.data.net.GeneralConfigurationClient;
import olx.com.delorean.domain.entity.Currency;
import olx.com.delorean.domain.entity.category.Rule;
import olx.com.delorean.domain.entity.general_configuration.GeneralConfiguration;
import olx.com.delorean.domain.entity.general_configuration.LocationInfo;
import olx.com.delorean.domain.repository.FeatureToggleService;
import olx.com.delorean.domain.repository.GeneralConfigurationRepository;
import olx.com.delorean.domain.utils.CurrencyUtils;

public class GeneralConfigurationNetwork extends PreferenceDataSource implements
    GeneralConfigurationRepository {

  private static final String DEFINITIONS_FILE_NAME = "definitions.json";
  private static final String PANAMERA_PREFERENCES = "panamera_preferences";
  private static final String PATH_FORMAT = "%s/%s";

  private final AssetManager assetManager;
  private final GeneralConfigurationClient generalConfigurationClient;
  private final Gson gson;
  private final LogService logService;
  private final FeatureToggleService featureToggleService;
  private final SelectedMarket selectedMarket;
  private final MarketMapper marketMapper = new MarketMapper();

  GeneralConfigurationNetwork(GeneralConfigurationClient generalConfigurationClient, Context context,
                              Gson gson, FeatureToggleService featureToggleService, SelectedMarket selectedMarket,
                              LogService logService) {
    super(context.getSharedPreferences(PANAMERA_PREFERENCES, 0), gson);
    this.generalConfigurationClient = generalConfigurationClient;
    assetManager = context.getAssets();
    this.gson = gson;
    this.featureToggleService = featureToggleService;
    this.selectedMarket = selectedMarket;
    this.logService = logService;
  }

  private InputStream getDefinitionInputStream() throws IOException {
    // Builds the asset path from the current market's ISO code, so a code of ab opens
    // ab/definitions.json. An IOException from open propagates to the caller.
    return assetManager.open(String.format(Locale.US, PATH_FORMAT, selectedMarket.getMarket().getIsoCode(), DEFINITIONS_FILE_NAME));
  }

  /**
   * Key names in the preferences file. FEATURES is the same key that FeatureToggleDeviceStorage
   * stores its JSON feature list under, in the same file.
   */
  public static class Preferences {
    public static final String CURRENCY_PRE = "currency_pre";
    public static final String CURRENCY_POS = "currency_pos";
    public static final String LOCALE = "locale";
    public static final String LOCALES = "locales";
    public static final String DEFAULT_CURRENCY = "default_currency";
    public static final String CURRENCY = "currency";
    public static final String HAS_NEW_CURRENCY_CONFIG = "hasNewCurrencyConfiguration";
    public static final String SEPARATOR_THOUSAND = "separatorThousand";
    public static final String LOCATION_LOCALE = "location_locale";
    public static final String COUNTRY_ISO = "country_iso";
    public static final String FEATURES = "features";
    public static final String POSTING_RULES = "posting_rules";
    public static final String LABEL_EXPERIMENTS = "label_experiments";
    public static final String RULES = "rules";
    public static final String ZENDESK_URLS = "zendesk_urls";
    public static final String PROTECTED_URLS_WHITELIST_REGEXES = "protected_urls_whitelist_regexes";
  }

  @Override
  public Observable<GeneralConfiguration> getGeneralConfiguration() {
    return generalConfigurationClient.getGeneralConfiguration()
        .map(new Function<GeneralConfigurationEntity, GeneralConfiguration>() {
          @Override
          public GeneralConfiguration apply(GeneralConfigurationEntity generalConfigurationEntity) {
            // Runs once per emitted entity. The market is updated before saving, and the
            // subscriber receives the same configuration object that was saved.
            GeneralConfiguration generalConfiguration = generalConfigurationEntity.getData();
            updateMarketIfPresent(generalConfiguration);
            saveGeneralConfiguration(generalConfiguration);
            return generalConfiguration;
          }
        });
  }

  @Override
  public void saveGeneralConfiguration(GeneralConfiguration generalConfiguration) {
    // The currency list is written here even when it is null or empty; setLocation writes it again
    // only for a non-empty list. A null whitelist leaves the previously stored one in place.
    LocationInfo locationInfo = generalConfiguration.getLocation();
    setStringPreference(Preferences.CURRENCY, gson.toJson(locationInfo.getCurrency()));
    if (generalConfiguration.getProtectedUrlsWhitelistRegexes() != null) setJsonPreference(Preferences.PROTECTED_URLS_WHITELIST_REGEXES, generalConfiguration.getProtectedUrlsWhitelistRegexes());

    setLocation(locationInfo);
    // The feature list goes to featureToggleService rather than being stored by this class.
    featureToggleService.setFeatures(generalConfiguration.getFeatures());

    // Sets the flag to true whenever it is absent or false, so after any save hasNewCurrencyConfig
    // reports true.
    if (!hasPreference(Preferences.HAS_NEW_CURRENCY_CONFIG) || !getBooleanPreference(Preferences.HAS_NEW_CURRENCY_CONFIG, false)) {
      setBooleanPreference(Preferences.HAS_NEW_CURRENCY_CONFIG, true);
    }

    // getRules needs a non-null rules map; the converted map is stored as JSON.
    setStringPreference(Preferences.RULES, gson.toJson(getRules(generalConfiguration.getRules())));
  }

  /**
   * Converts the nested raw maps into Rule objects and keeps both key levels, so {price: {min:
   * {message: m, value: 1}}} becomes {price: {min: Rule(id min, message m, value 1)}}. Every inner
   * map must have a non-null message and value, or toString throws.
   */
  private Map<String, Map<String, Rule>> getRules(Map<String, Map<String, Map<String, Object>>> rules) {
    Map<String, Map<String, Rule>> rulesToPreferences = new HashMap<>();

    for (Map.Entry<String, Map<String, Map<String, Object>>> objects : rules.entrySet()) {
      Map<String, Rule> rulesMap = new HashMap<>();
      for (Map.Entry<String, Map<String, Object>> stringMapEntry : objects.getValue().entrySet()) {
        Rule rule = new Rule.Builder().setId(stringMapEntry.getKey().toString())
            .setMessage(stringMapEntry.getValue().get("message").toString())
            .setValue(stringMapEntry.getValue().get("value").toString()).build();
        rulesMap.put(stringMapEntry.getKey().toString(), rule);
      }
      rulesToPreferences.put(objects.getKey().toString(), rulesMap);
    }
    return rulesToPreferences;
  }

  @Override
  public GeneralConfiguration getGeneralConfigurationFromFile() {
    try (JsonReader jsonReader = new JsonReader(
          new InputStreamReader(getDefinitionInputStream(), "UTF-8"))) {
      GeneralConfigurationEntity generalConfigurationEntity =
          gson.fromJson(jsonReader, GeneralConfigurationEntity.class);
      // Only IOException, such as a missing asset, is caught, logged and turned into a null
      // result. Gson parse failures are unchecked and propagate.
      return generalConfigurationEntity.getData();
    } catch (IOException e) {
      logService.log(Log.INFO, "EXCEPTION", e.toString());
    }

    return null;
  }

  @Override
  public boolean shouldLoadFromFile() {
    // True when either the currency part, or the rules, features and whitelist part, is absent
    // from storage.
    return hasMissingCurrencyConfig() || hasMissingRulesAndFeaturesConfig();
  }

  private boolean hasMissingRulesAndFeaturesConfig() {
    // An empty stored whitelist map counts as absent, just like a missing key, so a configuration
    // with no whitelist entries keeps this true.
    boolean isLoadFromFile = getStringPreference(Preferences.FEATURES, null) == null ||
        getStringPreference(Preferences.RULES, null) == null ||
        getJsonPreference(Preferences.PROTECTED_URLS_WHITELIST_REGEXES, new TypeToken<HashMap<String, List<String>>>(){}.getType(), new HashMap<>()).isEmpty();

    logService.log(Log.INFO, "EXCEPTION", "Currency List - GeneralConfigurationNetwork - hasMissingRulesAndFeaturesConfig : " + isLoadFromFile);
    return isLoadFromFile;
  }

  private boolean hasMissingCurrencyConfig() {
    // Counts as missing when the flag set by saveGeneralConfiguration is not true, or when no
    // default currency string is stored.
    return !hasNewCurrencyConfig() || hasOtherMissingCurrencyPreferences();
  }

  private boolean hasNewCurrencyConfig() {
    boolean hasNewCurrencyConfig =
        getBooleanPreference(Preferences.HAS_NEW_CURRENCY_CONFIG, false);

    logService.log(Log.INFO, "EXCEPTION", "Currency List - GeneralConfigurationNetwork - hasNewCurrencyConfig : " + hasNewCurrencyConfig);
    return hasNewCurrencyConfig;
  }

  private boolean hasOtherMissingCurrencyPreferences() {
    // An absent key reads as the empty string, so absent and empty are treated alike.
    boolean hasOtherMissingCurrencyPreferences = getStringPreference(
        Preferences.DEFAULT_CURRENCY, "")
        .isEmpty();
    logService.log(Log.INFO, "EXCEPTION", "Currency List - GeneralConfigurationNetwork - hasOtherMissingCurrencyPreferences : " + hasOtherMissingCurrencyPreferences);
    return hasOtherMissingCurrencyPreferences;
  }

  private void setLocation(LocationInfo locationInfo) {
    List<Currency> currencyList = locationInfo.getCurrency();
    logService.log(Log.INFO, "EXCEPTION", "Currency List - GeneralConfigurationNetwork - : " + currencyList);
    // With a null or empty list, none of the currency, locale, separator, country or zendesk keys
    // are written. Label experiments are still saved when present.
    if (currencyList != null && !currencyList.isEmpty()) {
      // Starts from the first currency and then takes each one flagged default, so the last
      // default wins: for [A, B default, C default] it picks C, and with no default it keeps A.
      Currency currency = currencyList.get(0);
      for (Currency currencyInMap : currencyList) {
        if (currencyInMap.isDefault()) {
          currency = currencyInMap;
        }
      }
      // Separators and country must be non-null once the list is non-empty, because they are
      // dereferenced without checks.
      setStringPreference(Preferences.SEPARATOR_THOUSAND, locationInfo.getSeparators().getThousand());
      setStringPreference(Preferences.COUNTRY_ISO, locationInfo.getCountry().getIsoCode());
      setStringPreference(Preferences.LOCALE, currency.getLocale());
      // Zendesk URLs are serialized with the Gson from JsonUtils instead of the injected one, and
      // null is passed when they are absent.
      setStringPreference(Preferences.ZENDESK_URLS, locationInfo.getCountry().getZendeskUrls() != null ? JsonUtils.getGson().toJson(locationInfo.getCountry().getZendeskUrls()) : null);
      setStringPreference(Preferences.CURRENCY, gson.toJson(locationInfo.getCurrency()));
      setStringPreference(Preferences.DEFAULT_CURRENCY, gson.toJson(currency));
      setStringPreference(Preferences.CURRENCY_PRE, currency.getPre());
      setStringPreference(Preferences.CURRENCY_POS, currency.getPost());

      // Passes the full list and the chosen currency on to CurrencyUtils after the preferences are
      // written.
      CurrencyUtils.initLocationPreferences(currencyList, currency);
    }
    if (locationInfo.getLabelExperiments() != null) {
      setStringPreference(Preferences.LABEL_EXPERIMENTS, gson.toJson(locationInfo.getLabelExperiments()));
    }
  }

  @Override
  public String getSeparatorThousandFromPreference() {
    return getStringPreference(Preferences.SEPARATOR_THOUSAND, "");
  }

  @Override
  public String getCurrencyPreFromPreference() {
    return getStringPreference(Preferences.CURRENCY_PRE, "");
  }

  @Override
  public String getCurrencyPostFromPreference() {
    return getStringPreference(Preferences.CURRENCY_POS, "");
  }

  @Override
  public Currency getDefaultCurrencyFromPreference() {
    // Gson returns null for a null string, so this is null until a default currency has been
    // stored.
    String defaultCurrency = getStringPreference(Preferences.DEFAULT_CURRENCY, null);
    Type type = new TypeToken<Currency>() {
    }.getType();
    return gson.fromJson(defaultCurrency, type);
  }

  @Override
  public List<Currency> getCurrencyListFromPreference() {
    // Null when no list is stored, by the same Gson rule.
    String currencyList = getStringPreference(Preferences.CURRENCY, null);
    Type type = new TypeToken<List<Currency>>() {
    }.getType();
    return gson.fromJson(currencyList, type);
  }

  private void updateMarketIfPresent(GeneralConfiguration generalConfiguration) {
    // Location must be non-null; without a country the market stays unchanged. The mapped market
    // replaces the shared selection, which changes the asset path opened for definitions from then
    // on.
    if (generalConfiguration.getLocation().getCountry() != null) {
      Market apiMarket = marketMapper.mapFromGeneralConfiguration(generalConfiguration, selectedMarket.getMarket());
      selectedMarket.setMarket(apiMarket);
    }
  }

}
