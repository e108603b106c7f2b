/*
 * Two yes/no queries about location availability, implemented by LocationChecker in this package.
 */
package olx.com.pelronix.utility

interface LocationProvider {

    fun isLocationEnabled(): Boolean

    fun hasLocationPermission(): Boolean
}
