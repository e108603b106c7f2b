package app.push.callbacks;

/**
 * Told of each error the push library reports.
 */
public interface ErrorCallback {
    void trackError(String stackTrace, String methodName, String errorName);
}
