/*
 * Dagger factory that produces a DynamicFormNetwork from a client provider and a cache provider.
 * get() resolves both providers on every call and passes them to newInstance, which calls the
 * constructor. create() and newInstance() let callers build the factory or an instance directly.
 * The cache provider is typed to the concrete DynamicFormConfigurationCacheImpl to match the
 * constructor's parameter, so a binding for only the cache interface would not satisfy it.
 */
package olx.com.delorean.data.dynamicForm.repository;

import javax.inject.Provider;

import olx.com.delorean.data.dynamicForm.contract.DynamicFormClient;

import dagger.internal.Factory;

public final class DynamicFormNetwork_Factory implements Factory<DynamicFormNetwork> {
  private final Provider<DynamicFormClient> dynamicFormClientProvider;

  private final Provider<DynamicFormConfigurationCacheImpl> dynamicFormConfigurationCacheProvider;

  public DynamicFormNetwork_Factory(
      Provider<DynamicFormClient> dynamicFormClientProvider,
      Provider<DynamicFormConfigurationCacheImpl> dynamicFormConfigurationCacheProvider) {
    this.dynamicFormClientProvider = dynamicFormClientProvider;
    this.dynamicFormConfigurationCacheProvider = dynamicFormConfigurationCacheProvider;
  }

  @Override
  public DynamicFormNetwork get() {
    // Each call yields a new DynamicFormNetwork with its own params map.
    return newInstance(dynamicFormClientProvider.get(), dynamicFormConfigurationCacheProvider.get());
  }

  public static DynamicFormNetwork_Factory create(
      Provider<DynamicFormClient> dynamicFormClientProvider,
      Provider<DynamicFormConfigurationCacheImpl> dynamicFormConfigurationCacheProvider) {
    return new DynamicFormNetwork_Factory(
        dynamicFormClientProvider, dynamicFormConfigurationCacheProvider);
  }

  public static DynamicFormNetwork newInstance(
      DynamicFormClient dynamicFormClient,
      DynamicFormConfigurationCacheImpl dynamicFormConfigurationCache) {
    return new DynamicFormNetwork(dynamicFormClient, dynamicFormConfigurationCache);
  }
}
