/*
 * Supplies an IsAttributeValid action built by the module's createIsAttributeValid from seven
 * inputs: an ApiClientConfig, a Context, an ApiConfigSource, Drafts, a CategorizationRepository, a
 * Gson value and a TrackingService. The factory holds one provider per input and resolves all of
 * them on every get(). It then delegates to the static provideIsAttributeValid, which rejects a
 * null result.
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

import olx.com.delorean.domain.actions.posting.IsAttributeValid;
import olx.com.delorean.domain.model.posting.draft.Drafts;
import olx.com.delorean.domain.repository.CategorizationRepository;

public final class IsAttributeValidFactory implements Factory<IsAttributeValid> {
    private final AppModule module;
    private final Provider<ApiClientConfig> appService;
    private final Provider<Context> context;
    private final Provider<ApiConfigSource> deviceSettings;
    private final Provider<Drafts> drafts;
    private final Provider<CategorizationRepository> categorizationRepository;
    private final Provider<Gson> configuration;
    private final Provider<TrackingService> trackingService;

    public IsAttributeValidFactory(AppModule module, Provider<ApiClientConfig> appService, Provider<Context> context, Provider<ApiConfigSource> deviceSettings, Provider<Drafts> drafts, Provider<CategorizationRepository> categorizationRepository, Provider<Gson> configuration, Provider<TrackingService> trackingService) {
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
     * Parameters follow the module method's order exactly, with the CategorizationRepository
     * arriving as repository and the TrackingService as service; any renaming or reordering must
     * be mirrored in get().
     */
    public static IsAttributeValid provideIsAttributeValid(AppModule module, ApiClientConfig appService, Context context, ApiConfigSource deviceSettings, Drafts drafts, CategorizationRepository repository, Gson configuration, TrackingService service) {
        IsAttributeValid valid = module.createIsAttributeValid(appService, context, deviceSettings, drafts, repository, configuration, service);
        // A null action from the module throws a NullPointerException here.
        Preconditions.checkNotNull(valid, "Cannot return null from a non-@Nullable @Provides method");
        return valid;
    }

    @Override
    public IsAttributeValid get() {
        // Arguments are evaluated left to right, so the providers are called from appService
        // through trackingService; if one throws, the later ones and the module are not called.
        return provideIsAttributeValid(this.module, this.appService.get(), this.context.get(), this.deviceSettings.get(), this.drafts.get(), this.categorizationRepository.get(), this.configuration.get(), this.trackingService.get());
    }
}
