/*
 * Callbacks a host implements so the merge-account screen can step back or report that merging has
 * finished.
 */
package olx.com.delorean.view.linkaccount.mergeaccount;

public interface MergeAccountCallback {

    void onBackRequested();

    void onMergeAccountFinished();
}
