/*
 * Supplies a UserConsentInteractor by calling RepositoryModule.provideUserConsentRepository with a
 * UserConsentDataSource from a provider. get() obtains the data source on every call and passes it
 * through the static method. There Preconditions.checkNotNull turns a null module result into a
 * NullPointerException with the non-null message.
 */
package olx.com.autosposting.di.module;




import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;
import olx.com.autosposting.domain.userconsent.source.UserConsentDataSource;
import olx.com.autosposting.domain.userconsent.interactor.UserConsentInteractor;

public final class RepositoryModule_ProvideUserConsentRepositoryFactory
    implements Factory<UserConsentInteractor> {
  private final RepositoryModule module;

  private final Provider<UserConsentDataSource> providerProvider;

  public RepositoryModule_ProvideUserConsentRepositoryFactory(RepositoryModule module,
      Provider<UserConsentDataSource> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static RepositoryModule_ProvideUserConsentRepositoryFactory create(RepositoryModule module,
      Provider<UserConsentDataSource> providerProvider) {
    return new RepositoryModule_ProvideUserConsentRepositoryFactory(module, providerProvider);
  }

  /**
   * Usable on its own when the module and data source are already at hand; the null check applies
   * on this path as well.
   */
  public static UserConsentInteractor provideUserConsentRepository(
      RepositoryModule instance, UserConsentDataSource provider) {
    UserConsentInteractor provideInstance =
        instance.provideUserConsentRepository(provider);
    Preconditions.checkNotNull(provideInstance,
        "Cannot return null from a non-@Nullable @Provides method");
    return provideInstance;
  }

  @Override
  public UserConsentInteractor get() {
    // Provider first, module second: the data source must exist before the module can build the
    // interactor from it.
    return provideUserConsentRepository(module, providerProvider.get());
  }
}
