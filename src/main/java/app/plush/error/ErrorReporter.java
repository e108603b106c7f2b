/*
 * Keeps one ErrorReporter, created by the first getInstance call, with a separate list for each of
 * the five callback kinds. Each add method appends to its list. Each record or token method walks
 * one list in registration order. No callback is ever removed. Token creation goes to
 * onTokenCreated; refreshes and resends both go to onTokenUpdated. No method here calls
 * onTokenRemoved.
 */
package app.plush.error;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.push.callbacks.ErrorCallback;
import app.push.callbacks.PushDismissCallback;
import app.push.callbacks.PushOpenCallback;
import app.push.callbacks.PushReceiveCallback;
import app.push.callbacks.TokenCallback;
import app.push.model.PushExtras;
import plush.log.PlushLog;

/**
 * The push library's one publisher: the app registers its callbacks here, and the library reports
 * through it each received, opened and dismissed push, each token change and each error.
 */
public class ErrorReporter {

    private static ErrorReporter instance;

    /**
     * Copy-on-write lists: each loop runs over a snapshot, so adds need no lock. A callback added
     * during a dispatch is not called for that event.
     */
    private final List<PushReceiveCallback> receiveCallbacks = new CopyOnWriteArrayList<>();
    private final List<PushOpenCallback> openCallbacks = new CopyOnWriteArrayList<>();
    private final List<PushDismissCallback> dismissCallbacks = new CopyOnWriteArrayList<>();
    private final List<ErrorCallback> errorCallbacks = new CopyOnWriteArrayList<>();
    private final List<TokenCallback> tokenCallbacks = new CopyOnWriteArrayList<>();

    /**
     * synchronized, so two threads racing on first use still get one instance.
     */
    public static synchronized ErrorReporter getInstance() {
        if (instance == null) {
            instance = new ErrorReporter();
        }
        return instance;
    }

    /**
     * No duplicate check: the same callback added twice fires twice per event.
     */
    public void addCallback(PushReceiveCallback callback) {
        receiveCallbacks.add(callback);
    }

    public void addCallback(PushOpenCallback callback) {
        openCallbacks.add(callback);
    }

    public void addCallback(PushDismissCallback callback) {
        dismissCallbacks.add(callback);
    }

    public void addCallback(ErrorCallback callback) {
        errorCallbacks.add(callback);
    }

    public void addCallback(TokenCallback callback) {
        tokenCallbacks.add(callback);
    }

    /**
     * The log line is written even when no error callback is registered. report("trace", "send",
     * "IOException") logs "IOException: trace", with "send" as the first argument.
     */
    public void report(String stackTrace, String methodName, String errorName) {
        PlushLog.logError(methodName, errorName + ": " + stackTrace);
        // A callback that throws ends the loop, and later callbacks miss this error.
        for (ErrorCallback callback : errorCallbacks) {
            callback.trackError(stackTrace, methodName, errorName);
        }
    }

    public void recordReceived(PushExtras push) {
        for (PushReceiveCallback callback : receiveCallbacks) {
            callback.onPushReceived(push);
        }
    }

    public void recordOpened(int notificationId, PushExtras push) {
        for (PushOpenCallback callback : openCallbacks) {
            callback.onPushOpened(notificationId, push);
        }
    }

    public void recordDismissed(int notificationId, PushExtras push) {
        for (PushDismissCallback callback : dismissCallbacks) {
            callback.onPushDismissed(notificationId, push);
        }
    }

    /**
     * onTokenCreated is reached only from here; the other token paths use onTokenUpdated.
     */
    public void registerToken(Context context, String token) {
        for (TokenCallback callback : tokenCallbacks) {
            callback.onTokenCreated(context, token);
        }
    }

    public void refreshToken(Context context, String token) {
        for (TokenCallback callback : tokenCallbacks) {
            callback.onTokenUpdated(context, token);
        }
    }

    /**
     * Sends an unchanged token again, as an update.
     */
    public void sendToken(Context context, String token) {
        // Token callbacks cannot tell a resend from a real change, because both arrive as
        // onTokenUpdated.
        refreshToken(context, token);
    }
}
