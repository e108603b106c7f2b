/*
 * Dagger factory that builds LoginResourcesProvider from a Context provider. get reads a Context
 * from the provider and passes it to newInstance, so every get call returns a new
 * LoginResourcesProvider; the static create and newInstance build the factory or a provider
 * directly.
 */
package olx.com.delorean.view.auth.resources;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginResourcesProviderFactory implements Factory<LoginResourcesProvider> {
  private final Provider<Context> contextProvider;

  public LoginResourcesProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginResourcesProvider get() {
    return newInstance(contextProvider.get());
  }

  public static LoginResourcesProviderFactory create(Provider<Context> contextProvider) {
    return new LoginResourcesProviderFactory(contextProvider);
  }

  public static LoginResourcesProvider newInstance(Context context) {
    return new LoginResourcesProvider(context);
  }
}
