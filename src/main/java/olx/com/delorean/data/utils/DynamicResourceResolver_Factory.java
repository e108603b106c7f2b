package olx.com.delorean.data.utils;

import android.content.Context;

import g.c.c;

import k.a.a;

/**
 * Builds a new DynamicResourceResolver on each get(), asking the provider for the Context every
 * time.
 */
public final class DynamicResourceResolver_Factory implements c<DynamicResourceResolver> {
  private final a<Context> contextProvider;

  public DynamicResourceResolver_Factory(a<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DynamicResourceResolver get() {
    return newInstance(contextProvider.get());
  }

  public static DynamicResourceResolver_Factory create(a<Context> contextProvider) {
    return new DynamicResourceResolver_Factory(contextProvider);
  }

  public static DynamicResourceResolver newInstance(Context context) {
    return new DynamicResourceResolver(context);
  }
}
