/*
 * Implements LocationProvider by reading system location settings and the permission state through
 * the given Context.
 */
package olx.com.pelronix.utility

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import androidx.core.content.ContextCompat

class LocationChecker(private val context: Context) :
    LocationProvider {

    override fun isLocationEnabled(): Boolean {
        val locationMode: Int
        val locationProviders: String

        // From KitKat on, location counts as enabled unless the mode is LOCATION_MODE_OFF, and a
        // missing setting counts as disabled. Older versions count it as enabled when the
        // allowed-providers string is non-empty.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            try {
                locationMode =
                    Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE)

            } catch (e: Settings.SettingNotFoundException) {
                e.printStackTrace()
                return false
            }

            return locationMode != Settings.Secure.LOCATION_MODE_OFF

        } else {
            locationProviders = Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.LOCATION_PROVIDERS_ALLOWED
            )
            return !TextUtils.isEmpty(locationProviders)
        }
    }

    /**
     * Only fine location is checked, so an app that holds only coarse permission gets false.
     */
    override fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED
    }
}
