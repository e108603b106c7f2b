/*
 * Shows a string as a header row by inflating location_list_header and writing the string into its
 * TextView.
 */
package olx.com.autosposting.presentation.booking.adapter.location

import android.view.View
import android.widget.TextView
import olx.com.autosposting.R
import olx.com.autosposting.presentation.common.adapter.BaseRecyclerViewAdapter
import olx.com.autosposting.presentation.common.adapter.BaseSingleListItemAdapter

internal class LocationListHeaderAdapter :
    BaseSingleListItemAdapter<String, LocationListHeaderAdapter.CurrentLocationAdapterVH>() {
    override fun getItemLayout(): Int {
        return R.layout.location_list_header
    }

    /**
     * This is a separate, non-inner class that shares its name with CurrentLocationAdapter's
     * holder, so it cannot read any adapter state.
     */
    class CurrentLocationAdapterVH(view: View) : BaseRecyclerViewAdapter.BaseVH(view) {
        /**
         * The !! throws when the holder is built if the layout lacks this id.
         */
        private val headerTitle: TextView =
            view.findViewById(R.id.location_list_header)!!

        fun bindTitle(item: String) {
            headerTitle.text = item
        }
    }

    override fun bindItem(holder: LocationListHeaderAdapter.CurrentLocationAdapterVH, item: String) {
        holder.bindTitle(item)
    }

    override fun createViewHolder(view: View): CurrentLocationAdapterVH {
        return CurrentLocationAdapterVH(view)
    }
}
