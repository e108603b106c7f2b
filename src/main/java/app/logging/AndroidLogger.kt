package app.logging

import android.util.Log
import app.nucleus.log.LogService2

class AndroidLogger(private val enabled: Boolean) : LogService2 {

    /**
     * Both methods lock the same instance, so concurrent calls print one at a time.
     */
    @Synchronized
    override fun log(message: String) {
        if (enabled) {
            print(LogService2.LogLevel.INFO, LogService2.tag, message)
        }
    }

    @Synchronized
    fun print(logLevel: LogService2.LogLevel, tag: String, message: String) {
        // Checked again because print is public and can be called directly.
        if (enabled) {
            when (logLevel) {
                LogService2.LogLevel.ERROR -> Log.e(tag, message)
                LogService2.LogLevel.WARN -> Log.w(tag, message)
                LogService2.LogLevel.DEBUG -> Log.d(tag, message)
                LogService2.LogLevel.INFO -> Log.i(tag, message)
                else -> Log.v(tag, message)
            }
        }
    }
}
