/*
 * Supplies the AccountRepository binding by handing back the AccountRepositoryCompat instance that
 * compatProvider yields, after passing it to the module's bindAccountRepository.
 */
package app.di.providers;

import com.syletia.panamera.data.users.common.repository_impl.AccountRepositoryCompat;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import olx.com.delorean.domain.repository.AccountRepository;

public final class AccountRepositoryFactory implements Factory<AccountRepository> {
  private final AppModule module;

  private final Provider<AccountRepositoryCompat> compatProvider;

  public AccountRepositoryFactory(AppModule module,
      Provider<AccountRepositoryCompat> compatProvider) {
    this.module = module;
    this.compatProvider = compatProvider;
  }

  public static AccountRepositoryFactory create(AppModule module,
      Provider<AccountRepositoryCompat> compatProvider) {
    return new AccountRepositoryFactory(module, compatProvider);
  }

  /**
   * The module call runs first and its return value is ignored. The same compat object is then
   * null-checked and returned, so callers get exactly the instance compatProvider produced, and a
   * null one raises NullPointerException.
   */
  public static AccountRepository provideAccountRepository(AppModule instance,
      AccountRepositoryCompat compat) {
    instance.bindAccountRepository(compat);
    Preconditions.checkNotNull(compat, "Cannot return null from a non-@Nullable @Provides method");
    return compat;
  }

  @Override
  public AccountRepository get() {
    return provideAccountRepository(module, compatProvider.get());
  }
}
