/*
 * Fetches the available markets from the stub backend through AvailableMarketsNetworkWithCache,
 * then stores a selection with updateMarket. The selected market and the application settings live
 * in key-value clients from one shared-preferences factory. The same settings and the language
 * config are handed to the factory that makes the remote client. GetAvailableMarkets runs the
 * fetch, and the assertions read the selection back from its local storage.
 */
package com.syletia.panamera.data.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.config.AppConfig;
import app.market.HeaderBuilder;
import app.market.Market;

import app.network.ApiConfigSourceImpl;

import backend.MarketplaceServer;

import com.syletia.panamera.data.common.infrastructure.clients.GaiaRemoteClientFactory;
import com.syletia.panamera.data.common.infrastructure.clients.LocalClient;
import com.syletia.panamera.data.common.infrastructure.clients.SharedPreferencesKeyValueClientFactory;
import com.syletia.panamera.data.common.infrastructure.repository.ApplicationSettingsLocal;
import com.syletia.panamera.data.common.infrastructure.repository.AvailableMarketsNetworkWithCache;
import com.syletia.panamera.data.common.infrastructure.repository.SelectedMarketLocalStorage;
import com.syletia.panamera.data.common.infrastructure.utils.JsonUtils;
import com.syletia.panamera.data.common.service.LocalLogService;
import com.syletia.panamera.domain.common.infrastruture.usecase.GetAvailableMarkets;

import java.util.List;

import kotlin.LazyKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The markets fetch: the countries the backend serves become markets, and updating them keeps a
 * selection that the app then reads back.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketsTest {

    /**
     * Set inside the test rather than at construction, so the After hook checks it for null.
     */
    private MarketplaceServer server;

    @After
    public void stop() {
        if (server != null) {
            server.stop();
        }
    }

    @Test
    public void marketsComeFromTheBackendAndOneIsSelected() throws Exception {
        server = MarketplaceServer.start();
        Context context = RuntimeEnvironment.getApplication();
        // One factory hands out separately named clients: selectedMarket stores a Market and
        // applicationSettings stores a HeaderBuilder.
        SharedPreferencesKeyValueClientFactory clients = new SharedPreferencesKeyValueClientFactory(context, JsonUtils.getCustomGson());
        SelectedMarketLocalStorage selectedMarket = new SelectedMarketLocalStorage(new LocalClient<>(clients.createClient("selectedMarket"), Market.class));
        ApplicationSettingsLocal settings = new ApplicationSettingsLocal(new LocalClient<>(clients.createClient("applicationSettings"), HeaderBuilder.class), false);
        AppConfig language = new AppConfig() {
            @Override
            public String getLocale() {
                return "en";
            }

            @Override
            public boolean isMultiLanguageEnabled() {
                return false;
            }
        };
        // The countries host is the one the setting marketplace.backend names.
        AvailableMarketsNetworkWithCache.RemoteClient remoteClient = new GaiaRemoteClientFactory("1.0", context.getCacheDir(),
                new ApiConfigSourceImpl(), new LocalLogService(), settings, language)
                .createRemoteClient(AvailableMarketsNetworkWithCache.RemoteClient.class);
        AvailableMarketsNetworkWithCache markets = new AvailableMarketsNetworkWithCache(context, context.getPackageName(),
                remoteClient, selectedMarket, new LocalLogService(), settings);

        // GetAvailableMarkets takes its repository lazily; lazyOf wraps the one already built.
        List<Market> list = new GetAvailableMarkets(LazyKt.lazyOf(markets)).invoke().blockingGet();
        assertFalse(list.isEmpty());
        Market first = list.get(0);
        // An ISO code equal to its own upper-cased form shows that the codes come back in upper
        // case.
        assertEquals(first.getIsoCode().toUpperCase(), first.getIsoCode());
        // The first market's API URL is exactly the stub server's base URL.
        assertEquals(server.baseUrl(), first.getConfiguration().getApiUrl());
        // Fetching the list does not by itself store a selection.
        assertFalse(selectedMarket.isAvailable());

        markets.updateMarket().blockingGet();
        assertTrue(selectedMarket.isAvailable());
        // The stored selection equals the first market of the fetched list.
        assertEquals(first, selectedMarket.getMarket());
    }
}
