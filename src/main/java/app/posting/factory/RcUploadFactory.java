/*
 * Acts as a Dagger Factory that builds RcUploadViewModel from four injected dependencies. The
 * providers are stored at construction and only resolved inside get. Each get call reads every
 * provider again and builds a new view model. newInstance builds a view model straight from
 * already-resolved values. create is the static entry point for the factory itself.
 */
package app.posting.factory;

import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.interactor.rcupload.RcUploadUseCase;
import olx.com.delorean.domain.service.ABTestService;

public final class RcUploadFactory
    implements Factory<RcUploadViewModel> {
  private final Provider<RcUploadUseCase> rcUploadUseCase;

  private final Provider<ABTestService> abTestService;

  private final Provider<PostingDraftRepository> draftRepository;

  private final Provider<LogService> logService;

  public RcUploadFactory(Provider<RcUploadUseCase> rcUploadUseCase,
      Provider<ABTestService> abTestService,
      Provider<PostingDraftRepository> draftRepository, Provider<LogService> logService) {
    this.rcUploadUseCase = rcUploadUseCase;
    this.abTestService = abTestService;
    this.draftRepository = draftRepository;
    this.logService = logService;
  }

  public static RcUploadFactory create(Provider<RcUploadUseCase> rcUploadUseCase,
      Provider<ABTestService> abTestService,
      Provider<PostingDraftRepository> draftRepository, Provider<LogService> logService) {
    return new RcUploadFactory(rcUploadUseCase, abTestService, draftRepository, logService);
  }

  public static RcUploadViewModel newInstance(RcUploadUseCase rcUploadUseCase,
      ABTestService abTestService, PostingDraftRepository draftRepository, LogService logService) {
    return new RcUploadViewModel(rcUploadUseCase, abTestService, draftRepository, logService);
  }

  @Override
  public RcUploadViewModel get() {
    // Each dependency is resolved in argument order at call time, not at factory construction.
    return newInstance(rcUploadUseCase.get(), abTestService.get(), draftRepository.get(), logService.get());
  }
}
