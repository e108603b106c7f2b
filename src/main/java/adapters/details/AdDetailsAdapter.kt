/*
 * Fills a RecyclerView with ad detail rows taken from an Info's parameters, each inflated from one
 * item layout with a title, subtitle and icon. setInfo replaces the rows and stores the place
 * description that the location row reads, so it must run before any binding. DetailsViewHolder
 * chooses the row text by the parameter key, then loads that row's icon from the selected market's
 * statics URL.
 */
package adapters.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.services.ServiceLocator
import app.ui.ids.ViewIds
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.common.entity.ad.Info
import com.syletia.panamera.domain.buyers.common.entity.ad.Values
import com.syletia.panamera.domain.buyers.location.entity.PlaceDescription
import com.syletia.panamera.util.images.PanameraImageLoader
import olx.com.delorean.domain.utils.DateUtils
import olx.com.delorean.utils.ImageUtils

/**
 * compact is stored once and handed unchanged to every bindDetails call.
 */
class AdDetailsAdapter(private val compact: Boolean) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items: MutableList<Values> = mutableListOf()
    /**
     * Read only by the "location" row; binding that row before setInfo throws
     * UninitializedPropertyAccessException.
     */
    lateinit var placeDescription: PlaceDescription

    /**
     * Clears the old rows and copies list.parameters in order, so the row positions follow the
     * parameter order; it sends no change notification itself.
     */
    fun setInfo(list: Info, placeDescription: PlaceDescription) {
        items.clear()
        items.addAll(list.parameters)
        this.placeDescription = placeDescription
    }

    override fun getItemCount() = items.size

    /**
     * The cast holds because onCreateViewHolder only ever creates DetailsViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DetailsViewHolder).bindDetails(items[position], compact)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_adpv_details_item, parent, false)
        return DetailsViewHolder(view)
    }

    /**
     * Declared inner so that binding can read the adapter's placeDescription.
     */
    inner class DetailsViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        fun bindDetails(details: Values, compact: Boolean) {
            // "location" ignores the parameter's own name and value and shows the place name over
            // its parent location; "inspectionDate" reformats a date-only value; any other key
            // shows name and value as given.
            when (details.key) {
                "location" -> {
                    itemView.findViewById<TextView>(ViewIds.tv_title)!!.text = placeDescription.name
                    itemView.findViewById<TextView>(ViewIds.tv_subtitle)!!.text = placeDescription.parentLocationName
                }

                "inspectionDate" -> {
                    itemView.findViewById<TextView>(ViewIds.tv_title)!!.text = details.name
                    // The value is first parsed as a date with no time part, then formatted for
                    // display.
                    itemView.findViewById<TextView>(ViewIds.tv_subtitle)!!.text = DateUtils.formatDateToBXPDisplay(
                        DateUtils.parseDateFromBXPWithDateOnly(details.value)
                    )
                }

                else -> {
                    itemView.findViewById<TextView>(ViewIds.tv_title)!!.text = details.name
                    itemView.findViewById<TextView>(ViewIds.tv_subtitle)!!.text = details.value
                }
            }
            // Runs for every key, including location, joining the market's statics URL with the
            // row's imageURI in width-1x mode.
            PanameraImageLoader.getLoader().loadPlaceholder(
                ImageUtils.withWidth1xMode(ServiceLocator.selectedMarket.getMarket().configuration.staticsUrl, details.imageURI), itemView.findViewById<ImageView>(
                    ViewIds.iv_icon)!!)
        }
    }
}
