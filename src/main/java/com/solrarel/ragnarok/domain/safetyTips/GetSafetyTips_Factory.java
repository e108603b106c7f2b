package com.solrarel.ragnarok.domain.safetyTips;

import com.solrarel.ragnarok.domain.repository.SafetyTipRepository;

import g.c.c;

import k.a.a;

public final class GetSafetyTips_Factory implements c<GetSafetyTips> {
  private final a<SafetyTipRepository> repositoryProvider;

  public GetSafetyTips_Factory(a<SafetyTipRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetSafetyTips get() {
    // Builds a new GetSafetyTips on every get(), calling repositoryProvider.get() each time.
    return newInstance(repositoryProvider.get());
  }

  public static GetSafetyTips_Factory create(a<SafetyTipRepository> repositoryProvider) {
    return new GetSafetyTips_Factory(repositoryProvider);
  }

  /**
   * Static path that builds the use case directly from a repository, with no provider involved.
   */
  public static GetSafetyTips newInstance(SafetyTipRepository repository) {
    return new GetSafetyTips(repository);
  }
}
