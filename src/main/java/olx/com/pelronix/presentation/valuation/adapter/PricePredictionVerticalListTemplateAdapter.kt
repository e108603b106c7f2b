/*
 * Shows a numbered vertical list of entries, each row with a title, a 1-based serial number and an
 * image loaded through Glide. setData stores the list and redraws every row, and until it is
 * called getItemCount reports zero, so RecyclerView asks for no rows while the list is null. Each
 * bind looks up its three views by id in the inflated price_success_vertical_list_view layout
 * instead of keeping them in the holder.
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

class PricePredictionVerticalListTemplateAdapter :
    RecyclerView.Adapter<PricePredictionVerticalListTemplateAdapter.PricePredictionVerticalTemplateViewHolder>() {

    /**
     * Null until setData is first called; getItemCount treats null as an empty list.
     */
    private var items: List<SellInstantlyConfigSectionItemEntity>? = null

    override fun onBindViewHolder(
        holder: PricePredictionVerticalTemplateViewHolder,
        position: Int
    ) {
        // The unwrap relies on getItemCount returning 0 while items is null, so no bind request
        // can arrive before setData has supplied a list.
        holder.bindView(items!!.get(position), position)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }

    fun setData(itemList: List<SellInstantlyConfigSectionItemEntity>) {
        this.items = itemList
        // Signals a change to the whole data set, so every visible row is rebound, not only the
        // ones that differ.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PricePredictionVerticalTemplateViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(Layout.price_success_vertical_list_view, parent, false)
        return PricePredictionVerticalTemplateViewHolder(view)
    }

    inner class PricePredictionVerticalTemplateViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        fun bindView(
            item: SellInstantlyConfigSectionItemEntity,
            position: Int
        ) {
            itemView.findViewById<TextView>(ViewIds.tv_view_title)!!.text = item.title
            // The number follows the adapter position, so position 0 shows "1" and position 4
            // shows "5".
            itemView.findViewById<TextView>(ViewIds.tv_serial_number)!!.text =
                (position + 1).toString()
            // A solid colour taken from attribute_field_bg_default fills the icon while the image
            // is loading.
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
                .into(itemView.findViewById<ImageView>(ViewIds.iv_view_icon)!!)
        }
    }

}
