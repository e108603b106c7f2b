/*
 * Binds an inspection centre into the newer row layout and forwards taps with the stored position
 * and centre. The row layout is found once at construction. Each bind fills the title and the
 * address and either shows the centre's distance or hides the distance view. bind must come before
 * any tap, since data is lateinit.
 */
package olx.com.pelronix.presentation.booking.holder

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.StringResources
import app.resources.ViewIds
import olx.com.pelronix.domain.data.booking.entities.apiresponse.Centre
import olx.com.autosposting.presentation.common.adapter.BaseRecyclerViewAdapter

class InspectionCenterListViewHolderV2(private val view : View, private val listener : InspectionCenterListVHListener) : BaseRecyclerViewAdapter.BaseVH(view), View.OnClickListener{

    /**
     * Looked up once per holder, not on every bind; the !! throws if the inflated view lacks this
     * id.
     */
    private val itemLayout: ConstraintLayout = view.findViewById(ViewIds.inspectionCenterItemLayout)!!
    private var position = 0
    private lateinit var data: Centre

    fun bind(inspectionCenter : Centre, position: Int){
        this.position = position
        this.data = inspectionCenter
        itemLayout.setOnClickListener(this)
        with(itemView){
            findViewById<AppCompatTextView>(ViewIds.inspection_center_title)!!.text = inspectionCenter.name
            findViewById<AppCompatTextView>(ViewIds.inspection_center_address)!!.text  = "${inspectionCenter.address1}, ${inspectionCenter.address2}"
            // When distance is non-null, the distance view is made visible and given formatted
            // text.
            inspectionCenter.distance?.let{
                findViewById<AppCompatTextView>(ViewIds.inspection_center_distance)!!.visibility = View.VISIBLE
                var distanceStr = it.toDouble().toString()
                // drop a trailing ".0" so whole distances show without decimals
                if(distanceStr.endsWith(".0")){
                    // For "5.0" the length is 3, so substring(0, 1) leaves "5"; "2.5" does not end
                    // with ".0" and stays as it is.
                    distanceStr = distanceStr.substring(0, distanceStr.length-2)
                }
                // The trimmed number is passed as the format argument of the
                // default_store_distance string.
                findViewById<AppCompatTextView>(ViewIds.inspection_center_distance)!!.text = context.getString(StringResources.default_store_distance, distanceStr)
            } ?: run {
                findViewById<AppCompatTextView>(ViewIds.inspection_center_distance)!!.visibility = View.GONE
            }
        }
    }

    override fun onClick(view: View?) {
        listener.onInspectionCenterListItemClick(position, data)
    }

    interface InspectionCenterListVHListener{
        fun onInspectionCenterListItemClick(position: Int, inspectionCenter: Centre)
    }
}
