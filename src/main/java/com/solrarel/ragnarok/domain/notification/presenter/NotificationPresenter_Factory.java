/*
 * Supplies NotificationPresenter objects for Dagger: get() resolves the
 * GetNotificationMetadataUseCase and LogService2 providers and passes them, in that order, to
 * newInstance, which calls the presenter's constructor.
 */
package com.solrarel.ragnarok.domain.notification.presenter;

import com.solrarel.ragnarok.domain.notification.interactor.GetNotificationMetadataUseCase;
import com.solrarel.ragnarok.api.logging.LogService2;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationPresenter_Factory implements Factory<NotificationPresenter> {
  private final Provider<GetNotificationMetadataUseCase> getNotificationMetadataUseCaseProvider;

  private final Provider<LogService2> logServiceProvider;

  public NotificationPresenter_Factory(
      Provider<GetNotificationMetadataUseCase> getNotificationMetadataUseCaseProvider,
      Provider<LogService2> logServiceProvider) {
    this.getNotificationMetadataUseCaseProvider = getNotificationMetadataUseCaseProvider;
    this.logServiceProvider = logServiceProvider;
  }

  @Override
  public NotificationPresenter get() {
    // Both providers are queried on every call, so each presenter gets whatever they return at
    // that moment.
    return newInstance(getNotificationMetadataUseCaseProvider.get(), logServiceProvider.get());
  }

  public static NotificationPresenter_Factory create(
      Provider<GetNotificationMetadataUseCase> getNotificationMetadataUseCaseProvider,
      Provider<LogService2> logServiceProvider) {
    return new NotificationPresenter_Factory(getNotificationMetadataUseCaseProvider, logServiceProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static NotificationPresenter newInstance(
      GetNotificationMetadataUseCase getNotificationMetadataUseCase, LogService2 logService) {
    return new NotificationPresenter(getNotificationMetadataUseCase, logService);
  }
}
