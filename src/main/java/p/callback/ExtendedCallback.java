/*
 * Adds a retry action to the confirm-and-cancel callback contract.
 */
package p.callback;

public interface ExtendedCallback extends CancellableCallback {

    void onRetry();

}
