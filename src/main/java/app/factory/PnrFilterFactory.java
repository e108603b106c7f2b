/*
 * Dagger factory that builds a new AbundanceUpdater on each get from the filter repository and A/B
 * test service taken from its providers. The static newInstance builds one directly from ready
 * values, and create makes the factory from providers.
 */
package app.factory;

import com.syletia.panamera.domain.buyers.filter.repository.PNRFilterRepo;

import dagger.internal.Factory;
import javax.inject.Provider;
import olx.com.delorean.domain.service.ABTestService;

public final class PnrFilterFactory implements Factory<AbundanceUpdater> {
    private final Provider<PNRFilterRepo> repoProvider;
    private final Provider<ABTestService> serviceProvider;

    public PnrFilterFactory(Provider<PNRFilterRepo> repoProvider, Provider<ABTestService> serviceProvider) {
        this.repoProvider = repoProvider;
        this.serviceProvider = serviceProvider;
    }

    public static PnrFilterFactory create(Provider<PNRFilterRepo> repoProvider, Provider<ABTestService> serviceProvider) {
        return new PnrFilterFactory(repoProvider, serviceProvider);
    }

    public static AbundanceUpdater newInstance(PNRFilterRepo repo, ABTestService service) {
        return new AbundanceUpdater(repo, service);
    }

    @Override
    public AbundanceUpdater get() {
        return newInstance(this.repoProvider.get(), this.serviceProvider.get());
    }
}
