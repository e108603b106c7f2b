/*
 * Supplies an AdRecommendationService to the Dagger graph by pulling a contract, a user item
 * mapper and the application from their providers and handing them to
 * ServiceModule.createAdRecommendationService. get() fetches all three dependencies on every call
 * and delegates to the static provide method, which is public so it can be called without a
 * factory instance. The static create method only wraps the constructor arguments, and no work
 * happens until get() is called.
 */
package app.di.providers;

import com.syletia.panamera.domain.buyers.home.repository.AdRecommendationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.delorean.application.DeloreanApplication;
import olx.com.delorean.data.mapper.AdUserItemMapper;
import olx.com.delorean.data.net.AdRecommendationContract;

public final class AdRecommendationServiceFactory implements Factory<AdRecommendationService> {
    private final ServiceModule module;
    private final Provider<AdRecommendationContract> contractProvider;
    private final Provider<AdUserItemMapper> mapperProvider;
    private final Provider<DeloreanApplication> applicationProvider;

    public AdRecommendationServiceFactory(ServiceModule module, Provider<AdRecommendationContract> contractProvider,
                                          Provider<AdUserItemMapper> mapperProvider, Provider<DeloreanApplication> applicationProvider) {
        this.module = module;
        this.contractProvider = contractProvider;
        this.mapperProvider = mapperProvider;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AdRecommendationService get() {
        // Dependencies are resolved in argument order: contract, then mapper, then application. A
        // provider that throws stops the later ones from being queried.
        return provideAdRecommendationService(module, contractProvider.get(),
                mapperProvider.get(), applicationProvider.get());
    }

    public static AdRecommendationServiceFactory create(ServiceModule module,
                                                        Provider<AdRecommendationContract> contractProvider,
                                                        Provider<AdUserItemMapper> userItemProvider,
                                                        Provider<DeloreanApplication> deloreanApplicationProvider) {
        return new AdRecommendationServiceFactory(module, contractProvider, userItemProvider, deloreanApplicationProvider);
    }

    public static AdRecommendationService provideAdRecommendationService(
            ServiceModule instance,
            AdRecommendationContract adRecommendationContract,
            AdUserItemMapper adUserItemMapper,
            DeloreanApplication deloreanApplication) {
        // A null return from the module fails here with a NullPointerException carrying this
        // message, so the null never reaches callers.
        return Preconditions.checkNotNull(instance.createAdRecommendationService(adRecommendationContract,
                adUserItemMapper,
                deloreanApplication), "Cannot return null from a non-@Nullable @Provides method");
    }
}
