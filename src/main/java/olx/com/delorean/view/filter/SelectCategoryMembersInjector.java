/*
 * Sets SelectCategoryFragment's categorization repository and tracking service through two static
 * setters that write their arguments straight into the fragment's fields. injectMembers leaves
 * both untouched, so they are set only by those setters.
 */
package olx.com.delorean.view.filter;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.MembersInjector;
import olx.com.delorean.domain.repository.CategorizationRepository;

public final class SelectCategoryMembersInjector implements MembersInjector<SelectCategoryFragment> {
  @Override
  public void injectMembers(SelectCategoryFragment instance) {
    // Fields are set through the static inject methods.
  }


  public static void injectCategorizationRepository(SelectCategoryFragment instance,
      CategorizationRepository categorizationRepository) {
    instance.categorizationRepository = categorizationRepository;
  }

  public static void injectTrackingService(SelectCategoryFragment instance,
      TrackingService trackingService) {
    instance.trackingService = trackingService;
  }
}
