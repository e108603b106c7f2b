/*
 * Uses LocationActivity's place picking but returns the chosen place as separate string extras
 * instead of one JSON value. The flow type is stored under "flow_type".
 */
package olx.com.delorean.view.location;

import android.content.Intent;

import com.syletia.panamera.domain.buyers.location.entity.UserLocation;

import olx.com.delorean.application.DeloreanApplication;

/**
 * The place picker of the home inspection booking: the chosen place goes back to the booking's
 * location screen as "locationId", "location_name", "lat" and "lon".
 */
public class HomeInspectionLocationActivity extends LocationActivity {

    public static Intent createIntent(String flowType) {
        Intent intent = new Intent(DeloreanApplication.getInstance(), HomeInspectionLocationActivity.class);
        intent.putExtra("flow_type", flowType);
        return intent;
    }

    @Override
    public void finishFlow(UserLocation userLocation, boolean isNearMe) {
        Intent data = new Intent();
        // "locationId" is set only when a place description exists, and "lat" and "lon" only when
        // coordinates exist; "location_name" is always put, even when it is null.
        if (userLocation.getPlaceDescription() != null) {
            data.putExtra("locationId", String.valueOf(userLocation.getPlaceDescription().getId()));
        }
        data.putExtra("location_name", userLocation.getLocationName());
        if (userLocation.getLocation() != null) {
            // Coordinates travel as text, so a latitude of 24.86 arrives as "24.86" and readers
            // must parse it.
            data.putExtra("lat", String.valueOf(userLocation.getLocation().getLatitude()));
            data.putExtra("lon", String.valueOf(userLocation.getLocation().getLongitude()));
        }
        setResult(RESULT_OK, data);
        finish();
    }
}
