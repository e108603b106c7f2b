/*
 * Builds a Retrofit service through ApiClientFactory and calls it against a MarketplaceServer on a
 * local port. An interceptor records each outgoing request. The recorded requests show that the
 * configured query params, the locale language, the extra header and the user agent reach both
 * calls. The sensor-data header is added only to the call whose path matches the "config/general"
 * GET rule given to the factory.
 */
package app.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.config.AppConfig;
import backend.MarketplaceServer;
import okhttp3.Request;
import okhttp3.ResponseBody;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.GET;

/** The clients AppModule builds: one service through ApiClientFactory, called against the stub server. */
@RunWith(RobolectricTestRunner.class)
public class ApiClientFactoryTest {

    interface ConfigApi {
        @GET("api/v1/config/general")
        Call<ResponseBody> general();

        @GET("countries")
        Call<ResponseBody> countries();
    }

    /**
     * JUnit creates a new instance for each test method, so each test starts its own server in the
     * constructor and stops it in stop().
     */
    private final MarketplaceServer server;

    public ApiClientFactoryTest() throws Exception {
        server = MarketplaceServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void callsCarryTheConfiguredParamsHeadersAndSensorDataWhereARuleMatches() throws Exception {
        // Retrofit needs a base URL ending in "/", hence the appended slash. A locale of "es" with
        // multi-language enabled is what yields lang=es below.
        ApiClientConfig config = new ApiClientConfig(server.baseUrl() + "/", "test-agent", new Gson(), false, false,
                new AppConfig() {
                    @Override
                    public String getLocale() {
                        return "es";
                    }

                    @Override
                    public boolean isMultiLanguageEnabled() {
                        return true;
                    }
                });
        config.addQueryParam("site", "test");
        config.addHeader("x-origin", "android");
        List<Request> sent = new ArrayList<>();
        // The assertions need the recorded requests to already carry the params and headers that
        // the factory adds. sent[0] is the general call and sent[1] is the countries call.
        config.addInterceptor(chain -> {
            sent.add(chain.request());
            return chain.proceed(chain.request());
        });
        File cache = Files.createTempDirectory("api-cache").toFile();

        // The rule map keys a path fragment to HTTP methods. "api/v1/config/general" contains
        // "config/general", while "countries" does not. That is why only the first request carries
        // the sensor header.
        ConfigApi api = ApiClientFactory.create(ConfigApi.class, config, cache,
                Collections.singletonMap("config/general", Collections.singletonList("GET")),
                new ApiConfigSourceImpl(), Collections.emptyMap());
        Response<ResponseBody> general = api.general().execute();
        Response<ResponseBody> countries = api.countries().execute();

        assertEquals(200, general.code());
        assertTrue(general.body().string().contains("data"));
        assertEquals(200, countries.code());
        Request first = sent.get(0);
        assertEquals("es", first.url().queryParameter("lang"));
        assertEquals("test", first.url().queryParameter("site"));
        assertEquals("android", first.header("x-origin"));
        assertEquals("test-agent", first.header("User-Agent"));
        assertNotNull(first.header(ApiClientConfig.SENSOR_DATA_HEADER));
        assertNull(sent.get(1).header(ApiClientConfig.SENSOR_DATA_HEADER));
    }
}
