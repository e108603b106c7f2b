/*
 * Dagger factory that builds a PricingRepository from a pricing engine service and a LogService2
 * logger, creating a new repository on each get() call. newInstance wraps the two providers, and
 * providePricingRepository builds a repository straight from dependencies that are already
 * resolved.
 */
package com.solrarel.ragnarok.repository;

import com.solrarel.ragnarok.core.network.services.PricingEngineService;
import com.solrarel.ragnarok.api.logging.LogService2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PricingRepositoryFactory implements Factory<PricingRepository> {
    private final Provider<PricingEngineService> pricingServiceProvider;
    private final Provider<LogService2> analyticsTrackerProvider;

    public PricingRepositoryFactory(Provider<PricingEngineService> pricingServiceProvider, Provider<LogService2> analyticsTrackerProvider) {
        this.pricingServiceProvider = pricingServiceProvider;
        this.analyticsTrackerProvider = analyticsTrackerProvider;
    }

    public static PricingRepositoryFactory newInstance(Provider<PricingEngineService> pricingServiceProvider, Provider<LogService2> analyticsTrackerProvider) {
        return new PricingRepositoryFactory(pricingServiceProvider, analyticsTrackerProvider);
    }

    /**
     * Passes the arguments to the constructor in the order service, then logger.
     */
    public static PricingRepository providePricingRepository(PricingEngineService pricingEngineService, LogService2 analyticsTracker) {
        return new PricingRepository(pricingEngineService, analyticsTracker);
    }

    @Override // javax.inject.Provider
    public PricingRepository get() {
        // Pulls both providers afresh on each call, in constructor order, so whether instances are
        // shared is decided by the providers.
        return providePricingRepository(this.pricingServiceProvider.get(), this.analyticsTrackerProvider.get());
    }
}
