/*
 * Declares callbacks for a cleared filter and for a chosen quick filter attribute.
 */
package olx.com.delorean.view.filter.fragment

import olx.com.delorean.view.filter.quickfilter.SelectableFilterAttribute

interface FilterActionListener {
    fun onFilterCleared()
    fun onQuickFilterSelected(filter: SelectableFilterAttribute)
}
