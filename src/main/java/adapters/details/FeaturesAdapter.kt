/*
 * Shows a list of ad features as rows, each with a name and an icon. setData replaces the whole
 * list and redraws it, and each bound row loads its icon at width-3x size from the selected
 * market's statics URL, showing the category placeholder drawable when needed.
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
import com.syletia.panamera.domain.buyers.common.entity.ad.Values
import com.syletia.panamera.util.images.PanameraImageLoader
import olx.com.delorean.utils.ImageUtils

class FeaturesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val items: MutableList<Values> = mutableListOf()

    override fun getItemCount() = items.size

    /**
     * The cast holds because onCreateViewHolder only creates FeatureViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as FeatureViewHolder).bindDetails(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_adpv_features_item, parent, false)
        return FeatureViewHolder(view)
    }

    fun setData(list: List<Values>) {
        items.clear()
        items.addAll(list)
        // Redraws every row, since the old and new lists are not compared.
        notifyDataSetChanged()
    }

    inner class FeatureViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {

        fun bindDetails(details: Values) {
            itemView.findViewById<TextView>(ViewIds.tv_title)!!.text = details.name
            // The placeholder option supplies ic_category_placeholder through the display options.
            PanameraImageLoader.getLoader().loadPlaceholderWithOptions(
                ImageUtils.withWidth3xMode(ServiceLocator.selectedMarket.getMarket().configuration.staticsUrl, details.imageURI), itemView.findViewById<ImageView>(
                    ViewIds.iv_icon)!!, ImageUtils.getDisplayImageOptions(R.drawable.ic_category_placeholder))
        }
    }
}
