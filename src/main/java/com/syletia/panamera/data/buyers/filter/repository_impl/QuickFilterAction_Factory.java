/*
 * Lets Dagger build QuickFilterAction. create wraps a ResultsContextRepository provider, and
 * newInstance is the constructor call that get() delegates to.
 */
package com.syletia.panamera.data.buyers.filter.repository_impl;

import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for QuickFilterAction. Every get() resolves ResultsContextRepository from the provider and builds a new instance.
 */
public final class QuickFilterAction_Factory implements Factory<QuickFilterAction> {
  private final Provider<ResultsContextRepository> resultsContextRepositoryProvider;

  public QuickFilterAction_Factory(Provider<ResultsContextRepository> resultsContextRepositoryProvider) {
    this.resultsContextRepositoryProvider = resultsContextRepositoryProvider;
  }

  @Override
  public QuickFilterAction get() {
    // The repository is resolved on each get(), so each new QuickFilterAction holds whatever
    // instance the provider gives at that moment. If the provider is scoped, every action works on
    // the same results context.
    return newInstance(resultsContextRepositoryProvider.get());
  }

  public static QuickFilterAction_Factory create(Provider<ResultsContextRepository> resultsContextRepositoryProvider) {
    return new QuickFilterAction_Factory(resultsContextRepositoryProvider);
  }

  public static QuickFilterAction newInstance(ResultsContextRepository resultsContextRepository) {
    return new QuickFilterAction(resultsContextRepository);
  }
}
