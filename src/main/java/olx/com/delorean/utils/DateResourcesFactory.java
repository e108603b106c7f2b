package olx.com.delorean.utils;

import android.content.Context;

import k.a.a;

/**
 * Each get() builds a new DateResourcesImpl from the context the provider returns at that moment.
 */
public final class DateResourcesFactory implements g.c.c<DateResourcesImpl> {
  private final a<Context> contextProvider;

  public DateResourcesFactory(a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DateResourcesImpl get() {
    return provideInstance(contextProvider.get());
  }

  public static DateResourcesImpl provideInstance(Context context) {
    return new DateResourcesImpl(context);
  }

  public static DateResourcesFactory create(a<Context> contextProvider) {
    return new DateResourcesFactory(contextProvider);
  }
}
