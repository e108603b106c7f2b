/*
 * Builds a NucleusRepository by passing an injected NucleusClient to
 * AppModule.createNucleusRepository, resolving the client on every get.
 */
package app.di.providers;

import com.syletia.panamera.data.common.infrastructure.clients.NucleusClient;
import com.syletia.panamera.domain.buyers.common.repository.NucleusRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NucleusRepositoryFactory implements Factory<NucleusRepository> {
  private final AppModule module;

  private final Provider<NucleusClient> clientProvider;

  public NucleusRepositoryFactory(AppModule module, Provider<NucleusClient> clientProvider) {
    this.module = module;
    this.clientProvider = clientProvider;
  }

  public static NucleusRepositoryFactory create(AppModule module, Provider<NucleusClient> clientProvider) {
    return new NucleusRepositoryFactory(module, clientProvider);
  }

  /**
   * The client is forwarded without a check; only the repository the module returns is tested for
   * null, which throws NullPointerException with the given message.
   */
  public static NucleusRepository provideNucleusRepository(AppModule module, NucleusClient clientProvider) {
    return Preconditions.checkNotNull(module.createNucleusRepository(clientProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public NucleusRepository get() {
    // Each call makes a new module call, so repositories are shared across requests only if the
    // module returns the same one.
    return provideNucleusRepository(module, clientProvider.get());
  }

}
