/*
 * Lets the merge-account fragment send its two navigation events to the host activity.
 */
package olx.com.delorean.view.posting.mergeaccount;

public interface PostingMergeAccountNavigator {
    void onNavigateBack();

    void onAccountMerged();
}
