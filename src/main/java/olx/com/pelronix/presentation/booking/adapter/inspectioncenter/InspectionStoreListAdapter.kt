/*
 * Lists inspection centres in one vertical list, where every row uses the same layout and an
 * InspectionCenterListViewHolderV2. The adapter hands itself to each holder as its click listener
 * and relays every centre click, with its position, to the listener given at construction.
 */
package olx.com.pelronix.presentation.booking.adapter.inspectioncenter

import android.view.View
import app.resources.R.layout as Layout
import olx.com.pelronix.domain.data.booking.entities.apiresponse.Centre
import olx.com.pelronix.presentation.booking.holder.InspectionCenterListViewHolderV2
import olx.com.autosposting.presentation.common.adapter.BaseVerticalListItemAdapter

internal class InspectionStoreListAdapter(
    private val listener: InspectionCenterListAdapterListener
) : BaseVerticalListItemAdapter<Centre, InspectionCenterListViewHolderV2>(), InspectionCenterListViewHolderV2.InspectionCenterListVHListener {
    /**
     * The position is ignored, so every row gets the same layout, and createViewHolder likewise
     * ignores viewType.
     */
    override fun getItemLayout(position: Int): Int {
        return Layout.layout_inspection_center_list_item_v2
    }

    override fun bindItem(
        holder: InspectionCenterListViewHolderV2,
        position: Int,
        item: Centre
    ) {
        holder.bind(item, position)
    }

    override fun createViewHolder(
        view: View,
        viewType: Int
    ): InspectionCenterListViewHolderV2 {
        return InspectionCenterListViewHolderV2(view, this)
    }

    interface InspectionCenterListAdapterListener {
        fun onInspectionCenterListItemClick(position: Int, selectedInspectionCenter: Centre)
    }

    /**
     * Called by the holder; nothing is stored here, and the event goes straight to the outer
     * listener.
     */
    override fun onInspectionCenterListItemClick(
        position: Int,
        selectedInspectionCenter: Centre
    ) {
        listener.onInspectionCenterListItemClick(position, selectedInspectionCenter)
    }
}
