package olx.com.delorean.view.filter;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import g.b;

import olx.com.delorean.data.listings.repository.Categories;

/**
 * Static setters for SelectCategoryFragmentV2; it takes a Categories source, not the
 * CategorizationRepository used by SelectCategoryFragment.
 */
public final class SelectCategoryV2MembersInjector implements b<SelectCategoryFragmentV2> {

  public static void injectCategories(SelectCategoryFragmentV2 instance, Categories categories) {
    instance.categories = categories;
  }

  public static void injectTrackingService(SelectCategoryFragmentV2 instance,
      TrackingService trackingService) {
    instance.trackingService = trackingService;
  }
}
