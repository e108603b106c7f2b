/*
 * Asks the Google Play services settings client whether the device's location settings meet a
 * high-accuracy request, and speaks up only when they fall short in a way the user could fix.
 * checkLocationSettings builds the request and hands the asynchronous result to a private
 * completion listener. That listener passes the ApiException to the caller's listener.
 */
package olx.com.delorean.utils

import android.app.Activity
import android.content.IntentSender

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class LocationSettingsChecker {

    interface LocationSettingsErrorListener {
        fun onLocationSettingsError(exception: ApiException)
    }

    companion object {
        fun checkLocationSettings(activity: Activity, listener: LocationSettingsErrorListener?) {
            // Interval and fastest interval are in milliseconds and the displacement is in metres;
            // together with the high-accuracy priority they set how strict the settings check is.
            val locationRequest = LocationRequest().apply {
                setInterval(10L)
                setSmallestDisplacement(10f)
                setFastestInterval(10L)
                setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
            }
            val builder = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
            LocationServices.getSettingsClient(activity)
                .checkLocationSettings(builder.build())
                .addOnCompleteListener(LocationSettingsCompleteListener(listener))
        }

        private class LocationSettingsCompleteListener(val listener: LocationSettingsErrorListener?) :
            OnCompleteListener<LocationSettingsResponse> {
            override fun onComplete(task: Task<LocationSettingsResponse>) {
                try {
                    // Returns quietly when the settings are satisfied, so success reports nothing;
                    // a failure carrying an ApiException is rethrown here as that type.
                    task.getResult(ApiException::class.java)
                } catch (exception: ApiException) {
                    // Only RESOLUTION_REQUIRED reaches the listener; any other status code is
                    // dropped, and with a null listener the error goes nowhere.
                    when (exception.statusCode) {
                        LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                            // Location settings are not satisfied, but this can be fixed
                            // by showing the user a dialog.
                            try {
                                listener?.onLocationSettingsError(exception)
                            } catch (e: IntentSender.SendIntentException) {
                                // Ignore the error.
                            } catch (e: ClassCastException) {
                                // Ignore, should be an impossible error.
                            }
                        }
                    }
                }
            }
        }
    }
}
