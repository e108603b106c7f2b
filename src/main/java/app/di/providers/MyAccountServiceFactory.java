/*
 * Provides MyAccountService. get() fetches an AccountRepository from accountRepositoryProvider and
 * passes it, with the held ServiceModule, to provideMyAccountService. That method delegates to
 * createMyAccountService and rejects a null result.
 */
package app.di.providers;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.delorean.domain.repository.AccountRepository;
import olx.com.delorean.domain.service.MyAccountService;

public final class MyAccountServiceFactory implements Factory<MyAccountService> {
  private final ServiceModule module;

  private final Provider<AccountRepository> accountRepositoryProvider;

  public MyAccountServiceFactory(ServiceModule module, Provider<AccountRepository> accountRepositoryProvider) {
    this.module = module;
    this.accountRepositoryProvider = accountRepositoryProvider;
  }

  public static MyAccountServiceFactory create(
          ServiceModule module, Provider<AccountRepository> accountRepositoryProvider) {
    return new MyAccountServiceFactory(module, accountRepositoryProvider);
  }

  /**
   * The repository is passed to the module unchecked. Only the returned service is null-checked,
   * raising NullPointerException if the module returns null.
   */
  public static MyAccountService provideMyAccountService(
          ServiceModule instance, AccountRepository accountRepository) {
    return Preconditions
            .checkNotNull(
                    instance.createMyAccountService(accountRepository),
                    "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public MyAccountService get() {
    // A new repository is drawn and the module is called again on every get().
    return provideMyAccountService(module, accountRepositoryProvider.get());
  }
}
