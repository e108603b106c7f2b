/*
 * Exposes the injected DynamicFormConfigurationCacheImpl as the DynamicFormConfigurationCache
 * interface. The module's bind method is called with the implementation, but callers get that
 * implementation object itself, not anything the bind call gives back.
 */
package app.di.providers;

import olx.com.delorean.data.dynamicForm.repository.DynamicFormConfigurationCacheImpl;
import olx.com.delorean.domain.dynamicform.repository.DynamicFormConfigurationCache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DynamicFormConfigurationCacheFactory implements Factory<DynamicFormConfigurationCache> {
  private final ApplicationModule module;

  private final Provider<DynamicFormConfigurationCacheImpl> cacheImplProvider;

  public DynamicFormConfigurationCacheFactory(ApplicationModule module, Provider<DynamicFormConfigurationCacheImpl> cacheImplProvider) {
    this.module = module;
    this.cacheImplProvider = cacheImplProvider;
  }

  public static DynamicFormConfigurationCacheFactory create(ApplicationModule module, Provider<DynamicFormConfigurationCacheImpl> cacheImplProvider) {
    return new DynamicFormConfigurationCacheFactory(module, cacheImplProvider);
  }

  /**
   * Order matters for null input: bindDynamicFormConfigurationCache runs with the argument before
   * the null check, so a null implementation reaches the module first and only then causes a
   * NullPointerException.
   */
  public static DynamicFormConfigurationCache provideDynamicFormConfigurationCache(ApplicationModule module, DynamicFormConfigurationCacheImpl cacheImplProvider) {
    module.bindDynamicFormConfigurationCache(cacheImplProvider);
    return Preconditions.checkNotNull(cacheImplProvider, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public DynamicFormConfigurationCache get() {
    // The implementation is requested from its provider once per call.
    return provideDynamicFormConfigurationCache(module, cacheImplProvider.get());
  }

}
