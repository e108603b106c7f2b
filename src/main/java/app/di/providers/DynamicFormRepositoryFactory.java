/*
 * Exposes the injected DynamicFormNetwork as DynamicFormRepository:
 * AppModule.bindDynamicFormRepository is called with it, and the same object is returned after a
 * null check.
 */
package app.di.providers;

import olx.com.delorean.data.dynamicForm.repository.DynamicFormNetwork;
import olx.com.delorean.domain.dynamicform.repository.DynamicFormRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DynamicFormRepositoryFactory implements Factory<DynamicFormRepository> {
  private final AppModule module;

  private final Provider<DynamicFormNetwork> networkProvider;

  public DynamicFormRepositoryFactory(AppModule module, Provider<DynamicFormNetwork> networkProvider) {
    this.module = module;
    this.networkProvider = networkProvider;
  }

  public static DynamicFormRepositoryFactory create(AppModule module, Provider<DynamicFormNetwork> networkProvider) {
    return new DynamicFormRepositoryFactory(module, networkProvider);
  }

  /**
   * Any return value from the bind call is discarded; a null network is still passed to the module
   * before NullPointerException is thrown.
   */
  public static DynamicFormRepository provideDynamicFormRepository(AppModule module, DynamicFormNetwork networkProvider) {
    module.bindDynamicFormRepository(networkProvider);
    return Preconditions.checkNotNull(networkProvider, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DynamicFormRepository get() {
    // The network is requested from its provider on every call; whether it is reused depends on
    // how that provider is scoped.
    return provideDynamicFormRepository(module, networkProvider.get());
  }

}
