/*
 * Wraps the error, info, verbose and debug calls of android.util.Log behind one isEnabled switch.
 * Each single-argument form uses the tag "Baxter".
 */
package baxter.ads.util

import android.util.Log

internal object BaxterLog {

    /**
     * Starts true, so messages logged before BaxterAds.init applies the client's logging flag are
     * printed.
     */
    var isEnabled = true

    fun logError(message: String) {
        logError("Baxter", message)
    }

    fun logError(tag: String, message: String) {
        if (isEnabled) Log.e(tag, message)
    }

    fun logInfo(message: String) {
        logInfo("Baxter", message)
    }

    fun logInfo(tag: String, message: String) {
        if (isEnabled) Log.i(tag, message)
    }

    fun logVerbose(message: String) {
        logVerbose("Baxter", message)
    }

    fun logVerbose(tag: String, message: String) {
        if (isEnabled) Log.v(tag, message)
    }

    fun logDebug(message: String) {
        logDebug("Baxter", message)
    }

    fun logDebug(tag: String, message: String) {
        if (isEnabled) Log.d(tag, message)
    }
}
