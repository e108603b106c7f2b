/*
 * Lists the centres of one city in a RecyclerView. setCityCentres copies them in and redraws, and
 * each row is bound with its centre and its index. The adapter acts as the click listener of every
 * holder it creates and passes each tap on to its own listener.
 */
package olx.com.autosposting.presentation.booking.adapter.inspectioncenter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import olx.com.autosposting.R
import olx.com.pelronix.domain.data.booking.entities.apiresponse.CityWiseCentre
import olx.com.pelronix.domain.data.booking.entities.apiresponse.Centre
import olx.com.pelronix.presentation.booking.holder.InspectionCenterListViewHolder

/**
 * The inspection centres of one city, numbered as on the map; a tap on a row reports its centre.
 */
class InspectionCenterListAdapter(private val listener: InspectionCenterListAdapterListener) :
    RecyclerView.Adapter<InspectionCenterListViewHolder>(),
    InspectionCenterListViewHolder.InspectionCenterListVHListener {

    /**
     * The adapter's own copy of the centres. Changes to the city's list after setCityCentres do
     * not show until it is called again.
     */
    private val centres = ArrayList<Centre>()

    fun setCityCentres(cityWiseCentre: CityWiseCentre) {
        // Cleared first so that a new city replaces the old rows instead of being appended to
        // them.
        centres.clear()
        centres.addAll(cityWiseCentre.centres)
        notifyDataSetChanged()
    }

    /**
     * Passing this makes the adapter the listener for taps on the new row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = InspectionCenterListViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.autos_posting_inspection_center_list_item, parent, false),
        this
    )

    override fun onBindViewHolder(holder: InspectionCenterListViewHolder, position: Int) {
        // The row gets its index along with its centre.
        holder.bind(centres[position], position)
    }

    override fun getItemCount() = centres.size

    override fun onInspectionCenterListItemClick(position: Int, inspectionCenter: Centre) {
        // Relays the holder's tap, with its index and centre, to the screen's listener unchanged.
        listener.onInspectionCenterListItemClick(position, inspectionCenter)
    }

    interface InspectionCenterListAdapterListener {
        fun onInspectionCenterListItemClick(position: Int, selectedInspectionCenter: Centre)
    }
}
