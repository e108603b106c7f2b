/*
 * Runs the location permission flow for SelectLocationMapFragment. It asks for coarse and fine
 * location unless both are already granted, and then starts the fragment's location service. On
 * denial it reports either never-ask-again or a plain denial.
 */
package com.solrarel.ragnarok.ui.location.fragment;

import android.Manifest;

import permissions.dispatcher.PermissionUtils;

final class LocationPermissionHelper {

    private static final String[] LOCATION_PERMISSIONS = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    static void requestLocationPermission(SelectLocationMapFragment fragment) {
        if (PermissionUtils.hasSelfPermissions(fragment.getActivity(), LOCATION_PERMISSIONS)) {
            fragment.startLocationService();
        } else {
            // Request code 2 must match the check in handleLocationPermissionGrant, or the result
            // is ignored.
            fragment.requestPermissions(LOCATION_PERMISSIONS, 2);
        }
    }

    static void handleLocationPermissionGrant(SelectLocationMapFragment fragment, int requestCode, int[] grantResults) {
        if (requestCode == 2) {
            if (PermissionUtils.verifyPermissions(grantResults)) {
                fragment.startLocationService();
            } else if (!PermissionUtils.shouldShowRequestPermissionRationale(fragment, LOCATION_PERMISSIONS)) {
                fragment.showNeverAskForLocation();
            } else {
                fragment.showDeniedForLocation();
            }
        }
    }
}
