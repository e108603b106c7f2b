/*
 * Builds DateResourcesImpl for Dagger. get() takes a Context from the provider on every call and
 * constructs a new instance, so nothing is cached here; the static methods let other code build
 * one directly.
 */
package olx.com.delorean.utils;

import android.content.Context;

import javax.inject.Provider;

public final class DateResourcesFactory implements dagger.internal.Factory<DateResourcesImpl> {
  private final Provider<Context> contextProvider;

  public DateResourcesFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DateResourcesImpl get() {
    return provideInstance(contextProvider.get());
  }

  public static DateResourcesImpl provideInstance(Context context) {
    return new DateResourcesImpl(context);
  }

  public static DateResourcesFactory create(Provider<Context> contextProvider) {
    return new DateResourcesFactory(contextProvider);
  }
}
