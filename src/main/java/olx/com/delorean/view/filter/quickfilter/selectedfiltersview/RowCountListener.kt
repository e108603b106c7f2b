/*
 * Callback through which ChipView reports the combined height of its first two chip rows.
 */
package olx.com.delorean.view.filter.quickfilter.selectedfiltersview

public interface RowCountListener {
    fun onRowCountChanged(rowCount: Int)
}
