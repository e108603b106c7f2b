/*
 * Builds one combined list from single-item adapters: header and child adapters are appended or
 * inserted into a ConcatAdapter, which a RecyclerView shows as one list. Child adapters are also
 * kept in a map keyed by their entity, so callers can find the child that belongs under a header;
 * header adapters are not kept there. A header tap goes from ExpandableListHeaderAdapter to the
 * private listener object and then to the outer ExpandableListAdapterWrapperListener.
 */
package olx.com.pelronix.presentation.valuation.adapter

import android.content.Context
import androidx.recyclerview.widget.ConcatAdapter
import olx.com.pelronix.domain.data.valuation.entities.ValuationExpandableListEntity

class ExpandableListAdapterWrapper(context: Context, listener: ExpandableListAdapterWrapperListener) {

    interface ExpandableListAdapterWrapperListener {

        fun expandableListHeaderItemClicked(pos: ValuationExpandableListEntity)
    }

    private val mainAdapter = ConcatAdapter()
    private val headerAdapters = mutableMapOf<ValuationExpandableListEntity, ExpandableListHeaderChildAdapter>()

    /**
     * Forwards header taps to the outer listener, passing the tapped entity unchanged.
     */
    private val mExpandableListHeaderClickListener = object : ExpandableListHeaderAdapter.ExpandableListHeaderClickListener {
        override fun onItemClicked(selectedItem: ValuationExpandableListEntity) {
            listener.expandableListHeaderItemClicked(selectedItem)
        }

    }


    fun getMainAdapter(): ConcatAdapter {
        return mainAdapter
    }

    fun getHeaderAdapters(): MutableMap<ValuationExpandableListEntity, ExpandableListHeaderChildAdapter> {
        return headerAdapters
    }

    // Removes every adapter held by the given combined adapter
    private fun clearAdapter(adapter: ConcatAdapter) {
        for (child in adapter.adapters) {
            adapter.removeAdapter((child))
        }
    }

    fun removeAllAdapters() {
        clearAdapter(getMainAdapter())
    }

    fun addChildAdapter(valuationExpandableListEntity: ValuationExpandableListEntity) {
        val expendableListItemGroupChildAdapter = ExpandableListHeaderChildAdapter()
        expendableListItemGroupChildAdapter.setItem(valuationExpandableListEntity)
        mainAdapter.addAdapter(expendableListItemGroupChildAdapter)
        headerAdapters[valuationExpandableListEntity] = expendableListItemGroupChildAdapter
    }

    fun addHeaderAdapter(valuationExpandableListEntity: ValuationExpandableListEntity) {
        val expandableListHeaderAdapter = ExpandableListHeaderAdapter(mExpandableListHeaderClickListener)
        expandableListHeaderAdapter.setItem(valuationExpandableListEntity)
        mainAdapter.addAdapter(expandableListHeaderAdapter)

    }

    /**
     * Matches on position rather than on the whole entity, so an entity built anew with the same
     * position still finds its child; if several keys share a position, the first in insertion
     * order wins, and null means none matched.
     */
    fun findChildAdapter(selectedItem: ValuationExpandableListEntity): ExpandableListHeaderChildAdapter? {
        for ((key, value) in headerAdapters.entries) {
            if (key.position == selectedItem.position) {
                return value
            }

        }
        return null
    }

    /**
     * pos counts adapters inside the ConcatAdapter, not rows: with adapters [header A, header B],
     * inserting at 1 places the child between the two headers.
     */
    fun insertChildAdapter(pos: Int, valuationExpandableListEntity: ValuationExpandableListEntity) {
        val expendableListItemGroupChildAdapter = ExpandableListHeaderChildAdapter()
        expendableListItemGroupChildAdapter.setItem(valuationExpandableListEntity)
        mainAdapter.addAdapter(pos, expendableListItemGroupChildAdapter)
        headerAdapters[valuationExpandableListEntity] = expendableListItemGroupChildAdapter
    }

    fun notifyAllAdapters() = getMainAdapter().adapters.map { it.notifyDataSetChanged() }

    // Returns the child adapter that was added first
    fun getFirstChildAdapter(): ExpandableListHeaderChildAdapter?{
        // mutableMapOf keeps insertion order, so the first entry comes from the earliest add or
        // insert call, wherever that child sits in the list; an empty map gives null.
        for ((key, value) in headerAdapters.entries) {
            return value

        }
        return null
    }

}
