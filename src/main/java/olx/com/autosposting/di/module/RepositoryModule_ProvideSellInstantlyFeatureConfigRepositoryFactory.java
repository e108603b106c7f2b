/*
 * Supplies a SellInstantlyFeatureConfigInteractor by passing a SellInstantlyConfigDataSource to
 * RepositoryModule.provideSellInstantlyFeatureConfigRepository. The constructor only stores the
 * module and the provider. All work happens in get(), which reads the provider and calls the
 * static method, and that method rejects a null module result before returning it.
 */
package olx.com.autosposting.di.module;




import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;
import olx.com.pelronix.domain.datasource.config.SellInstantlyConfigDataSource;
import olx.com.autosposting.domain.booking.interactor.sellinstantly.SellInstantlyFeatureConfigInteractor;

public final class RepositoryModule_ProvideSellInstantlyFeatureConfigRepositoryFactory
    implements Factory<SellInstantlyFeatureConfigInteractor> {
  private final RepositoryModule module;

  /**
   * Read lazily inside get(), not in the constructor, so the data source is first made only when
   * an interactor is asked for.
   */
  private final Provider<SellInstantlyConfigDataSource> providerProvider;

  public RepositoryModule_ProvideSellInstantlyFeatureConfigRepositoryFactory(RepositoryModule module,
      Provider<SellInstantlyConfigDataSource> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static RepositoryModule_ProvideSellInstantlyFeatureConfigRepositoryFactory create(RepositoryModule module,
      Provider<SellInstantlyConfigDataSource> providerProvider) {
    return new RepositoryModule_ProvideSellInstantlyFeatureConfigRepositoryFactory(module, providerProvider);
  }

  public static SellInstantlyFeatureConfigInteractor provideSellInstantlyFeatureConfigRepository(
      RepositoryModule instance, SellInstantlyConfigDataSource provider) {
    SellInstantlyFeatureConfigInteractor provideInstance =
        instance.provideSellInstantlyFeatureConfigRepository(provider);
    // If the module returns null, this throws a NullPointerException carrying the message, so
    // callers of get() see an exception instead of a null interactor.
    Preconditions.checkNotNull(provideInstance,
        "Cannot return null from a non-@Nullable @Provides method");
    return provideInstance;
  }

  @Override
  public SellInstantlyFeatureConfigInteractor get() {
    // Each call repeats the provider lookup and the module call; any sharing of the interactor
    // must come from the provider or the module.
    return provideSellInstantlyFeatureConfigRepository(module, providerProvider.get());
  }
}
