/*
 * Builds a PostingFlowManager from an ABTestService. get pulls the service from the provider on
 * each call and delegates to newInstance, so each call returns a new manager.
 */
package olx.com.delorean.view.posting;

import dagger.internal.Factory;

import javax.inject.Provider;

import olx.com.delorean.domain.service.ABTestService;

public final class PostingPresenterFactory implements Factory<PostingFlowManager> {
  private final Provider<ABTestService> abTestServiceProvider;

  public PostingPresenterFactory(Provider<ABTestService> abTestServiceProvider) {
    this.abTestServiceProvider = abTestServiceProvider;
  }

  @Override
  public PostingFlowManager get() {
    return newInstance(abTestServiceProvider.get());
  }

  public static PostingFlowManager newInstance(ABTestService abTestService) {
    return new PostingFlowManager(abTestService);
  }
}
