/*
 * Supplies FollowersListPresenter to Dagger from providers of the followers use case, the user
 * session, follow resources, the follow repository and the social repository. create stores the
 * five providers. get resolves all five on every call and passes them to newInstance, which calls
 * the presenter constructor, so every get returns a newly constructed presenter while the
 * dependencies themselves come from whatever the providers return.
 */
package com.syletia.panamera.domain.users.follow.presentation_impl;

import com.syletia.panamera.domain.users.follow.repository.FollowRepository;
import com.syletia.panamera.domain.users.follow.repository.FollowResourcesRepository;
import com.syletia.panamera.domain.users.follow.usecase.GetUserFollowersUseCase;
import com.syletia.panamera.domain.users.linkaccount.repository.SocialRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.repository.UserSessionRepository;

public final class FollowersListPresenter_Factory implements Factory<FollowersListPresenter> {
  /**
   * Providers are held rather than values, so nothing is resolved until get runs.
   */
  private final Provider<GetUserFollowersUseCase> getUserFollowersUseCaseProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<FollowResourcesRepository> followResourcesRepositoryProvider;

  private final Provider<FollowRepository> followRepositoryProvider;

  private final Provider<SocialRepository> socialRepositoryProvider;

  public FollowersListPresenter_Factory(
      Provider<GetUserFollowersUseCase> getUserFollowersUseCaseProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<FollowResourcesRepository> followResourcesRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<SocialRepository> socialRepositoryProvider) {
    this.getUserFollowersUseCaseProvider = getUserFollowersUseCaseProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.followResourcesRepositoryProvider = followResourcesRepositoryProvider;
    this.followRepositoryProvider = followRepositoryProvider;
    this.socialRepositoryProvider = socialRepositoryProvider;
  }

  @Override
  public FollowersListPresenter get() {
    // Each provider is asked once per call, in constructor order; whether it returns a shared or a
    // new dependency is decided by that provider, not here.
    return newInstance(
        getUserFollowersUseCaseProvider.get(),
        userSessionRepositoryProvider.get(),
        followResourcesRepositoryProvider.get(),
        followRepositoryProvider.get(),
        socialRepositoryProvider.get());
  }

  /**
   * Static entry point that only wraps the given providers and resolves none of them.
   */
  public static FollowersListPresenter_Factory create(
      Provider<GetUserFollowersUseCase> getUserFollowersUseCaseProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<FollowResourcesRepository> followResourcesRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<SocialRepository> socialRepositoryProvider) {
    return new FollowersListPresenter_Factory(
        getUserFollowersUseCaseProvider,
        userSessionRepositoryProvider,
        followResourcesRepositoryProvider,
        followRepositoryProvider,
        socialRepositoryProvider);
  }

  /**
   * Builds the presenter straight from already-resolved dependencies, bypassing the providers; get
   * delegates here so both paths construct the presenter the same way.
   */
  public static FollowersListPresenter newInstance(
      GetUserFollowersUseCase getUserFollowersUseCase,
      UserSessionRepository userSessionRepository,
      FollowResourcesRepository followResourcesRepository,
      FollowRepository followRepository,
      SocialRepository socialRepository) {
    return new FollowersListPresenter(
        getUserFollowersUseCase,
        userSessionRepository,
        followResourcesRepository,
        followRepository,
        socialRepository);
  }
}
