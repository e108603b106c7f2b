/*
 * Shows a carousel of images, one per entity, using only each entity's imgUrl. Each holder finds
 * its image view once, when it is created, and keeps it in ivCarouselImage, so a bind only passes
 * the URL to Glide along with a colour placeholder. setData swaps in a new list and redraws every
 * item, and until then getItemCount reports zero items.
 */
package olx.com.pelronix.presentation.valuation.adapter

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources.Colors
import app.resources.R.layout as Layout
import app.resources.ViewIds
import com.bumptech.glide.Glide
import olx.com.pelronix.domain.data.common.SellInstantlyConfigSectionItemEntity

class ValuationCarouselAdapter :
    RecyclerView.Adapter<ValuationCarouselAdapter.ValuationCarouselViewHolder>() {

    /**
     * Null until setData; getItemCount treats that as zero items.
     */
    private var items: List<SellInstantlyConfigSectionItemEntity>? = null

    override fun onBindViewHolder(
        holder: ValuationCarouselViewHolder,
        position: Int
    ) {
        // Guards the index lookup, though with a null list getItemCount is 0 and no bind is
        // requested.
        if (items != null) {
            // The URL may be null, and it is passed to Glide unchanged.
            val imageUrl: String? = items!![position].imgUrl
            Glide.with(holder.ivCarouselImage.context)
                .load(imageUrl)
                .placeholder(
                    ColorDrawable(
                        ContextCompat.getColor(
                            holder.ivCarouselImage.context,
                            Colors.attribute_field_bg_default
                        )
                    )
                )
                .into(holder.ivCarouselImage)
        }
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    fun setData(itemList: List<SellInstantlyConfigSectionItemEntity>) {
        this.items = itemList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ValuationCarouselViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(Layout.layout_valuation_carousel_item, parent, false)
        return ValuationCarouselViewHolder(view)
    }

    inner class ValuationCarouselViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Stored once per holder, so binding the holder again for other positions skips the
         * findViewById lookup.
         */
        var ivCarouselImage: AppCompatImageView
        init {
            // If layout_valuation_carousel_item has no view with this id, creating the holder
            // fails here, not at bind time.
            ivCarouselImage = itemView.findViewById<AppCompatImageView>(ViewIds.iv_carousel_image)!!
        }
    }

}
