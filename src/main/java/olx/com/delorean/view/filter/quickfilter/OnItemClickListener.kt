/*
 * Receives a clicked item together with its position in the adapter's list.
 */
package olx.com.delorean.view.filter.quickfilter

interface OnItemClickListener<in T> {
    fun onItemClick(item: T, position: Int)
}
