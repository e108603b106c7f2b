/*
 * The ApiConfigSource binding comes from ApplicationModule.getStorage, reached through
 * provideJsonConverter.
 */
package app.di.providers;

import app.network.ApiConfigSource;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies ApiConfigSource by reading ApplicationModule.getStorage() on every get(). Nothing is held
 * here.
 */
public final class JsonConverterFactory implements Factory<ApiConfigSource> {
  private final ApplicationModule component;

  public JsonConverterFactory(ApplicationModule component) {
    this.component = component;
  }

  public static JsonConverterFactory create(ApplicationModule component) {
    return new JsonConverterFactory(component);
  }

  /**
   * Returns whatever getStorage gives when it is not null. A null ends in NullPointerException
   * with the shown message, so code that depends on this binding never receives a null
   * ApiConfigSource from it.
   */
  public static ApiConfigSource provideJsonConverter(ApplicationModule instance) {
    return Preconditions
        .checkNotNull(
              instance.getStorage(),
            "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public ApiConfigSource get() {
    return provideJsonConverter(component);
  }
}
