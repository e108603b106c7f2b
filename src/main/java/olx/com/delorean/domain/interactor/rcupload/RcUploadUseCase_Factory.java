/*
 * A Dagger factory that builds RcUploadUseCase from a provider of its repository.
 */
package olx.com.delorean.domain.interactor.rcupload;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.rcupload.repository.RcUploadRepository;

public final class RcUploadUseCase_Factory implements Factory<RcUploadUseCase> {
  private final Provider<RcUploadRepository> rcUploadRepositoryProvider;

  public RcUploadUseCase_Factory(Provider<RcUploadRepository> rcUploadRepositoryProvider) {
    this.rcUploadRepositoryProvider = rcUploadRepositoryProvider;
  }

  @Override
  public RcUploadUseCase get() {
    // Asks the provider for a repository on every call, so each get builds a new use case.
    return newInstance(rcUploadRepositoryProvider.get());
  }

  public static RcUploadUseCase_Factory create(Provider<RcUploadRepository> rcUploadRepositoryProvider) {
    return new RcUploadUseCase_Factory(rcUploadRepositoryProvider);
  }

  /**
   * Builds the use case straight from a repository, with no provider involved.
   */
  public static RcUploadUseCase newInstance(RcUploadRepository rcUploadRepository) {
    return new RcUploadUseCase(rcUploadRepository);
  }
}
