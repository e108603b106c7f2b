/*
 * Static setters that PostingHolderFactory.get() calls to put a draft repository and four posting
 * helpers into a freshly built PostingFlowRouter; injectMembers assigns nothing.
 */
package olx.com.delorean.view.posting;

import com.syletia.panamera.domain.seller.posting.repository.PostingDraftRepository;

import dagger.MembersInjector;
public final class PostingHolderMembersInjector implements MembersInjector<PostingFlowRouter> {
  @Override
  public void injectMembers(PostingFlowRouter instance) {
    // Fields are set through the static inject methods.
  }


  /**
   * Each setter writes only its own field, so the order in which the factory calls them does not
   * matter; a repeated call overwrites the previous value.
   */
  public static void injectPostingDraftRepository(PostingFlowRouter instance,
      PostingDraftRepository postingDraftRepository) {
    instance.postingDraftRepository = postingDraftRepository;
  }

  /**
   * The helper stored here may or may not be the same object PostingActivity receives, depending
   * on the provider.
   */
  public static void injectAutosBookingPostingActivityHelper(PostingFlowRouter instance,
      AutosBookingPostingActivityHelper autosBookingPostingActivityHelper) {
    instance.autosBookingPostingActivityHelper = autosBookingPostingActivityHelper;
  }

  public static void injectPriceRecommendationHelper(PostingFlowRouter instance,
      PriceRecommendationHelper priceRecommendationHelper) {
    instance.priceRecommendationHelper = priceRecommendationHelper;
  }

  public static void injectRcUploadPostingActivityHelper(PostingFlowRouter instance,
      RcUploadPostingActivityHelper rcUploadPostingActivityHelper) {
    instance.rcUploadPostingActivityHelper = rcUploadPostingActivityHelper;
  }

  public static void injectSelfInspectionPostingActivityHelper(PostingFlowRouter instance,
      SelfInspectionPostingActivityHelper selfInspectionPostingActivityHelper) {
    instance.selfInspectionPostingActivityHelper = selfInspectionPostingActivityHelper;
  }
}
