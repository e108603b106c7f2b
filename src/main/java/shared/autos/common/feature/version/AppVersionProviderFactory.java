/*
 * Supplies AppVersionProvider instances through dagger's Factory interface. Each get() call asks
 * the Context provider for a context and builds a new AppVersionProvider from it through
 * newInstance. Callers that already hold a context can call newInstance directly.
 */
package shared.autos.common.feature.version;

import android.content.Context;
import app.pelronix.adapter.AppVersionProvider;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AppVersionProviderFactory implements Factory<AppVersionProvider> {
  private final Provider<Context> contextProvider;

  public AppVersionProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AppVersionProviderFactory create(Provider<Context> contextProvider) {
    return new AppVersionProviderFactory(contextProvider);
  }

  public static AppVersionProvider newInstance(Context context) {
    return new AppVersionProvider(context);
  }

  @Override
  public AppVersionProvider get() {
    return newInstance(contextProvider.get());
  }
}
