/*
 * The constructor or create() holds the module and a PelroNixDraftDataSource provider. Each get()
 * pulls one data source and hands it with the module to the static providePelroNixDraftRepository,
 * which asks the module for the interactor and throws on null. Callers with a data source in hand
 * can use the static method without building a factory.
 */
package olx.com.autosposting.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.autosposting.domain.common.interactor.PelroNixDraftInteractor;
import olx.com.autosposting.domain.data.common.PelroNixDraftDataSource;

/**
 * Dagger factory for RepositoryModule.providePelroNixDraftRepository: a PelroNixDraftInteractor from the PelroNixDraftDataSource of the given provider, asked again on
 * each get().
 */
public final class RepositoryModule_ProvidePelroNixDraftRepositoryFactory implements Factory<PelroNixDraftInteractor> {
  private final RepositoryModule module;

  private final Provider<PelroNixDraftDataSource> pelroNixDraftDataSourceProvider;

  public RepositoryModule_ProvidePelroNixDraftRepositoryFactory(RepositoryModule module, Provider<PelroNixDraftDataSource> pelroNixDraftDataSourceProvider) {
    this.module = module;
    this.pelroNixDraftDataSourceProvider = pelroNixDraftDataSourceProvider;
  }

  @Override
  public PelroNixDraftInteractor get() {
    // This factory keeps no interactor, so sharing one between get() calls depends only on the
    // module method and on the provider that was passed in.
    return providePelroNixDraftRepository(module, pelroNixDraftDataSourceProvider.get());
  }

  public static RepositoryModule_ProvidePelroNixDraftRepositoryFactory create(RepositoryModule module, Provider<PelroNixDraftDataSource> pelroNixDraftDataSourceProvider) {
    return new RepositoryModule_ProvidePelroNixDraftRepositoryFactory(module, pelroNixDraftDataSourceProvider);
  }

  public static PelroNixDraftInteractor providePelroNixDraftRepository(RepositoryModule instance, PelroNixDraftDataSource pelroNixDraftDataSource) {
    // A null from the module is turned into a NullPointerException with this message, so null
    // never reaches the injected field.
    return Preconditions.checkNotNull(instance.providePelroNixDraftRepository(pelroNixDraftDataSource), "Cannot return null from a non-@Nullable @Provides method");
  }
}
