/*
 * Supplies an InspectionCenterInteractor from RepositoryModule.provideInspectionCenterRepository,
 * fed with an InspectionCenterDataSource from a provider. get() fetches the data source again on
 * every call and routes it through the static method. A null from the module makes
 * Preconditions.checkNotNull throw a NullPointerException with the non-null message rather than
 * hand null back to the caller.
 */
package olx.com.autosposting.di.module;




import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;
import olx.com.pelronix.domain.datasource.center.InspectionCenterDataSource;
import olx.com.autosposting.domain.booking.interactor.inspectioncenter.InspectionCenterInteractor;

public final class RepositoryModule_ProvideInspectionCenterRepositoryFactory
    implements Factory<InspectionCenterInteractor> {
  private final RepositoryModule module;

  private final Provider<InspectionCenterDataSource> providerProvider;

  public RepositoryModule_ProvideInspectionCenterRepositoryFactory(RepositoryModule module,
      Provider<InspectionCenterDataSource> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static RepositoryModule_ProvideInspectionCenterRepositoryFactory create(RepositoryModule module,
      Provider<InspectionCenterDataSource> providerProvider) {
    return new RepositoryModule_ProvideInspectionCenterRepositoryFactory(module, providerProvider);
  }

  public static InspectionCenterInteractor provideInspectionCenterRepository(
      RepositoryModule instance, InspectionCenterDataSource provider) {
    InspectionCenterInteractor provideInstance =
        instance.provideInspectionCenterRepository(provider);
    // A non-null result passes this check and is returned as the same reference the module
    // produced.
    Preconditions.checkNotNull(provideInstance,
        "Cannot return null from a non-@Nullable @Provides method");
    return provideInstance;
  }

  @Override
  public InspectionCenterInteractor get() {
    // Nothing is cached here, so two get() calls mean two provider lookups and two module calls.
    return provideInspectionCenterRepository(module, providerProvider.get());
  }
}
