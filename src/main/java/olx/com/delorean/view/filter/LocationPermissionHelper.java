/*
 * Gates distance sorting on the fine-location permission. If it is already granted, the fragment's
 * onSortingSelected runs at once; otherwise a callback holding the sorting field is stored
 * statically and the permission is requested. When a result with the matching request code
 * arrives, the stored callback runs only if the grant succeeded, and it is dropped either way.
 */
package olx.com.delorean.view.filter;

import android.Manifest;
import android.content.Context;

import com.syletia.panamera.domain.buyers.filter.entity.filter_field.SortingField;

import java.lang.ref.WeakReference;

import permissions.dispatcher.GrantableRequest;
import permissions.dispatcher.PermissionUtils;

final class LocationPermissionHelper {

  private static final String[] locationPermissions = new String[] {
      Manifest.permission.ACCESS_FINE_LOCATION
  };

  /**
   * Holds at most one pending request; a second request made before the result arrives replaces
   * the first.
   */
  private static GrantableRequest pendingPermissionCallback;

  static void requestLocationForSorting(FilterFragment fragment, SortingField field) {
    if (PermissionUtils.hasSelfPermissions((Context) fragment.getActivity(), locationPermissions)) {
      fragment.onSortingSelected(field);
      return;
    }
    pendingPermissionCallback = new SortingLocationCallback(fragment, field);
    // 7 is the request code of the location permission request
    fragment.requestPermissions(locationPermissions, 7);
  }

  static void onRequestPermissionsResult(FilterFragment fragment, int requestCode, int[] grantResults) {
    if (requestCode == 7) {
      if (PermissionUtils.verifyPermissions(grantResults)) {
        if (pendingPermissionCallback != null) {
          pendingPermissionCallback.grant();
        }
      }
      // Cleared on grant and on denial alike, so a later result cannot replay an old selection.
      pendingPermissionCallback = null;
    }
  }

  private static final class SortingLocationCallback implements GrantableRequest {
    /**
     * Weak so the pending callback does not keep the fragment alive; grant and proceed do nothing
     * once the fragment has been collected.
     */
    private final WeakReference<FilterFragment> fragmentRef;
    private final SortingField sortingField;

    @Override
    public void proceed() {
      FilterFragment fragment = fragmentRef.get();
      if (fragment == null) {
        return;
      }
      fragment.requestPermissions(locationPermissions, 7);
    }

    @Override
    public void grant() {
      FilterFragment fragment = fragmentRef.get();
      if (fragment == null) {
        return;
      }
      fragment.onSortingSelected(sortingField);
    }

    @Override
    public void cancel() {
      // canceled, nothing to do
    }

    private SortingLocationCallback(FilterFragment fragment, SortingField field) {
      fragmentRef = new WeakReference<>(fragment);
      sortingField = field;
    }
  }
}
