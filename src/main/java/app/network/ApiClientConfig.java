/*
 * Gathers the settings a network client is built from: base URL, Gson instance, default headers
 * and query params, OkHttp interceptors, Gson type adapters, cache size, and debug and logging
 * flags. The constructor fills defaults in a fixed order: first the optional language interceptor,
 * then the User-Agent and debug headers, then the type adapters and the cache size. Callers may
 * then add or overwrite entries through the add methods. The getters hand back the same map and
 * list objects the add methods write to.
 */
package app.network;

import android.text.TextUtils;

import app.config.AppConfig;

import com.google.gson.Gson;
import com.norravia.network.internal.serialize.LenientBooleanAdapter;
import com.norravia.network.internal.serialize.PhoneLoginCredentials;
import com.norravia.network.internal.serialize.PhoneLoginSerializer;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

@SuppressWarnings("ALL")
public class ApiClientConfig {

    public static final String LANGUAGE = "lang";
    private static final String USER_AGENT_HEADER = "User-Agent";
    private static final String OFFICE_HEADER = "X-OLX-Coming-From-Office";
    private static final String X_ORIGIN = "X-Origin-Panamera";
    private static final String OFFICE_HEADER_VALUE = "1";
    public static final String SENSOR_DATA_HEADER = "X-acf-sensor-data";
    public static final String BOT_DETECTION_HEADER_NAME = "Server";
    public static final String BOT_DETECTION_HEADER_VALUE = "AkamaiGHost";

    private final String baseUrl;
    private final boolean logActive;
    private final boolean debug;
    /**
     * Query params keyed by name; a repeated key replaces the earlier value.
     */
    private final Map<String, String> qParams;
    private final Map<String, String> headers;
    private final List<Interceptor> interceptors;
    /**
     * Adapters are stored as Object, so any adapter kind can be registered; a repeated type
     * replaces the earlier adapter.
     */
    private final Map<Type, Object> typeAdapters;
    private final Gson gson;

    /**
     * Not final because setBaseHeadersHeaders substitutes a default when the given value is empty.
     */
    private String userAgent;
    private long cacheSize;

    /**
     * Holds the base network configuration: base url, headers, query params, interceptors,
     * type adapters, cache size and the debug and {@link ApiClientConfig#logActive} flags.
     */
    public ApiClientConfig(final String baseUrl, final String userAgent, final Gson gson, final boolean debug, boolean logActive, final AppConfig appConfig) {
        this.baseUrl = baseUrl;
        this.debug = debug;
        this.userAgent = userAgent;
        this.logActive = logActive;

        // Initialization
        this.qParams = new HashMap<>();
        this.headers = new HashMap<>();
        this.interceptors = new ArrayList<>();
        this.typeAdapters = new HashMap<>();

        this.gson = gson;

        // The interceptor is added before any caller can reach addInterceptor, so when present it
        // is first in the list.
        if (appConfig.isMultiLanguageEnabled()) {
            // Adds the language query param to every request
            this.interceptors.add(getLanguageInterceptor(appConfig));
        }

        // Base headers
        this.setBaseHeadersHeaders(debug);
        // Base Type adapters
        this.setBaseTypeAdapters();
        // default cache size 10Mb
        this.setCacheSize(10 * 1024 * 1024);
    }

    private Interceptor getLanguageInterceptor(final AppConfig appConfig) {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                HttpUrl.Builder builder = request.url().newBuilder();
                // The locale is read on each request, so a locale change applies to later calls.
                // The value is added as already encoded, and it is appended even if the URL
                // already carries a lang param.
                builder.addEncodedQueryParameter(LANGUAGE, appConfig.getLocale());
                HttpUrl httpUrl = builder.build();
                Request newRequest = request.newBuilder().url(httpUrl).build();
                return chain.proceed(newRequest);
            }
        };
    }

    private void setBaseHeadersHeaders(boolean debug) {
        // TextUtils.isEmpty treats both null and an empty string as empty, so either falls back to
        // "android".
        if (TextUtils.isEmpty(this.userAgent)) {
            this.userAgent = "android";
        }

        this.headers.put(USER_AGENT_HEADER, this.userAgent);
        if (debug) {
            // Office header is sent only in debug mode
            this.headers.put(OFFICE_HEADER, OFFICE_HEADER_VALUE);
        }
    }

    private void setBaseTypeAdapters() {
        // One adapter instance serves both the boxed and the primitive boolean type, so both parse
        // the same way.
        LenientBooleanAdapter booleanAdapter = new LenientBooleanAdapter();
        this.typeAdapters.put(Boolean.class, booleanAdapter);
        this.typeAdapters.put(boolean.class, booleanAdapter);
        this.typeAdapters.put(PhoneLoginCredentials.class, new PhoneLoginSerializer());
    }

    /**
     * HashMap.put replaces an existing key, so this can override the default User-Agent or the
     * debug-only header.
     */
    public void addHeader(String key, String value) {
        this.headers.put(key, value);
    }

    public void addInterceptor(Interceptor interceptor) {
        this.interceptors.add(interceptor);
    }

    public void addOrigin(Environment env) {
        // Example: addOrigin(Environment.STAGING) sets the origin header to Staging.
        this.addHeader(X_ORIGIN, env.getValue());
    }

    public void addQueryParam(String key, String value) {
        this.qParams.put(key, value);
    }

    /**
     * Registering a type already present, such as Boolean.class, replaces its default adapter;
     * boolean.class keeps the lenient one unless it is replaced too.
     */
    public void addTypeAdapter(Type type, Object adapter) {
        this.typeAdapters.put(type, adapter);
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public long getCacheSize() {
        return cacheSize;
    }

    /**
     * The constructor sets 10 * 1024 * 1024 = 10,485,760; a later call replaces that value.
     */
    public void setCacheSize(long cacheSize) {
        this.cacheSize = cacheSize;
    }

    public Gson getGson() {
        return gson;
    }

    public Map<String, String> getHeaders() {
        // Returns the map itself, not a copy, so changes made through it reach this config.
        return headers;
    }

    public List<Interceptor> getInterceptors() {
        return interceptors;
    }

    public Map<Type, Object> getTypeAdapters() {
        return typeAdapters;
    }

    public Map<String, String> getqParams() {
        return qParams;
    }

    public boolean isDebug() {
        return debug;
    }

    public boolean isLogActive() {
        return logActive;
    }
}
