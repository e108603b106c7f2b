/*
 * Builds the HTTP stack from an ApiClientConfig: a request interceptor, a logging interceptor, a
 * disk cache, an OkHttpClient and a Retrofit with RxJava2 call adapters and the config's Gson. The
 * query/header interceptor appends every configured query parameter, adds the sensor header when a
 * rule from the ApiConfigSource matches the path and method, then adds every configured header.
 * The factories in this package call these package-private methods in dependency order, and each
 * call builds a new object.
 */
package app.network;

import com.syletia.laquesis.main.LaquesisInterceptor;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkModule {

    private final ApiClientConfig config;

    private final File cacheDir;

    private final ApiConfigSource sensorData;

    public NetworkModule(ApiClientConfig config, File cacheDir, ApiConfigSource sensorData, Map<String, String> sensorData1) {
        this.config = config;
        this.cacheDir = cacheDir;
        this.sensorData = sensorData;
    }

    File getCacheDir() {
        return cacheDir;
    }

    Interceptor getQueryHeaderInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // Encoded query parameters are appended, not replaced, so a key already in the URL
                // is repeated; the values are inserted as given, without further escaping.
                HttpUrl.Builder builder = request.url().newBuilder();
                for (Map.Entry<String, String> entry : config.getqParams().entrySet()) {
                    builder.addEncodedQueryParameter(entry.getKey(), entry.getValue());
                }
                HttpUrl url = builder.build();
                Request.Builder requestBuilder = request.newBuilder().
                        url(url);

                // Checked against the incoming request; only the query changed, so its path and
                // method are those of the rebuilt one.
                addSensorHeader(requestBuilder, request);

                // addHeader keeps any existing value with the same name, so a configured header is
                // added alongside one already on the request.
                for (Map.Entry<String, String> entry : config.getHeaders().entrySet()) {
                    requestBuilder.addHeader(entry.getKey(), entry.getValue());
                }

                return chain.proceed(requestBuilder.build());
            }
        };
    }

    Interceptor getLoggingInterceptor() {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BODY logs headers and full bodies of requests and responses; NONE logs nothing.
        if (config.isLogActive()) {
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);

        } else {
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.NONE);
        }
        return httpLoggingInterceptor;
    }

    String getBaseUrl() {
        return config.getBaseUrl();
    }

    Cache getCache(File directory) {
        // The size from the config is the cache's maximum in bytes.
        return new Cache(directory, config.getCacheSize());
    }

    OkHttpClient getOkHttpClient(Interceptor queryHeaderInterceptor, Interceptor loggingInterceptor, Cache cache) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Only HTTP/1.1 is offered, so HTTP/2 is never negotiated.
        builder.protocols(Collections.singletonList(Protocol.HTTP_1_1));
        // Connect, read and write each time out after 20 seconds.
        builder.connectTimeout(20L, TimeUnit.SECONDS);
        builder.readTimeout(20L, TimeUnit.SECONDS);
        builder.writeTimeout(20L, TimeUnit.SECONDS);

        // Application interceptors run in the order added: the query/header one first, so the
        // config's interceptors and the logger see its parameters and headers, and
        // LaquesisInterceptor runs last of them.
        builder.addInterceptor(queryHeaderInterceptor);

        for (Interceptor interceptor : config.getInterceptors()) {
            builder.addInterceptor(interceptor);
        }

        builder.addInterceptor(loggingInterceptor);

        builder.addInterceptor(new LaquesisInterceptor());
        // Responses go into the given cache, subject to their HTTP caching headers.
        builder.cache(cache);

        return builder.build();
    }

    // Adds the sensor data header only to requests whose path and method match one of the rules
    private void addSensorHeader(Request.Builder requestBuilder, Request request) {
        // request.url().url() is a java.net.URL, whose getPath excludes the query string.
        String path = request.url().url().getPath();
        String method = request.method();
        if (matchesSensorRule(path, method)) {
            requestBuilder.addHeader("X-acf-sensor-data", sensorData.getVersion());
        }
    }

    /**
     * Returns at the first rule whose matches(path, method) is true; an empty rule list means no
     * header is added.
     */
    private boolean matchesSensorRule(String path, String method) {
        for (RegexRule regexRule : sensorData.getRules()) {
            if (regexRule.matches(path, method)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Retrofit.Builder.baseUrl throws for a URL it cannot parse, and a base URL with a path must
     * end in '/'.
     */
    Retrofit getRetrofit(OkHttpClient okHttpClient, String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(config.getGson()))
                .client(okHttpClient)
                .build();
    }
}
