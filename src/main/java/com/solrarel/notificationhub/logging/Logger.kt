/*
 * Wraps android.util.Log for the hub. Debug and info calls log only after setDebugEnabled(true);
 * warn and error calls always log. Calls without a tag use the hub's own tag.
 */
package com.solrarel.notificationhub.logging

import android.util.Log

/**
 * The hub's log: debug and info lines only while debug logging is on, warnings and errors always.
 */
object Logger {
    private const val TAG = "NotificationHub"
    /**
     * Process-wide and off until setDebugEnabled(true) is called.
     */
    private var debugEnabled = false

    @JvmStatic
    fun setDebugEnabled(enabled: Boolean) {
        debugEnabled = enabled
    }

    @JvmStatic
    fun log(message: String) {
        if (debugEnabled) Log.d(TAG, message)
    }

    @JvmStatic
    fun debug(tag: String, message: String, vararg extra: Any?) {
        // Extras go after a space, joined with commas: message "load" with extras 1 and null gives
        // "load 1, null".
        if (debugEnabled) Log.d(tag, if (extra.isEmpty()) message else message + " " + extra.joinToString())
    }

    @JvmStatic
    fun info(tag: String, message: String) {
        if (debugEnabled) Log.i(tag, message)
    }

    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }

    @JvmStatic
    fun error(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun logError(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun logException(where: String, e: Throwable) {
        Log.e(TAG, where + ": " + describe(e))
    }

    /**
     * Log.getStackTraceString returns an empty string when an UnknownHostException is in the cause
     * chain, so toString() is used then.
     */
    @JvmStatic
    fun describe(e: Throwable): String = Log.getStackTraceString(e).ifEmpty { e.toString() }
}
