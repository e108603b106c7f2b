/*
 * Static setters put a presenter, a Gson instance and a String-keyed map of tracking helpers into
 * a MapLocationPickerFragment; injectMembers assigns nothing, so each value arrives only through
 * its own method.
 */
package olx.com.delorean.view.posting;

import com.syletia.panamera.domain.seller.posting.presentation_impl.MapLocationPickerPresenter;

import com.google.gson.Gson;

import dagger.MembersInjector;
import java.util.Map;

import olx.com.delorean.domain.repository.MapLocationPickerTrackingHelper;

public final class MapLocationPickerFragmentMembersInjector implements MembersInjector<MapLocationPickerFragment> {
  @Override
  public void injectMembers(MapLocationPickerFragment instance) {
    // Fields are set through the static inject methods.
  }


  public static void injectMapLocationPickerPresenter(MapLocationPickerFragment instance,
      MapLocationPickerPresenter mapLocationPickerPresenter) {
    instance.presenter = mapLocationPickerPresenter;
  }

  /**
   * Takes a Gson and stores it in the fragment's analytics field.
   */
  public static void injectViewModelFactory(MapLocationPickerFragment instance,
      Gson analytics) {
    instance.analytics = analytics;
  }

  /**
   * The map reference is stored as passed, not copied.
   */
  public static void injectMapLocationPickerTrackingHelpers(MapLocationPickerFragment instance,
      Map<String, MapLocationPickerTrackingHelper> trackingHelpers) {
    instance.trackingHelpers = trackingHelpers;
  }
}
