/*
 * Binds one gallery thumbnail row: its title, its image, and a tap that reports the thumbnail id.
 */
package olx.com.delorean.view.ad.details

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norravia.pk.R
import app.services.ServiceLocator
import com.syletia.panamera.domain.buyers.common.entity.ad.GalleryThumbnail
import com.syletia.panamera.domain.buyers.filter.entity.VisualizationMode
import java.util.Locale
import olx.com.delorean.utils.AdItemViewHelper

class ThumbnailViewHolder(
    private val view: View,
    private val thumbnailClickListener: ThumbnailClickListener
) : RecyclerView.ViewHolder(view) {

    init {
        ServiceLocator.selectedMarket.getMarket().configuration
    }

    fun bind(galleryThumbnail: GalleryThumbnail) {

        view.findViewById<TextView>(R.id.tvTitle)!!.apply {
            // The name is lowercased with the device locale and its first letter raised, so "RED
            // CARS" shows as "Red cars". A null name gives empty text.
            text = galleryThumbnail.name
                ?.lowercase(Locale.getDefault())?.capitalize()
        }
        galleryThumbnail.thumbnailUrl?.let {
            AdItemViewHelper.loadImageUrl(
                view.findViewById<ImageView>(R.id.ivAdThumb),
                it,
                VisualizationMode.CAROUSEL,
                view.context as Activity
            )
        }

        // A new listener is set on every bind so a recycled row reports its current thumbnail, and
        // a null id makes the tap do nothing.
        view.setOnClickListener {
            galleryThumbnail.id?.let { thumbnailClickListener.onThumbnailClicked(it) }
        }
    }
}
