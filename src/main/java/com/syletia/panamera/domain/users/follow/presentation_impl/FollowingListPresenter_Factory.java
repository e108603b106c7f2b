/*
 * Supplies FollowingListPresenter to Dagger from providers of the followings use case, the user
 * session, follow resources, the follow repository and the social repository. The factory keeps
 * only the five providers. Each get call resolves them and forwards the results to newInstance,
 * which calls the presenter constructor, so repeated calls yield separate presenters that may
 * still share dependencies if a provider returns the same object.
 */
package com.syletia.panamera.domain.users.follow.presentation_impl;

import com.syletia.panamera.domain.users.follow.repository.FollowRepository;
import com.syletia.panamera.domain.users.follow.repository.FollowResourcesRepository;
import com.syletia.panamera.domain.users.follow.usecase.GetUserFollowingsUseCase;
import com.syletia.panamera.domain.users.linkaccount.repository.SocialRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.repository.UserSessionRepository;

public final class FollowingListPresenter_Factory implements Factory<FollowingListPresenter> {
  /**
   * Stored as providers so that dependency lookup happens per get call rather than when the
   * factory is built.
   */
  private final Provider<GetUserFollowingsUseCase> getUserFollowingsUseCaseProvider;

  private final Provider<UserSessionRepository> userSessionRepositoryProvider;

  private final Provider<FollowResourcesRepository> followResourcesRepositoryProvider;

  private final Provider<FollowRepository> followRepositoryProvider;

  private final Provider<SocialRepository> socialRepositoryProvider;

  public FollowingListPresenter_Factory(
      Provider<GetUserFollowingsUseCase> getUserFollowingsUseCaseProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<FollowResourcesRepository> followResourcesRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<SocialRepository> socialRepositoryProvider) {
    this.getUserFollowingsUseCaseProvider = getUserFollowingsUseCaseProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.followResourcesRepositoryProvider = followResourcesRepositoryProvider;
    this.followRepositoryProvider = followRepositoryProvider;
    this.socialRepositoryProvider = socialRepositoryProvider;
  }

  @Override
  public FollowingListPresenter get() {
    // Calls each provider exactly once per presenter, in the order the presenter constructor
    // expects its arguments.
    return newInstance(
        getUserFollowingsUseCaseProvider.get(),
        userSessionRepositoryProvider.get(),
        followResourcesRepositoryProvider.get(),
        followRepositoryProvider.get(),
        socialRepositoryProvider.get());
  }

  /**
   * Only wraps the providers in a new factory; no dependency is obtained until get is called.
   */
  public static FollowingListPresenter_Factory create(
      Provider<GetUserFollowingsUseCase> getUserFollowingsUseCaseProvider,
      Provider<UserSessionRepository> userSessionRepositoryProvider,
      Provider<FollowResourcesRepository> followResourcesRepositoryProvider,
      Provider<FollowRepository> followRepositoryProvider,
      Provider<SocialRepository> socialRepositoryProvider) {
    return new FollowingListPresenter_Factory(
        getUserFollowingsUseCaseProvider,
        userSessionRepositoryProvider,
        followResourcesRepositoryProvider,
        followRepositoryProvider,
        socialRepositoryProvider);
  }

  /**
   * Lets callers construct the presenter from instances they already hold, with no providers
   * involved; get routes through it so construction is defined in one place.
   */
  public static FollowingListPresenter newInstance(
      GetUserFollowingsUseCase getUserFollowingsUseCase,
      UserSessionRepository userSessionRepository,
      FollowResourcesRepository followResourcesRepository,
      FollowRepository followRepository,
      SocialRepository socialRepository) {
    return new FollowingListPresenter(
        getUserFollowingsUseCase,
        userSessionRepository,
        followResourcesRepository,
        followRepository,
        socialRepository);
  }
}
