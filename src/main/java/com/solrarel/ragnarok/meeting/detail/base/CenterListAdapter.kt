/*
 * Shows the centers of one Place in a RecyclerView. Each row is an InspectionCenterViewHolder, and
 * this adapter is that holder's click listener. setPlace replaces the Place and redraws every row.
 * A center click goes from the holder to onCenterClick, which passes it to the
 * CenterSelectedListener given at construction.
 */
package com.solrarel.ragnarok.meeting.detail.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.domain.entity.meeting.Center
import com.solrarel.ragnarok.domain.entity.meeting.Place
import com.solrarel.ragnarok.booking.viewholder.InspectionCenterViewHolder

class CenterListAdapter(private val listener: CenterSelectedListener) : RecyclerView.Adapter<InspectionCenterViewHolder>(), InspectionCenterViewHolder.Listener {
    private var place: Place? = null

    fun setPlace(item: Place) {
        this.place = item
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Requires that setPlace was called with a Place whose list is non-null. If place is null,
        // place?.list is null and the !! throws.
        return place?.list!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InspectionCenterViewHolder {
        return InspectionCenterViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.meeting_center_list_item_v2, parent, false),
            this,
        )
    }

    override fun onBindViewHolder(holder: InspectionCenterViewHolder, position: Int) {
        // A null entry at this position leaves the holder unbound, so it keeps whatever it showed
        // before.
        place!!.list?.get(position)?.let { holder.bind(it, position) }
    }

    override fun onCenterClick(position: Int, selectedMeetingCenter: Center) {
        listener.onCenterSelected(position, selectedMeetingCenter)
    }

    interface CenterSelectedListener {
        fun onCenterSelected(position: Int, center: Center?)
    }
}
