/*
 * Sets SelectAttributeValueFragment's tracking service and categorization repository through two
 * static setters that assign their arguments directly to the fragment's fields. injectMembers
 * assigns nothing, so both stay unset until those setters run.
 */
package olx.com.delorean.view.filter;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.MembersInjector;
import olx.com.delorean.domain.repository.CategorizationRepository;

public final class SelectAttributeValueMembersInjector implements MembersInjector<SelectAttributeValueFragment> {
  @Override
  public void injectMembers(SelectAttributeValueFragment instance) {
    // Fields are set through the static inject methods.
  }


  public static void injectTrackingService(SelectAttributeValueFragment instance,
      TrackingService trackingService) {
    instance.trackingService = trackingService;
  }

  public static void injectCategorizationRepository(SelectAttributeValueFragment instance,
      CategorizationRepository categorizationRepository) {
    instance.categorizationRepository = categorizationRepository;
  }
}
