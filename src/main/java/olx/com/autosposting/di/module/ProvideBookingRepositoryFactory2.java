package olx.com.autosposting.di.module;

import olx.com.autosposting.domain.userconsent.source.UserConsentDataSource;
import olx.com.autosposting.domain.userconsent.interactor.UserConsentInteractor;

/**
 * Produces UserConsentInteractor from a UserConsentDataSource through RepositoryModule. create()
 * and the constructor are equivalent.
 */
public final class ProvideBookingRepositoryFactory2
    implements g.c.c<UserConsentInteractor> {
  private final RepositoryModule module;

  private final k.a.a<UserConsentDataSource> providerProvider;

  public ProvideBookingRepositoryFactory2(RepositoryModule module,
      k.a.a<UserConsentDataSource> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  public static ProvideBookingRepositoryFactory2 create(RepositoryModule module,
      k.a.a<UserConsentDataSource> providerProvider) {
    return new ProvideBookingRepositoryFactory2(module, providerProvider);
  }

  public static UserConsentInteractor provideUserConsentInteractor(
      RepositoryModule instance, UserConsentDataSource provider) {
    UserConsentInteractor provideInstance =
        instance.provideUserConsentInteractor(provider);
    g.c.f_2.a(provideInstance,
        "Cannot return null from a non-@Nullable @Provides method");
    return provideInstance;
  }

  @Override
  public UserConsentInteractor get() {
    // providerProvider.get() runs on every call, before the module method, and what it yields is
    // passed straight through.
    return provideUserConsentInteractor(module, providerProvider.get());
  }
}
