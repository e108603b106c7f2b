/*
 * Binds one inspection centre into a numbered list row and reports taps on that row to a listener.
 * bind stores the centre and its position, fills the name, the joined address and the counter, and
 * registers this holder as the row's click handler. onClick then hands the stored position and
 * centre back through InspectionCenterListVHListener. bind must run before any tap, because data
 * is lateinit.
 */
package olx.com.pelronix.presentation.booking.holder

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.resources.DrawableIds
import app.resources.ViewIds
import olx.com.pelronix.domain.data.booking.entities.apiresponse.Centre
import olx.com.autosposting.utility.AutoPostingUtils

class InspectionCenterListViewHolder(view : View, private val listener : InspectionCenterListVHListener)
    : RecyclerView.ViewHolder(view), View.OnClickListener{

    /**
     * Both fields keep the values from the latest bind, so a tap reports what the row currently
     * shows.
     */
    private var position = 0
    private lateinit var data: Centre
    fun bind(inspectionCenter : Centre,position: Int){
        this.position = position
        this.data = inspectionCenter
        with(itemView){
            findViewById<ConstraintLayout>(ViewIds.inspectionCenterItemLayout)!!.setOnClickListener(this@InspectionCenterListViewHolder)
            findViewById<TextView>(ViewIds.ic_name)!!.text = inspectionCenter.name
            // The two address parts are joined with ", ", for example "A" and "B" become "A, B".
            findViewById<TextView>(ViewIds.ic_address)!!.text  = "${inspectionCenter.address1}, ${inspectionCenter.address2}"

            // The counter is one-based: position 0 shows "1" and position 4 shows "5".
            findViewById<TextView>(ViewIds.item_count)!!.text  = (position+1).toString()
            AutoPostingUtils.setBackgroundDrawable(findViewById<FrameLayout>(ViewIds.item_count_layout)!!,DrawableIds.dark_circle_drawable)
        }
    }

    override fun onClick(view: View?) {
        listener.onInspectionCenterListItemClick(position,data)
    }

    interface InspectionCenterListVHListener{
        fun onInspectionCenterListItemClick(position: Int, inspectionCenter: Centre)
    }
}
