/*
 * Builds SendMessageUseCase for Dagger injection. It keeps one Provider for each of the six
 * constructor arguments and reads none of them until get(). get() then pulls a value from every
 * provider and passes them to newInstance. create gives the same setup as the constructor through
 * a static method. newInstance lets callers that already hold the dependencies construct the use
 * case directly.
 */
package com.solrarel.ragnarok.domain.message.interactor;

import com.solrarel.ragnarok.api.threading.PostExecutionThread;
import com.solrarel.ragnarok.api.threading.ThreadExecutor;
import com.solrarel.ragnarok.analytics.AnalyticsTracker;
import com.solrarel.ragnarok.domain.repository.ExtrasRepository;
import com.solrarel.ragnarok.domain.repository.MessageRepository;
import com.solrarel.ragnarok.domain.utils.TrackingUtil;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendMessageUseCase_Factory implements Factory<SendMessageUseCase> {
  /**
   * Providers are stored unread, and their order follows the use case's constructor parameters.
   */
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ExtrasRepository> extrasRepositoryProvider;

  private final Provider<MessageRepository> messageRepositoryProvider;

  private final Provider<AnalyticsTracker> trackingServiceProvider;

  private final Provider<TrackingUtil> trackingUtilProvider;

  /**
   * Only stores the six providers; no provider is called here.
   */
  public SendMessageUseCase_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ExtrasRepository> extrasRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<AnalyticsTracker> trackingServiceProvider, Provider<TrackingUtil> trackingUtilProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.extrasRepositoryProvider = extrasRepositoryProvider;
    this.messageRepositoryProvider = messageRepositoryProvider;
    this.trackingServiceProvider = trackingServiceProvider;
    this.trackingUtilProvider = trackingUtilProvider;
  }

  public static SendMessageUseCase_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ExtrasRepository> extrasRepositoryProvider,
      Provider<MessageRepository> messageRepositoryProvider,
      Provider<AnalyticsTracker> trackingServiceProvider, Provider<TrackingUtil> trackingUtilProvider) {
    // Equivalent to the constructor: no caching, checks or provider calls happen here.
    return new SendMessageUseCase_Factory(threadExecutorProvider, postExecutionThreadProvider, extrasRepositoryProvider, messageRepositoryProvider, trackingServiceProvider, trackingUtilProvider);
  }

  public static SendMessageUseCase newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ExtrasRepository extrasRepository,
      MessageRepository messageRepository, AnalyticsTracker trackingService,
      TrackingUtil trackingUtil) {
    // Bypasses the providers entirely and passes the arguments straight to the use case
    // constructor in the same order.
    return new SendMessageUseCase(threadExecutor, postExecutionThread, extrasRepository, messageRepository, trackingService, trackingUtil);
  }

  @Override
  public SendMessageUseCase get() {
    // Builds a new SendMessageUseCase on every call. Whether dependencies are shared between calls
    // depends only on what each Provider returns.
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), extrasRepositoryProvider.get(), messageRepositoryProvider.get(), trackingServiceProvider.get(), trackingUtilProvider.get());
  }
}
