/*
 * Static setters give a PostingTransitionFragment a listener use case for PostingStatusUpdate
 * events, a user session repository, a log service, an A/B test service and a transition
 * presenter; injectMembers assigns nothing, so each field stays unset until its own setter runs.
 */
package olx.com.delorean.view.posting;

import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.seller.posting.entity.PostingStatusUpdate;
import com.syletia.panamera.domain.seller.posting.presentation_impl.PostingTransitionPresenter;

import dagger.MembersInjector;
import olx.com.delorean.domain.interactor.EventListenerUseCase;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;

public final class PostingTransitionFragmentMembersInjector implements MembersInjector<PostingTransitionFragment> {
  @Override
  public void injectMembers(PostingTransitionFragment instance) {
    // Fields are set through the static inject methods.
  }


  /**
   * Stored as postingStatusUseCase; its event type, PostingStatusUpdate, differs from the
   * focus-event use case given to PostingAttributesWithTitleFragment.
   */
  public static void injectEventListenerUseCase(PostingTransitionFragment instance,
      EventListenerUseCase<PostingStatusUpdate> eventListenerUseCase) {
    instance.postingStatusUseCase = eventListenerUseCase;
  }

  /**
   * Assigned directly, with no null check; a second call replaces the first value.
   */
  public static void injectUserSessionRepository(PostingTransitionFragment instance,
      UserSessionRepository userSessionRepository) {
    instance.userSessionRepository = userSessionRepository;
  }

  public static void injectLogService(PostingTransitionFragment instance, LogService logService) {
    instance.logService = logService;
  }

  public static void injectABTestService(PostingTransitionFragment instance,
      ABTestService abTestService) {
    instance.abTestService = abTestService;
  }

  /**
   * Stored in transitionPresenter.
   */
  public static void injectPostingTransitionPresenter(PostingTransitionFragment instance,
      PostingTransitionPresenter postingTransitionPresenter) {
    instance.transitionPresenter = postingTransitionPresenter;
  }
}
