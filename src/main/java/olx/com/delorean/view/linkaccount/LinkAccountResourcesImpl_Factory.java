/*
 * Dagger factory for LinkAccountResourcesImpl: get pulls a Context from the provider and builds a
 * new instance on every call, with no caching, while create and createResources are the static
 * entry points for building the factory and the instance.
 */
package olx.com.delorean.view.linkaccount;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class LinkAccountResourcesImpl_Factory implements Factory<LinkAccountResourcesImpl> {
  private final Provider<Context> provider;

  public LinkAccountResourcesImpl_Factory(Provider<Context> provider) {
    this.provider = provider;
  }

  @Override
  public LinkAccountResourcesImpl get() {
    return createResources(provider.get());
  }

  public static LinkAccountResourcesImpl_Factory create(Provider<Context> provider) {
    return new LinkAccountResourcesImpl_Factory(provider);
  }

  public static LinkAccountResourcesImpl createResources(Context context) {
    return new LinkAccountResourcesImpl(context);
  }
}
