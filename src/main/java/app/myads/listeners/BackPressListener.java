/*
 * Contract for receiving back presses, each answered with a boolean result.
 */
package app.myads.listeners;

public interface BackPressListener {
    boolean onBackPressed();
}
