/*
 * Holds a device identifier read from the Android secure settings. setFingerprint fills it in on a
 * background thread, and fingerprint serves it from memory.
 */
package olx.com.delorean.data.repository.datasource

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

import com.syletia.panamera.domain.common.service.repository.LogService

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import olx.com.delorean.domain.DeviceRepository

class DeviceDataRepository(private val context: Context,
                           private val logService: LogService) : DeviceRepository{

    /**
     * Stays empty until setFingerprint has run, and falls back to empty when the setting returns
     * null.
     */
    var fingerprintId = ""

    override val fingerprint: String get() = fingerprintId

    /**
     * Runs fire-and-forget on the io scheduler. Reading fingerprint straight after may still
     * return the old value.
     */
    @SuppressLint("CheckResult")
    override fun setFingerprint() {
        Completable.create {
            try {
                fingerprintId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
            } catch (e: Exception) {
                // Errors are logged and swallowed, and the Completable still completes, so a
                // failed read leaves the previous value in place.
                logService.logException(e)
            }
            it.onComplete()
        }
                .subscribeOn(Schedulers.io())
                .subscribe()
    }
}
