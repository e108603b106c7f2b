/*
 * Static logging facade over android.util.Log in which every write is gated on the enabled flag,
 * so nothing is logged until a caller sets it to true. Overloads without a tag use the tag
 * "Plush", and exception overloads log the full stack trace through stackTraceToString.
 */
package plush.log;

import android.content.Intent;
import android.util.Log;

import plush.util.IntentLogUtils;

import java.io.PrintWriter;
import java.io.StringWriter;

public class PlushLog {
    /**
     * Public and mutable, read on every call here and by IntentLogUtils; false by default.
     */
    public static boolean enabled = false;

    // Log Intent
    public static void logIntent(Intent intent) {
        logIntent("Plush", intent);
    }

    // Log Intent with tag specified
    public static void logIntent(String tag, Intent intent) {
        if (enabled) {
            String action = intent.getAction();

            // The BEGIN and END markers bracket the lines IntentLogUtils writes, so one intent's
            // dump can be picked out of the log.
            Log.d(tag, "\n------- BEGIN INTENT [" + action + "] ---------");
            IntentLogUtils.logIntent(tag, intent);
            Log.d(tag, "------- END INTENT [" + action + "] ---------\n");
        }
    }

    // Stack Trace to String
    public static String stackTraceToString(Throwable exception) {
        // Not gated on enabled, so it also builds text sent elsewhere, as PendingNotification does
        // with ErrorReporter.
        StringWriter writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);
        exception.printStackTrace(printWriter);
        return writer.toString();
    }

    // Debug Log
    public static void logDebug(String msg) {
        logDebug("Plush", msg);
    }

    // Error Log
    public static void logError(Exception exception) {
        logError("Plush", exception);
    }

    // Verbose Log
    public static void logVerbose(String tag, String msg) {
        if (enabled) Log.v(tag, msg);
    }

    // Warning Log
    public static void logWarning(Exception exception) {
        logWarning("Plush", exception);
    }

    // Error Log
    public static void logError(String msg) {
        logError("Plush", msg);
    }

    // Warning Log
    public static void logWarning(String msg) {
        logWarning("Plush", msg);
    }

    // Error Log
    public static void logError(String tag, String msg) {
        if (enabled) Log.e(tag, msg);
    }

    // Error Log
    public static void logError(String tag, Exception exception) {
        if (enabled) Log.e(tag, stackTraceToString(exception));
    }

    // Warning Log
    public static void logWarning(String tag, String msg) {
        if (enabled) Log.w(tag, msg);
    }

    // Warning Log
    public static void logWarning(String tag, Exception exception) {
        if (enabled) Log.w(tag, stackTraceToString(exception));
    }

    // Debug Log
    public static void logDebug(String tag, String msg) {
        if (enabled) Log.d(tag, msg);
    }
}
