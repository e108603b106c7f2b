/*
 * Callback contract for reporting a chosen range, which may be null, or a reset.
 */
package olx.com.delorean.view.filter.fragment

import olx.com.delorean.domain.entity.Range

interface FilterListener {

    fun onRangeSelected(range: Range?)
    fun onReset()
}
