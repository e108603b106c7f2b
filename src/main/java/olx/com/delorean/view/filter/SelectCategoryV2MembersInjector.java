/*
 * Injects SelectCategoryFragmentV2's Categories and tracking service through static setters that
 * write straight into its fields. injectMembers assigns neither, so they are set only when the
 * setters are called.
 */
package olx.com.delorean.view.filter;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import dagger.MembersInjector;
import olx.com.delorean.data.listings.repository.Categories;

public final class SelectCategoryV2MembersInjector implements MembersInjector<SelectCategoryFragmentV2> {
  @Override
  public void injectMembers(SelectCategoryFragmentV2 instance) {
    // Fields are set through the static inject methods.
  }


  public static void injectCategories(SelectCategoryFragmentV2 instance, Categories categories) {
    instance.categories = categories;
  }

  public static void injectTrackingService(SelectCategoryFragmentV2 instance,
      TrackingService trackingService) {
    instance.trackingService = trackingService;
  }
}
