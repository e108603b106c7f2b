/*
 * Shows a vertical list of stripes, each with a title, a description and a Glide-loaded image,
 * taken from the same section item entity that the other valuation adapters use. setData replaces
 * the list and triggers a full redraw, and until then getItemCount is zero, so no row is bound.
 * Rows are inflated from valuation_vertical_stripe_view, and their views are looked up by id on
 * each bind rather than kept in the holder.
 */
package olx.com.pelronix.presentation.valuation.adapter

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources.Colors
import app.resources.R.layout as Layout
import app.resources.ViewIds
import com.bumptech.glide.Glide
import olx.com.pelronix.domain.data.common.SellInstantlyConfigSectionItemEntity

class PricePredictionVerticalStripesTemplateAdapter :
    RecyclerView.Adapter<PricePredictionVerticalStripesTemplateAdapter.PricePredictionVerticalTemplateViewHolder>() {

    /**
     * Null before the first setData call; getItemCount reads null as zero rows.
     */
    private var items: List<SellInstantlyConfigSectionItemEntity>? = null

    override fun onBindViewHolder(
        holder: PricePredictionVerticalTemplateViewHolder,
        position: Int
    ) {
        // The unwrap depends on getItemCount being 0 while items is null, so this only runs after
        // setData.
        holder.bindView(items!!.get(position), position)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    fun setData(itemList: List<SellInstantlyConfigSectionItemEntity>) {
        this.items = itemList
        // Every visible stripe is rebound after a new list is set.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PricePredictionVerticalTemplateViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(Layout.valuation_vertical_stripe_view, parent, false)
        return PricePredictionVerticalTemplateViewHolder(view)
    }

    inner class PricePredictionVerticalTemplateViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        fun bindView(item: SellInstantlyConfigSectionItemEntity, position: Int) {
            itemView.findViewById<TextView>(ViewIds.title)!!.text = item.title
            // Title and desc are copied as they are, so a null desc leaves the description blank.
            itemView.findViewById<TextView>(ViewIds.description)!!.text = item.desc
            // While the image loads, the view shows a plain colour from
            // attribute_field_bg_default.
            Glide.with(itemView.context)
                .load(item.imgUrl)
                .placeholder(
                    ColorDrawable(
                        ContextCompat.getColor(
                            itemView.context,
                            Colors.attribute_field_bg_default
                        )
                    )
                )
                .into(itemView.findViewById<ImageView>(ViewIds.imageView)!!)
        }
    }
}
