/*
 * Creates FollowResourcesRepositoryImpl objects for Dagger from a Context provider. get asks the
 * provider for a Context on every call, so each result is a new repository tied to whichever
 * Context the provider returns.
 */
package olx.com.delorean.view.follow;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FollowResourcesRepositoryFactory implements Factory<FollowResourcesRepositoryImpl> {
  private final Provider<Context> contextProvider;

  public FollowResourcesRepositoryFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static FollowResourcesRepositoryFactory create(Provider<Context> contextProvider) {
    return new FollowResourcesRepositoryFactory(contextProvider);
  }

  public static FollowResourcesRepositoryImpl newInstance(Context context) {
    return new FollowResourcesRepositoryImpl(context);
  }

  @Override
  public FollowResourcesRepositoryImpl get() {
    return newInstance(contextProvider.get());
  }
}
