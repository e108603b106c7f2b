package olx.com.delorean.view.posting;

import g.c.c;

import olx.com.delorean.domain.service.ABTestService;

/**
 * Each call builds a new PostingFlowManager from the given ABTestService.
 */
public final class PostingPresenterFactory implements c<PostingFlowManager> {
  public static PostingFlowManager newInstance(ABTestService abTestService) {
    return new PostingFlowManager(abTestService);
  }
}
