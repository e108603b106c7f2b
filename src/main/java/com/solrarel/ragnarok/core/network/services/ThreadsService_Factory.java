/*
 * Implements Dagger's Factory for ThreadsService. Each get() takes a ThreadApi from the provider
 * and builds a new service through newInstance.
 */
package com.solrarel.ragnarok.core.network.services;

import com.solrarel.ragnarok.core.network.contracts.ThreadApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ThreadsService_Factory implements Factory<ThreadsService> {
  private final Provider<ThreadApi> threadApiProvider;

  public ThreadsService_Factory(Provider<ThreadApi> threadApiProvider) {
    this.threadApiProvider = threadApiProvider;
  }

  @Override
  public ThreadsService get() {
    return newInstance(threadApiProvider.get());
  }

  public static ThreadsService_Factory create(Provider<ThreadApi> threadApiProvider) {
    return new ThreadsService_Factory(threadApiProvider);
  }

  /**
   * Builds a service directly from a ThreadApi; get() also goes through here.
   */
  public static ThreadsService newInstance(ThreadApi threadApi) {
    return new ThreadsService(threadApi);
  }
}
