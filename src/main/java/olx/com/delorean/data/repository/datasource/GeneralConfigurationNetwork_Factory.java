/*
 * Supplies GeneralConfigurationNetwork instances to Dagger by holding one Provider per constructor
 * dependency and resolving them on demand. get() asks each of the six providers for a value, in
 * constructor-parameter order, and hands the values to newInstance, which calls the constructor
 * directly. create() only wraps the providers and resolves nothing. The factory keeps no built
 * instance, so whether repeated get() calls share dependencies depends only on how each Provider
 * is scoped.
 */
package olx.com.delorean.data.repository.datasource;

import android.content.Context;

import com.google.gson.Gson;
import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket;
import com.syletia.panamera.domain.common.service.repository.LogService;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.data.net.GeneralConfigurationClient;
import olx.com.delorean.domain.repository.FeatureToggleService;

public final class GeneralConfigurationNetwork_Factory
    implements Factory<GeneralConfigurationNetwork> {
  /**
   * One provider per constructor argument; each is asked again on every get() call rather than
   * being stored as a resolved value.
   */
  private final Provider<GeneralConfigurationClient> generalConfigurationClientProvider;

  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<FeatureToggleService> featureToggleServiceProvider;

  private final Provider<SelectedMarket> selectedMarketProvider;

  private final Provider<LogService> logServiceProvider;

  public GeneralConfigurationNetwork_Factory(
      Provider<GeneralConfigurationClient> generalConfigurationClientProvider,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<SelectedMarket> selectedMarketProvider,
      Provider<LogService> logServiceProvider) {
    this.generalConfigurationClientProvider = generalConfigurationClientProvider;
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
    this.featureToggleServiceProvider = featureToggleServiceProvider;
    this.selectedMarketProvider = selectedMarketProvider;
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public GeneralConfigurationNetwork get() {
    // The argument order here must match the constructor's parameter order; all six parameters
    // have distinct types, so a swapped entry fails to compile rather than silently miswiring.
    return newInstance(generalConfigurationClientProvider.get(), contextProvider.get(), gsonProvider.get(), featureToggleServiceProvider.get(), selectedMarketProvider.get(), logServiceProvider.get());
  }

  public static GeneralConfigurationNetwork_Factory create(
      Provider<GeneralConfigurationClient> generalConfigurationClientProvider,
      Provider<Context> contextProvider,
      Provider<Gson> gsonProvider,
      Provider<FeatureToggleService> featureToggleServiceProvider,
      Provider<SelectedMarket> selectedMarketProvider,
      Provider<LogService> logServiceProvider) {
    return new GeneralConfigurationNetwork_Factory(generalConfigurationClientProvider, contextProvider, gsonProvider, featureToggleServiceProvider, selectedMarketProvider, logServiceProvider);
  }

  public static GeneralConfigurationNetwork newInstance(
      GeneralConfigurationClient generalConfigurationClient,
      Context context,
      Gson gson,
      FeatureToggleService featureToggleService,
      SelectedMarket selectedMarket,
      LogService logService) {
    // Builds the object straight from already-resolved values, bypassing the providers; get()
    // funnels through here so construction is written in one place.
    return new GeneralConfigurationNetwork(generalConfigurationClient, context, gson, featureToggleService, selectedMarket, logService);
  }
}
