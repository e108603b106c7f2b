/*
 * Supplies GetSafetyTips instances for injection. get pulls a SafetyTipRepository from the stored
 * provider on every call and passes it to newInstance, which always constructs a new use case.
 * create only wraps a provider in a factory.
 */
package com.solrarel.ragnarok.domain.safetyTips;

import com.solrarel.ragnarok.domain.repository.SafetyTipRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetSafetyTips_Factory implements Factory<GetSafetyTips> {
  private final Provider<SafetyTipRepository> repositoryProvider;

  public GetSafetyTips_Factory(Provider<SafetyTipRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSafetyTips get() {
    return newInstance(repositoryProvider.get());
  }

  public static GetSafetyTips_Factory create(Provider<SafetyTipRepository> repositoryProvider) {
    return new GetSafetyTips_Factory(repositoryProvider);
  }

  /**
   * Static path that builds the use case directly from Provider repository, with no provider involved.
   */
  public static GetSafetyTips newInstance(SafetyTipRepository repository) {
    return new GetSafetyTips(repository);
  }
}
