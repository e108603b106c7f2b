/*
 * Supplies MutualFriendsListPresenter to Dagger from three providers: the user session, follow
 * resources and the follow repository, with no use case or social repository. get resolves the
 * three providers on every call and passes them to newInstance, so each call builds a new
 * presenter. create wraps providers, and newInstance builds from ready instances.
 */
package com.syletia.panamera.domain.users.follow.presentation_impl;

import com.syletia.panamera.domain.users.follow.repository.FollowRepository;
import com.syletia.panamera.domain.users.follow.repository.FollowResourcesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.repository.UserSessionRepository;

public final class MutualFriendsListPresenter_Factory implements Factory<MutualFriendsListPresenter> {
  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<FollowResourcesRepository> followResourcesRepositoryProvider;

  private final Provider<FollowRepository> followRepositoryProvider;

  public MutualFriendsListPresenter_Factory(
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<FollowResourcesRepository> followResourcesRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider) {
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.followResourcesRepositoryProvider = followResourcesRepositoryProvider;
    this.followRepositoryProvider = followRepositoryProvider;
  }

  @Override
  public MutualFriendsListPresenter get() {
    // Each provider is resolved once per call, in the order the presenter constructor takes them.
    return newInstance(
        userSessionRepositoryProvider.get(),
        followResourcesRepositoryProvider.get(),
        followRepositoryProvider.get());
  }

  public static MutualFriendsListPresenter_Factory create(
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<FollowResourcesRepository> followResourcesRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider) {
    return new MutualFriendsListPresenter_Factory(
        userSessionRepositoryProvider,
        followResourcesRepositoryProvider,
        followRepositoryProvider);
  }

  /**
   * Constructs the presenter directly from resolved dependencies; get relies on this, so any
   * change to the constructor's parameters must be mirrored here and in get.
   */
  public static MutualFriendsListPresenter newInstance(UserSessionRepository userSessionRepository,
      FollowResourcesRepository followResourcesRepository, FollowRepository followRepository) {
    return new MutualFriendsListPresenter(userSessionRepository, followResourcesRepository, followRepository);
  }
}
