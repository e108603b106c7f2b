/*
 * Produces the sell-instantly config cache source for the Dagger graph from a Context, through
 * PelroNixDataSourceModule. create() keeps the module and the Context provider. get() reads a
 * Context and passes it, with the module, to the static provideSharedPreferenceSource, which
 * rejects a null result with a NullPointerException.
 */
package olx.com.pelronix.di.module;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import olx.com.pelronix.domain.datasource.city.SellInstantlyConfigCacheDataSource;

/**
 * Dagger factory for PelroNixDataSourceModule.provideSharedPreferenceSource: a SellInstantlyConfigCacheDataSource from the Context of the given provider, asked again on
 * each get().
 */
public final class PelroNixDataSourceModule_ProvideSharedPreferenceSourceFactory implements Factory<SellInstantlyConfigCacheDataSource> {
  private final PelroNixDataSourceModule module;

  private final Provider<Context> contextProvider;

  public PelroNixDataSourceModule_ProvideSharedPreferenceSourceFactory(PelroNixDataSourceModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SellInstantlyConfigCacheDataSource get() {
    // The Context is taken from the provider at call time, so the constructor never touches it.
    return provideSharedPreferenceSource(module, contextProvider.get());
  }

  public static PelroNixDataSourceModule_ProvideSharedPreferenceSourceFactory create(PelroNixDataSourceModule module, Provider<Context> contextProvider) {
    return new PelroNixDataSourceModule_ProvideSharedPreferenceSourceFactory(module, contextProvider);
  }

  public static SellInstantlyConfigCacheDataSource provideSharedPreferenceSource(PelroNixDataSourceModule instance, Context context) {
    // The module's method must not return null; checkNotNull throws with Dagger's message if it
    // does.
    return Preconditions.checkNotNull(instance.provideSharedPreferenceSource(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
