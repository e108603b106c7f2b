/*
 * Callback contract offering a confirm action and a cancel action.
 */
package p.callback;

public interface CancellableCallback {

    void onConfirm();

    void cancel();

}
