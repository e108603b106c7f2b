/*
 * Exposes a device fingerprint string and a call that sets it.
 */
package olx.com.delorean.domain

interface DeviceRepository {

     val fingerprint: String

    fun setFingerprint()
}
