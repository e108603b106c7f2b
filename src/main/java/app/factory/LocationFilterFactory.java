/*
 * Dagger factory that builds an AbundanceProvider from four dependencies: the filter repository,
 * the location experiment, a Context and the A/B test service. Each get call takes one value from
 * each provider and passes them to newInstance in that order, so every call yields a new instance.
 * create and the constructor only store the providers; nothing is fetched until get.
 */
package app.factory;

import android.content.Context;

import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment;
import com.syletia.panamera.domain.buyers.filter.repository.PNRFilterRepo;

import dagger.internal.Factory;
import javax.inject.Provider;
import olx.com.delorean.domain.service.ABTestService;

public final class LocationFilterFactory implements Factory<AbundanceProvider> {
    private final Provider<PNRFilterRepo> filterRepoProvider;
    private final Provider<ILocationExperiment> experimentProvider;
    private final Provider<Context> contextProvider;
    private final Provider<ABTestService> serviceProvider;

    public LocationFilterFactory(Provider<PNRFilterRepo> filterRepoProvider, Provider<ILocationExperiment> experimentProvider, Provider<Context> contextProvider, Provider<ABTestService> serviceProvider) {
        this.filterRepoProvider = filterRepoProvider;
        this.experimentProvider = experimentProvider;
        this.contextProvider = contextProvider;
        this.serviceProvider = serviceProvider;
    }

    public static LocationFilterFactory create(Provider<PNRFilterRepo> filterRepoProvider, Provider<ILocationExperiment> experimentProvider, Provider<Context> contextProvider, Provider<ABTestService> serviceProvider) {
        return new LocationFilterFactory(filterRepoProvider, experimentProvider, contextProvider, serviceProvider);
    }

    public static AbundanceProvider newInstance(PNRFilterRepo repo, ILocationExperiment experiment, Context context, ABTestService service) {
        return new AbundanceProvider(repo, experiment, context, service);
    }

    @Override
    public AbundanceProvider get() {
        // Providers are asked in constructor order; a scoped provider returns the same object each
        // time, an unscoped one a new object.
        return newInstance(this.filterRepoProvider.get(), this.experimentProvider.get(), this.contextProvider.get(), this.serviceProvider.get());
    }
}
