package olx.com.delorean.view.auth.resources;

import android.content.Context;

import g.c.c;

/**
 * Builds a LoginResourcesProvider from a Context source.
 */
public final class LoginResourcesProviderFactory implements c<LoginResourcesProvider> {
  private final k.a.a<Context> contextProvider;

  public LoginResourcesProviderFactory(k.a.a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LoginResourcesProvider get() {
    // Each call reads the Context again and returns a new provider.
    return newInstance(contextProvider.get());
  }

  public static LoginResourcesProviderFactory create(k.a.a<Context> contextProvider) {
    return new LoginResourcesProviderFactory(contextProvider);
  }

  public static LoginResourcesProvider newInstance(Context context) {
    return new LoginResourcesProvider(context);
  }
}
