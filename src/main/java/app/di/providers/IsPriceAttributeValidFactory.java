/*
 * Supplies an IsPriceAttributeValid action built by the module's createIsPriceAttributeValid. It
 * uses the same seven kinds of input as attribute validation: an ApiClientConfig, a Context, an
 * ApiConfigSource, Drafts, a CategorizationRepository, a Gson value and a TrackingService.
 * Providers for all seven are stored at construction. Each get() resolves them and hands the
 * values, with the module, to the static provideIsPriceAttributeValid, which rejects a null
 * result.
 */
package app.di.providers;

import android.content.Context;

import app.network.ApiClientConfig;
import app.network.ApiConfigSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.google.gson.Gson;
import javax.inject.Provider;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import olx.com.delorean.domain.actions.posting.IsPriceAttributeValid;
import olx.com.delorean.domain.model.posting.draft.Drafts;
import olx.com.delorean.domain.repository.CategorizationRepository;

public final class IsPriceAttributeValidFactory implements Factory<IsPriceAttributeValid> {
    private final AppModule module;
    private final Provider<ApiClientConfig> appService;
    private final Provider<Context> context;
    private final Provider<ApiConfigSource> deviceSettings;
    private final Provider<Drafts> drafts;
    private final Provider<CategorizationRepository> categorizationRepository;
    private final Provider<Gson> configuration;
    private final Provider<TrackingService> trackingService;

    public IsPriceAttributeValidFactory(AppModule module, Provider<ApiClientConfig> appService, Provider<Context> context, Provider<ApiConfigSource> deviceSettings, Provider<Drafts> drafts, Provider<CategorizationRepository> categorizationRepository, Provider<Gson> configuration, Provider<TrackingService> trackingService) {
        this.module = module;
        this.appService = appService;
        this.context = context;
        this.deviceSettings = deviceSettings;
        this.drafts = drafts;
        this.categorizationRepository = categorizationRepository;
        this.configuration = configuration;
        this.trackingService = trackingService;
    }

    /**
     * Static counterpart of the constructor, taking the same eight arguments in the same order.
     */
    public static IsPriceAttributeValidFactory create(AppModule module, Provider<ApiClientConfig> appService, Provider<Context> context, Provider<ApiConfigSource> deviceSettings, Provider<Drafts> drafts, Provider<CategorizationRepository> categorizationRepository, Provider<Gson> configuration, Provider<TrackingService> trackingService) {
        return new IsPriceAttributeValidFactory(module, appService, context, deviceSettings, drafts, categorizationRepository, configuration, trackingService);
    }

    /**
     * Forwards its seven value arguments to the module unchanged and in the same order; it can be
     * called directly when the values are already resolved, bypassing the providers.
     */
    public static IsPriceAttributeValid provideIsPriceAttributeValid(AppModule module, ApiClientConfig appService, Context context, ApiConfigSource deviceSettings, Drafts drafts, CategorizationRepository repository, Gson configuration, TrackingService service) {
        IsPriceAttributeValid valid = module.createIsPriceAttributeValid(appService, context, deviceSettings, drafts, repository, configuration, service);
        // Throws a NullPointerException with this message if the module returns null.
        Preconditions.checkNotNull(valid, "Cannot return null from a non-@Nullable @Provides method");
        return valid;
    }

    @Override
    public IsPriceAttributeValid get() {
        // Each call resolves every provider again, left to right from appService to
        // trackingService, so whether the inputs are shared between calls depends on how those
        // providers are bound.
        return provideIsPriceAttributeValid(this.module, this.appService.get(), this.context.get(), this.deviceSettings.get(), this.drafts.get(), this.categorizationRepository.get(), this.configuration.get(), this.trackingService.get());
    }
}
