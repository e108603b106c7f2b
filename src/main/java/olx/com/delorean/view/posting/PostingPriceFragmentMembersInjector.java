/*
 * Static setters put a price presenter, an A/B test service, a price attribute validator, a price
 * recommendation helper and a log service into a PostingPriceFragment; injectMembers assigns
 * nothing.
 */
package olx.com.delorean.view.posting;

import com.syletia.panamera.domain.common.service.repository.LogService;
import com.syletia.panamera.domain.seller.posting.presentation_impl.PostingPricePresenter;

import dagger.MembersInjector;
import olx.com.delorean.domain.actions.posting.IsPriceAttributeValid;
import olx.com.delorean.domain.service.ABTestService;

public final class PostingPriceFragmentMembersInjector implements MembersInjector<PostingPriceFragment> {
  @Override
  public void injectMembers(PostingPriceFragment instance) {
    // Fields are set through the static inject methods.
  }


  /**
   * Stored in the generic presenter field.
   */
  public static void injectPostingPricePresenter(PostingPriceFragment instance,
      PostingPricePresenter postingPricePresenter) {
    instance.presenter = postingPricePresenter;
  }

  public static void injectABTestService(PostingPriceFragment instance,
      ABTestService aBTestService) {
    instance.abTestService = aBTestService;
  }

  /**
   * The IsPriceAttributeValid argument is stored in priceAttributeValidator.
   */
  public static void injectIsPriceAttributeValid(PostingPriceFragment instance,
      IsPriceAttributeValid isPriceAttributeValid) {
    instance.priceAttributeValidator = isPriceAttributeValid;
  }

  /**
   * PriceRecommendationHelperFactory builds this helper type; whether the fragment shares one
   * instance with PostingActivity depends on the provider binding.
   */
  public static void injectPriceRecommendationHelper(PostingPriceFragment instance,
      PriceRecommendationHelper priceRecommendationHelper) {
    instance.priceRecommendationHelper = priceRecommendationHelper;
  }

  public static void injectLogService(PostingPriceFragment instance, LogService logService) {
    instance.logService = logService;
  }
}
