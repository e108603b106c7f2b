/*
 * Shows one inspection center row and reports taps on it. bind stores the center and position,
 * makes this holder the click listener of the row layout, and fills in title, address and
 * distance. onClick then hands the stored position and center to the Listener, so bind must run
 * before any click can be handled.
 */
package com.solrarel.ragnarok.booking.viewholder

import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.solrarel.ragnarok.StringResources
import com.solrarel.ragnarok.StringResources2
import com.solrarel.ragnarok.ViewIds
import com.solrarel.ragnarok.domain.entity.meeting.Center
import com.solrarel.ragnarok.numeric.roundHalfEven

class InspectionCenterViewHolder(
    view: View,
    private val listener: Listener
) : RecyclerView.ViewHolder(view),
    View.OnClickListener {

    private var position: Int = 0
    private lateinit var center: Center

    fun bind(inspectionCenter: Center, position: Int) {
        this.position = position
        this.center = inspectionCenter
        itemView.findViewById<ConstraintLayout>(ViewIds.inspectionCenterItemLayout)!!
            .setOnClickListener(this)
        itemView.findViewById<TextView>(ViewIds.inspection_center_title)!!.text =
            inspectionCenter.location
        itemView.findViewById<TextView>(ViewIds.inspection_center_address)!!.text =
            inspectionCenter.address1
        // A distance of exactly 0f hides the distance view and any other value shows it. Both
        // branches set visibility, so a recycled row never keeps the state of the previous center.
        if (inspectionCenter.distanceFromRef == 0f) {
            itemView.findViewById<TextView>(ViewIds.inspection_center_distance)!!.visibility =
                View.GONE
        } else {
            itemView.findViewById<TextView>(ViewIds.inspection_center_distance)!!.visibility =
                View.VISIBLE
            // Multiplies the float distance by 0.001 and passes it to roundHalfEven with 2; for
            // example, 2500f becomes 2.5 before rounding.
            val distanceInKm = roundHalfEven(inspectionCenter.distanceFromRef * 0.001,2)
            itemView.findViewById<TextView>(ViewIds.inspection_center_distance)!!.text =
                String.format(itemView.context.getString(StringResources2.ragnarok_car_store_distance, distanceInKm))
        }
    }

    interface Listener {
        fun onCenterClick(position: Int, center: Center)
    }

    override fun onClick(v: View) {
        listener.onCenterClick(position, center)
    }
}
