/*
 * Sealed states: Idle, a result whose city and exception both default to null, or one of two
 * blocked cases that each carry a showSelected flag.
 */
package olx.com.autosposting.presentation.booking.viewmodel.valueobjects

import olx.com.pelronix.domain.data.booking.entities.CurrentLocationCity

sealed class LocationStatus {
    object Idle : LocationStatus()
    class CurrentLocationResult(val currentLocationCity: CurrentLocationCity? = null, val exception: Exception? = null) : LocationStatus()
    class LocationServiceDisabled(val showSelected: Boolean) : LocationStatus()
    class PermissionNotGranted(val showSelected: Boolean) : LocationStatus()
}
