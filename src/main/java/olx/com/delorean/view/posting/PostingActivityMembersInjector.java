/*
 * Static setters assign each dependency of a PostingActivity to its field: repositories, tracking,
 * threading, posting-flow helpers, a presenter, a MapViewModelFactory and a Gson instance.
 * injectMembers assigns nothing, so wiring the activity means calling every needed setter, and a
 * field whose setter is skipped keeps its default. Several methods write to a field whose name
 * does not match the method's, so the assignment in each body shows where a value ends up.
 */
package olx.com.delorean.view.posting;

import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository;
import com.syletia.panamera.domain.common.tracking.repository.TrackingService;
import com.syletia.panamera.domain.seller.posting.presentation_impl.PostingActivityPresenter;
import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;
import com.syletia.panamera.domain.seller.posting.repository.PostingPhotoUploadRepository;

import com.google.gson.Gson;

import dagger.MembersInjector;
import app.viewmodel.MapViewModelFactory;

import olx.com.delorean.domain.actions.posting.StartPostingFlow;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.model.posting.draft.Drafts;
import olx.com.delorean.domain.repository.CategorizationRepository;
import olx.com.delorean.domain.repository.UserSessionRepository;
import olx.com.delorean.domain.service.ABTestService;

public final class PostingActivityMembersInjector implements MembersInjector<PostingActivity> {
  @Override
  public void injectMembers(PostingActivity instance) {
    // Fields are set through the static inject methods.
  }


  /**
   * Like every setter here, assigns directly with no null check, so a later call replaces the
   * earlier value.
   */
  public static void injectPostingDraftRepository(PostingActivity instance,
      PostingDraftRepository postingDraftRepository) {
    instance.postingDraftRepository = postingDraftRepository;
  }

  public static void injectABTestService(PostingActivity instance, ABTestService aBTestService) {
    instance.abTestService = aBTestService;
  }

  public static void injectTrackingService(PostingActivity instance,
      TrackingService trackingService) {
    instance.trackingService = trackingService;
  }

  public static void injectPostExecutionThread(PostingActivity instance,
      PostExecutionThread postExecutionThread) {
    instance.postExecutionThread = postExecutionThread;
  }

  /**
   * Takes a PostingFlowManager and stores it in postingFlow.
   */
  public static void injectLocationSearchHelper(PostingActivity instance,
      PostingFlowManager locationSearchHelper) {
    instance.postingFlow = locationSearchHelper;
  }

  public static void injectTrackingContextRepository(PostingActivity instance,
      TrackingContextRepository trackingContextRepository) {
    instance.trackingContextRepository = trackingContextRepository;
  }

  public static void injectUserSessionRepository(PostingActivity instance,
      UserSessionRepository userSessionRepository) {
    instance.userSessionRepository = userSessionRepository;
  }

  public static void injectCategorizationRepository(PostingActivity instance,
      CategorizationRepository categorizationRepository) {
    instance.categorizationRepository = categorizationRepository;
  }

  public static void injectStartPostingFlow(PostingActivity instance,
      StartPostingFlow startPostingFlow) {
    instance.startPostingFlow = startPostingFlow;
  }

  public static void injectDrafts(PostingActivity instance, Drafts drafts) {
    instance.drafts = drafts;
  }

  public static void injectPostingActivityPresenter(PostingActivity instance,
      PostingActivityPresenter postingActivityPresenter) {
    instance.postingActivityPresenter = postingActivityPresenter;
  }

  /**
   * Takes a MapViewModelFactory and stores it in postingHelper.
   */
  public static void injectResultLauncher(PostingActivity instance,
      MapViewModelFactory mapViewModelFactory) {
    instance.postingHelper = mapViewModelFactory;
  }

  public static void injectPostingPhotoUploadRepository(PostingActivity instance,
      PostingPhotoUploadRepository postingPhotoUploadRepository) {
    instance.photoUploadRepository = postingPhotoUploadRepository;
  }

  /**
   * The activity gets its own reference to this helper, separate from the one PostingHolderFactory
   * injects into PostingFlowRouter; whether both are the same object depends only on the provider
   * behind each.
   */
  public static void injectAutosBookingPostingActivityHelper(PostingActivity instance,
      AutosBookingPostingActivityHelper autosBookingPostingActivityHelper) {
    instance.autosBookingHelper = autosBookingPostingActivityHelper;
  }

  /**
   * The price recommendation helper is also injected into PostingFlowRouter and
   * PostingPriceFragment; whether they share one object depends on the provider.
   */
  public static void injectPriceRecommendationHelper(PostingActivity instance,
      PriceRecommendationHelper priceRecommendationHelper) {
    instance.priceRecommendationHelper = priceRecommendationHelper;
  }

  /**
   * Takes the PostingFlowRouter that PostingHolderFactory builds and stores it in
   * categoryStepHelper.
   */
  public static void injectPostingHolder(PostingActivity instance,
      PostingFlowRouter postingFlowRouter) {
    instance.categoryStepHelper = postingFlowRouter;
  }

  public static void injectRcUploadPostingActivityHelper(PostingActivity instance,
      RcUploadPostingActivityHelper rcUploadPostingActivityHelper) {
    instance.rcUploadHelper = rcUploadPostingActivityHelper;
  }

  /**
   * The self-inspection helper is also injected into PostingFlowRouter by PostingHolderFactory.
   */
  public static void injectSelfInspectionPostingActivityHelper(PostingActivity instance,
      SelfInspectionPostingActivityHelper selfInspectionPostingActivityHelper) {
    instance.selfInspectionHelper = selfInspectionPostingActivityHelper;
  }

  /**
   * Takes a Gson and stores it in the gson field.
   */
  public static void injectViewModelFactory(PostingActivity instance, Gson analytics) {
    instance.gson = analytics;
  }
}
