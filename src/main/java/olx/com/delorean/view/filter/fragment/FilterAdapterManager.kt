/*
 * Wraps one ConcatAdapter so filter adapters can be appended, inserted at an index, refreshed
 * together or all removed.
 */
package olx.com.delorean.view.filter.fragment

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.ConcatAdapter

class FilterAdapterManager {
    val mainAdapter = ConcatAdapter()

    /**
     * Tells each sub-adapter that its whole data set changed. The mapped list of Unit results
     * serves only as the return value.
     */
    fun notifyAdapters() = mainAdapter.adapters.map { it.notifyDataSetChanged() }

    fun clearAdapters() {
        mainAdapter.clearMainAdapter()
    }

    fun addAdapterAt(index: Int, adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) = mainAdapter.addAdapter(index,adapter)

    fun addAdapter(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) = mainAdapter.addAdapter(adapter)
}
