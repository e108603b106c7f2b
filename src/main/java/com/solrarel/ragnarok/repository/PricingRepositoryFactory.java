package com.solrarel.ragnarok.repository;

import com.solrarel.ragnarok.core.network.services.PricingEngineService;
import com.solrarel.ragnarok.contract.log.LogService2;

import g.c.c;

import k.a.a;

/**
 * Builds a new PricingRepository on every get(). Both providers are read on each call, pricing
 * service first and then log service, matching the constructor's order.
 */
public final class PricingRepositoryFactory implements c<PricingRepository> {
    private final a<PricingEngineService> pricingServiceProvider;
    private final a<LogService2> analyticsTrackerProvider;

    public PricingRepositoryFactory(a<PricingEngineService> pricingServiceProvider, a<LogService2> analyticsTrackerProvider) {
        this.pricingServiceProvider = pricingServiceProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    public static PricingRepositoryFactory newInstance(a<PricingEngineService> pricingServiceProvider, a<LogService2> analyticsTrackerProvider) {
        return new PricingRepositoryFactory(pricingServiceProvider, analyticsTrackerProvider);
    }

    public static PricingRepository providePricingRepository(PricingEngineService pricingEngineService, LogService2 analyticsTracker) {
        return new PricingRepository(pricingEngineService, analyticsTracker);
    }

    @Override // k.a.a
    public PricingRepository get() {
        return providePricingRepository(this.pricingServiceProvider.get(), this.analyticsTrackerProvider.get());
    }
}
