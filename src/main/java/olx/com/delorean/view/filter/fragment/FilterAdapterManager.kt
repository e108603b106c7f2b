package olx.com.delorean.view.filter.fragment

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.g_2

class FilterAdapterManager {
    /**
     * All add and clear calls go through this single instance.
     */
    val mainAdapter = g_2()

    /**
     * map returns one Unit per entry rather than nothing.
     */
    fun notifyAdapters() = mainAdapter.d().map { it.notifyDataSetChanged() }

    fun clearAdapters() {
        mainAdapter.clearMainAdapter()
    }

    fun addAdapterAt(index: Int, adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) = mainAdapter.a(index,adapter)

    fun addAdapter(adapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>) = mainAdapter.a(adapter)
}
