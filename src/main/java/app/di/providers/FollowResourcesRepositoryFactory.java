/*
 * Exposes the injected FollowResourcesRepositoryImpl as FollowResourcesRepository:
 * ApplicationModule.bindFollowResourcesRepository is called with it, and that same implementation
 * is returned.
 */
package app.di.providers;

import com.syletia.panamera.domain.users.follow.repository.FollowResourcesRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

import olx.com.delorean.view.follow.FollowResourcesRepositoryImpl;

public final class FollowResourcesRepositoryFactory implements Factory<FollowResourcesRepository> {
  private final ApplicationModule module;

  private final Provider<FollowResourcesRepositoryImpl> followProvider;

  public FollowResourcesRepositoryFactory(ApplicationModule module, Provider<FollowResourcesRepositoryImpl> followProvider) {
    this.module = module;
    this.followProvider = followProvider;
  }

  public static FollowResourcesRepositoryFactory create(ApplicationModule module, Provider<FollowResourcesRepositoryImpl> followProvider) {
    return new FollowResourcesRepositoryFactory(module, followProvider);
  }

  /**
   * The returned object is the argument, not a value from the module, so changing what the bind
   * method returns does not change what callers get; a null argument throws NullPointerException
   * after the bind call.
   */
  public static FollowResourcesRepository provideFollowResourcesRepository(ApplicationModule module, FollowResourcesRepositoryImpl followProvider) {
    module.bindFollowResourcesRepository(followProvider);
    return Preconditions.checkNotNull(followProvider, "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public FollowResourcesRepository get() {
    // One implementation is requested from followProvider per call.
    return provideFollowResourcesRepository(module, followProvider.get());
  }

}
