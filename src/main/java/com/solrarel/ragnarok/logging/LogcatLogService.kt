/*
 * Writes chat logs to Android logcat: DEBUG, INFO, WARN and ERROR map to their matching Log calls
 * and any other level goes to verbose, while exceptions are numbered by a counter. All three
 * methods are synchronized on the instance.
 */
package com.solrarel.ragnarok.logging

import android.util.Log
import com.solrarel.ragnarok.api.logging.LogService2

class LogcatLogService : LogService2 {
    private var errorCount: Long = 0

    @Synchronized
    override fun log(message: String) {
        log(Log.INFO, "xmpp-chat", message)
    }

    @Synchronized
    override fun logException(exception: Throwable) {
        // The post-increment uses the value before it is raised, so the first exception logged is
        // numbered 0.
        Log.e("EXCEPTION", errorCount++.toString() + ": EXCEPTION - " + exception.toString(), exception)
    }

    @Synchronized
    override fun log(level: Int, tag: String, message: String) {
        when (level) {
            Log.DEBUG -> Log.d(tag, message)
            Log.INFO -> Log.i(tag, message)
            Log.WARN -> Log.w(tag, message)
            Log.ERROR -> Log.e(tag, message)
            else -> Log.v(tag, message)
        }
    }
}
