/*
 * Callbacks reporting tag selection changes and the new selected count.
 */
package olx.com.delorean.view.tagcloud;

public interface TagSelectionListener {
    void onSelectedCountChanged(int selectedCount);

    void onTagSelected(String tagId);

    void onTagDeselected(String tagId);
}
