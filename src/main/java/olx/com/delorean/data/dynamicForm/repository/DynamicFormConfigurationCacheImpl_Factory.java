/*
 * Dagger factory that builds a DynamicFormConfigurationCacheImpl from a Context provider and a
 * Gson provider. Each get() asks both providers again and constructs a new instance; any scoping
 * is applied outside this class. Being in the same package lets it reach the protected
 * constructor.
 */
package olx.com.delorean.data.dynamicForm.repository;

import android.content.Context;

import com.google.gson.Gson;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class DynamicFormConfigurationCacheImpl_Factory
    implements Factory<DynamicFormConfigurationCacheImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<Gson> gsonProvider;

  public DynamicFormConfigurationCacheImpl_Factory(
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    this.contextProvider = contextProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public DynamicFormConfigurationCacheImpl get() {
    return newInstance(contextProvider.get(), gsonProvider.get());
  }

  public static DynamicFormConfigurationCacheImpl_Factory create(
      Provider<Context> contextProvider, Provider<Gson> gsonProvider) {
    return new DynamicFormConfigurationCacheImpl_Factory(contextProvider, gsonProvider);
  }

  public static DynamicFormConfigurationCacheImpl newInstance(
      Context context, Gson gson) {
    return new DynamicFormConfigurationCacheImpl(context, gson);
  }
}
