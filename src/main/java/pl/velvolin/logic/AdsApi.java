package pl.velvolin.logic;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.velvolin.application.TablicaApplication;
import pl.velvolin.config.ApiUrls;
import pl.velvolin.data.Ad;
import pl.velvolin.data.AdList;
import pl.velvolin.data.LocalityAutocompleteResponse;
import pl.velvolin.data.LocationAutocompleteData;
import pl.velvolin.data.Parameters;
import pl.velvolin.data.net.responses.BaseResponse;
import pl.velvolin.data.net.responses.LocationDefinitionsResponse;
import pl.velvolin.data.net.responses.MessageUnreadCountResponse;
import pl.velvolin.data.net.responses.ObservedAdsResponse;
import pl.velvolin.data.net.responses.ObservedSearchesResponse;
import pl.velvolin.data.net.responses.OtpValidateResponse;
import pl.velvolin.data.net.responses.conversation.MyConversationResponse;
import pl.velvolin.helpers.PrefsHelper;
import pl.velvolin.logic.contracts.TablicaOlxService;
import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.converter.ConversionException;
import retrofit.converter.JacksonConverter;

/**
 * The module's calls to the site's API, over {@link TablicaOlxService}. Each call blocks, so it
 * runs off the main thread; failures come as RetrofitError.
 */
public class AdsApi {

    private static final String SESSION_KEY = "session_token";

    static final ObjectMapper MAPPER = new ObjectMapper()
            .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private static TablicaOlxService service;
    private static String serviceBaseUrl;

    /** The service for the current base address, made again when the address changes. */
    public static synchronized TablicaOlxService getService() {
        String baseUrl = ApiUrls.getBaseUrl();
        if (service == null || !baseUrl.equals(serviceBaseUrl)) {
            service = new RestAdapter.Builder()
                    .setEndpoint(baseUrl)
                    .setConverter(new JacksonConverter(MAPPER))
                    .setRequestInterceptor(new RequestInterceptor() {
                        @Override
                        public void intercept(RequestFacade request) {
                            String session = getSession();
                            if (session != null) {
                                request.addHeader("Cookie", "session=" + session);
                            }
                        }
                    })
                    .build()
                    .create(TablicaOlxService.class);
            serviceBaseUrl = baseUrl;
        }
        return service;
    }

    /** The session the site gave at sign-in, sent with every call; null when signed out. */
    public static String getSession() {
        return PrefsHelper.getString(TablicaApplication.getAppContext(), SESSION_KEY, null);
    }

    public static void setSession(String session) {
        PrefsHelper.putString(TablicaApplication.getAppContext(), SESSION_KEY, session);
    }

    /** What a full address of the site answers (one the service's paths don't cover), as type. */
    static <T> T get(String url, Class<T> type) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        String session = getSession();
        if (session != null) {
            connection.setRequestProperty("Cookie", "session=" + session);
        }
        try (InputStream in = connection.getInputStream()) {
            return MAPPER.readValue(in, type);
        } finally {
            connection.disconnect();
        }
    }

    /** The parameter definitions at this address. */
    public static Parameters getParameters(String url) throws IOException {
        return get(url, Parameters.class);
    }

    /** A page of ads at this address (a list's next page, a user's ads). */
    public static AdList getAdList(String url) throws IOException {
        return get(url, AdList.class);
    }

    /** The ad at this address. */
    public static Ad getAd(String url) throws IOException {
        return get(url, Ad.class);
    }

    /** The conversation at this address (as a push message or the site gives it). */
    public static MyConversationResponse getConversation(String url) throws IOException {
        return get(url, MyConversationResponse.class);
    }

    public static LocationDefinitionsResponse getLocationDefinitions() {
        return getService().getLocationsDefinitions();
    }

    /** The localities of a place matching the text ("" for all of them). */
    public static LocalityAutocompleteResponse getLocalities(String text, String parentId, String all) throws ConversionException {
        return getService().getAllLocalities(text, parentId, all);
    }

    /** The cities near a position. */
    public static List<LocationAutocompleteData> getUserCities(String latitude, String longitude) throws ConversionException {
        return getService().getCitySuggestion(longitude, latitude);
    }

    /** Adds the ad to the observed ones, or takes it off. */
    public static ObservedAdsResponse observeAd(boolean add, String adId) {
        return add ? getService().addObservedAd(adId) : getService().removeObservedAd(adId);
    }

    public static ObservedSearchesResponse addObservedSearch(Map<String, String> params) {
        return getService().addObservedSearch(params);
    }

    /** Starts counting the new ads of an observed search, given by its id. */
    public static ObservedSearchesResponse createSearchCounterById(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id", id);
        return getService().addObservedSearch(params);
    }

    /** Starts counting the new ads of a search, given by its parameters. */
    public static ObservedSearchesResponse createSearchCounterByParams(Map<String, String> params) {
        return getService().addObservedSearch(params);
    }

    /** Switches the alerts of an observed search on or off. */
    public static BaseResponse setSearchSubscription(String id, boolean on) {
        return getService().changeSearchAlarm(id, on ? "on" : "off");
    }

    public static OtpValidateResponse confirmAdOtp(String adId, String otp, String mode, boolean autoConfirm) {
        return getService().validatePostAdOtp(adId, otp, mode, autoConfirm ? "1" : "0");
    }

    public static OtpValidateResponse confirmPhoneChangeOtp(String otp, String phone, String hash, boolean autoConfirm) {
        return getService().validateChangePhOtp(otp, phone, hash, autoConfirm ? "1" : "0");
    }

    /** Binds the device's push token to the user; true when the site took it. */
    public static boolean registerToken(String token) {
        BaseResponse response = getService().bindGCMToken(token);
        return response != null && response.isSucceeded();
    }

    public static MessageUnreadCountResponse getUnreadCount() {
        return getService().getMessageUnreadCount();
    }
}
