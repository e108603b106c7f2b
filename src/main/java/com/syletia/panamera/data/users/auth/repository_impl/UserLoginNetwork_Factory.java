/*
 * get() resolves the six providers in constructor order and forwards the values to newInstance,
 * which calls the UserLoginNetwork constructor. create only stores the providers, so nothing is
 * resolved until get() runs, and each get() resolves them again. Code that already holds the
 * dependencies can call newInstance directly.
 */
package com.syletia.panamera.data.users.auth.repository_impl;

import com.syletia.panamera.data.users.auth.mapper.UserLoggedMapper;
import com.syletia.panamera.data.users.auth.mapper.UserStatusMapper;
import com.syletia.panamera.data.users.auth.network_client.UserLoginClient;
import olx.com.delorean.domain.repository.NotificationHubService;
import olx.com.delorean.domain.repository.OnBoardingRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory: each get() builds a new UserLoginNetwork from its providers.
 */
public final class UserLoginNetwork_Factory implements Factory<UserLoginNetwork> {
  /**
   * Kept as given. A provider may hand out the same object each time or a new one, depending on
   * its own binding.
   */
  private final Provider<UserLoginClient> clientProvider;
  private final Provider<UserSessionRepository> userSessionRepositoryProvider;
  private final Provider<NotificationHubService> notificationHubServiceProvider;
  private final Provider<UserStatusMapper> userStatusMapperProvider;
  private final Provider<UserLoggedMapper> userLoggedMapperProvider;
  private final Provider<OnBoardingRepository> onBoardingRepositoryProvider;

  /**
   * Takes the providers in the same order as UserLoginNetwork's constructor takes the values.
   */
  public UserLoginNetwork_Factory(Provider<UserLoginClient> clientProvider, Provider<UserSessionRepository> userSessionRepositoryProvider, Provider<NotificationHubService> notificationHubServiceProvider, Provider<UserStatusMapper> userStatusMapperProvider, Provider<UserLoggedMapper> userLoggedMapperProvider, Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    this.clientProvider = clientProvider;
    this.userSessionRepositoryProvider = userSessionRepositoryProvider;
    this.notificationHubServiceProvider = notificationHubServiceProvider;
    this.userStatusMapperProvider = userStatusMapperProvider;
    this.userLoggedMapperProvider = userLoggedMapperProvider;
    this.onBoardingRepositoryProvider = onBoardingRepositoryProvider;
  }

  @Override
  public UserLoginNetwork get() {
    // Providers are asked left to right. A failure in any provider's get() propagates from here,
    // and no object is made.
    return newInstance(clientProvider.get(), userSessionRepositoryProvider.get(), notificationHubServiceProvider.get(), userStatusMapperProvider.get(), userLoggedMapperProvider.get(), onBoardingRepositoryProvider.get());
  }

  /**
   * Static entry point that wraps the providers without touching them.
   */
  public static UserLoginNetwork_Factory create(Provider<UserLoginClient> clientProvider, Provider<UserSessionRepository> userSessionRepositoryProvider, Provider<NotificationHubService> notificationHubServiceProvider, Provider<UserStatusMapper> userStatusMapperProvider, Provider<UserLoggedMapper> userLoggedMapperProvider, Provider<OnBoardingRepository> onBoardingRepositoryProvider) {
    return new UserLoginNetwork_Factory(clientProvider, userSessionRepositoryProvider, notificationHubServiceProvider, userStatusMapperProvider, userLoggedMapperProvider, onBoardingRepositoryProvider);
  }

  /**
   * Builds the repository directly, with no providers involved; the arguments go to the
   * constructor unchanged.
   */
  public static UserLoginNetwork newInstance(UserLoginClient client, UserSessionRepository userSessionRepository, NotificationHubService notificationHubService, UserStatusMapper userStatusMapper, UserLoggedMapper userLoggedMapper, OnBoardingRepository onBoardingRepository) {
    return new UserLoginNetwork(client, userSessionRepository, notificationHubService, userStatusMapper, userLoggedMapper, onBoardingRepository);
  }
}
