/*
 * Supplies DynamicResourceResolver instances for dependency injection, reading a Context from the
 * provider on every get and building a new resolver each time.
 */
package olx.com.delorean.data.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DynamicResourceResolver_Factory implements Factory<DynamicResourceResolver> {
  private final Provider<Context> contextProvider;

  public DynamicResourceResolver_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DynamicResourceResolver get() {
    return newInstance(contextProvider.get());
  }

  public static DynamicResourceResolver_Factory create(Provider<Context> contextProvider) {
    return new DynamicResourceResolver_Factory(contextProvider);
  }

  /**
   * Builds directly from a Context without going through the provider.
   */
  public static DynamicResourceResolver newInstance(Context context) {
    return new DynamicResourceResolver(context);
  }
}
