/*
 * Static setters put a PlacesHistoryPrefrences object and a String-keyed map of tracking helpers
 * into a PlacesSearchFragment; injectMembers assigns nothing.
 */
package olx.com.delorean.view.posting;

import dagger.MembersInjector;
import java.util.Map;

import olx.com.delorean.data.Location.PlacesHistoryPrefrences;
import olx.com.delorean.domain.repository.MapLocationPickerTrackingHelper;

public final class PlacesHistoryMembersInjector implements MembersInjector<PlacesSearchFragment> {
  @Override
  public void injectMembers(PlacesSearchFragment instance) {
    // Fields are set through the static inject methods.
  }


  public static void injectPlacesHistoryPrefrences(PlacesSearchFragment instance,
      PlacesHistoryPrefrences placesPrefs) {
    instance.placesPrefs = placesPrefs;
  }

  /**
   * The map goes into the field trackingHelper, stored as passed rather than copied.
   */
  public static void injectMapLocationPickerTrackingHelpers(PlacesSearchFragment instance,
      Map<String, MapLocationPickerTrackingHelper> trackingHelperMap) {
    instance.trackingHelper = trackingHelperMap;
  }
}
