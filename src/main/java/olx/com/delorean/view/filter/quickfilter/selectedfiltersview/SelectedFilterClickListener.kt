/*
 * Callback for taps on a chip's label (onFilterClick) and on its close icon (onFilterRemove).
 */
package olx.com.delorean.view.filter.quickfilter.selectedfiltersview

import olx.com.delorean.domain.entity.IValue

public interface SelectedFilterClickListener {
    fun onFilterClick(filter: IValue)

    fun onFilterRemove(filter: IValue)
}
