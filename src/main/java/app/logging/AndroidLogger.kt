/*
 * Sends messages to Android's Log at the matching level; log() goes through print() at INFO with
 * LogService.tag, and nothing is written when enabled is false.
 */
package app.logging

import android.util.Log
import app.nucleus.log.LogService

class AndroidLogger(private val enabled: Boolean) : LogService {

    @Synchronized
    override fun log(message: String) {
        if (enabled) {
            print(LogService.LogLevel.INFO, LogService.tag, message)
        }
    }

    @Synchronized
    fun print(logLevel: LogService.LogLevel, tag: String, message: String) {
        if (enabled) {
            // Any level not listed falls through to verbose.
            when (logLevel) {
                LogService.LogLevel.ERROR -> Log.e(tag, message)
                LogService.LogLevel.WARN -> Log.w(tag, message)
                LogService.LogLevel.DEBUG -> Log.d(tag, message)
                LogService.LogLevel.INFO -> Log.i(tag, message)
                else -> Log.v(tag, message)
            }
        }
    }
}
