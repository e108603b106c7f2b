/*
 * Implements Dagger's Factory for QuestionCloudService. Each get() takes a QuestionCloudApi from
 * the provider and returns a new service built by newInstance.
 */
package com.solrarel.ragnarok.core.network.services;

import com.solrarel.ragnarok.core.network.contracts.QuestionCloudApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestionCloudService_Factory implements Factory<QuestionCloudService> {
  private final Provider<QuestionCloudApi> questionCloudApiProvider;

  public QuestionCloudService_Factory(Provider<QuestionCloudApi> questionCloudApiProvider) {
    this.questionCloudApiProvider = questionCloudApiProvider;
  }

  @Override
  public QuestionCloudService get() {
    return newInstance(questionCloudApiProvider.get());
  }

  public static QuestionCloudService_Factory create(
      Provider<QuestionCloudApi> questionCloudApiProvider) {
    return new QuestionCloudService_Factory(questionCloudApiProvider);
  }

  /**
   * Builds a service directly from an API instance; get() also uses this path.
   */
  public static QuestionCloudService newInstance(QuestionCloudApi questionCloudApi) {
    return new QuestionCloudService(questionCloudApi);
  }
}
