/*
 * Fetches ad counts per filter value through PNRFilterStorage, using a real Retrofit FiltersClient
 * aimed at a MarketplaceServer, then reads one count back. Collaborators that the storage needs
 * but this test does not exercise are dynamic proxies answering false, an empty string or null.
 * The suspend function updateFilterAbundance is called from Java through runBlocking.
 */
package com.syletia.panamera.data.buyers.filter.repository_impl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.syletia.panamera.data.buyers.listings.mapper.SearchExperienceApiSearchQueryMapper;
import com.syletia.panamera.domain.buyers.common.entity.SearchExperienceFilters;
import com.syletia.panamera.domain.buyers.filter.repository.StatusAbundanceDataUpdate;
import com.syletia.panamera.domain.buyers.listings.repository.SearchExperienceContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import java.lang.reflect.Proxy;

import backend.MarketplaceServer;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import olx.com.delorean.data.listings.repository.contracts.FiltersClient;
import olx.com.delorean.domain.repository.DevUserRepository;
import olx.com.delorean.domain.service.ABTestService;
import org.junit.After;
import org.junit.Test;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/** The filter screens' ad counts: fetched for the search's filters, then read back per value. */
public class PNRFilterStorageTest {

    private final MarketplaceServer server;

    /**
     * Started in the constructor, which may throw checked exceptions, so each test instance gets
     * its own server; stop shuts it down afterwards.
     */
    public PNRFilterStorageTest() throws Exception {
        server = MarketplaceServer.start();
    }

    @After
    public void stop() {
        server.stop();
    }

    @SuppressWarnings("unchecked")
    private <T> T answeringNothing(Class<T> type) {
        // Methods returning boolean give false, methods returning String give the empty string,
        // and all others give null.
        return (T) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> method.getReturnType() == boolean.class ? false
                        : method.getReturnType() == String.class ? "" : null);
    }

    @Test
    public void countsTheSearchsAdsPerFilterValue() throws Exception {
        FiltersClient client = new Retrofit.Builder().baseUrl(server.baseUrl() + "/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(FiltersClient.class);
        PNRFilterStorage storage = new PNRFilterStorage(client,
                new SearchExperienceApiSearchQueryMapper(answeringNothing(DevUserRepository.class),
                        answeringNothing(TrackingService.class), answeringNothing(ABTestService.class), null),
                answeringNothing(SearchExperienceContextRepository.class));
        // Empty, default filters for the search whose counts are fetched.
        SearchExperienceFilters filters = new SearchExperienceFilters();

        // The lambda is the suspend block: it passes the continuation on to the suspend call, and
        // runBlocking returns the status once that call completes.
        StatusAbundanceDataUpdate status = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> storage.updateFilterAbundance(filters, continuation));

        assertEquals(StatusAbundanceDataUpdate.Success, status);
        // Counts are returned as strings; the stub server reports 2 ads for category 84.
        assertEquals("2", storage.getAbundanceForDefaultFilter("category", "84"));
        try {
            storage.getAbundanceForDefaultFilter("category", "999999");
            fail("a value without ads has no count");
        } catch (Exception expected) {
            // A value without a count throws AbundanceException.NotFound instead of returning a
            // count. Comparing exact classes also rules out subclasses.
            assertEquals(AbundanceException.NotFound.class, expected.getClass());
        }
    }
}
