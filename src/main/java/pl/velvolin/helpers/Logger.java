/*
 * Sends the module's log messages to Android's log under one fixed tag unless a tag is given, with
 * each level mapped to a log priority. The shorter overloads fill in the debug level or the tag,
 * and all of them end in the three-argument log.
 */
package pl.velvolin.helpers;

import android.util.Log;

/**
 * The module's log, by level.
 */
public class Logger {

    private static final String TAG = "Tablica";

    public enum LogLevel {
        LOG_DEBUG,
        LOG_INFO,
        LOG_CONNECTION,
        LOG_ERROR
    }

    public static void log(String message) {
        log(LogLevel.LOG_DEBUG, TAG, message);
    }

    public static void log(LogLevel level, String message) {
        log(level, TAG, message);
    }

    public static void log(LogLevel level, String tag, String message) {
        // Errors go out as error, info and connection as info, and debug falls to the default.
        // String.valueOf turns a null message into the text "null".
        switch (level) {
            case LOG_ERROR:
                Log.e(tag, String.valueOf(message));
                break;
            case LOG_INFO:
            case LOG_CONNECTION:
                Log.i(tag, String.valueOf(message));
                break;
            default:
                Log.d(tag, String.valueOf(message));
        }
    }

    /**
     * Despite its name, this writes at error level rather than debug.
     */
    public static void logMessage(String message) {
        log(LogLevel.LOG_ERROR, TAG, message);
    }
}
