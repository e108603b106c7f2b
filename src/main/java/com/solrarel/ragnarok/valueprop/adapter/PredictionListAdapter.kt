/*
 * Shows value-proposition details as list rows, each with a title and a Glide-loaded image. It
 * works like PredictionGridAdapter: setData stores the list and triggers a full redraw, and each
 * row is inflated and then filled by position. It differs only in the row layout and the lighter
 * grey placeholder. With no data set, the count is zero and no row is bound.
 */
package com.solrarel.ragnarok.valueprop.adapter

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.ViewIds
import com.solrarel.ragnarok.domain.entity.valueprop.ValuePropostionSectionDetail

class PredictionListAdapter : RecyclerView.Adapter<PredictionListAdapter.PredictionListViewHolder>() {
    /**
     * Null before the first setData call. The zero count returned for null is what stops
     * onBindViewHolder from dereferencing it too early.
     */
    private var items: List<ValuePropostionSectionDetail>? = null

    override fun onBindViewHolder(holder: PredictionListViewHolder, position: Int) {
        holder.bind(items!![position], position)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }


    fun setData(itemList: List<ValuePropostionSectionDetail>) {
        // The list reference is kept, not copied. Every visible row is rebound, with no item-level
        // change animations.
        items = itemList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PredictionListViewHolder = PredictionListViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.ragnarok_price_prediction_image_title_view, parent, false)
    )

    inner class PredictionListViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: ValuePropostionSectionDetail, position: Int) {
            // The non-null assertion requires the inflated row layout to contain a TextView with
            // this id, or binding throws.
            val description = itemView.findViewById<TextView>(ViewIds.title)!!
            description.text = item.title

            val icon = itemView.findViewById<ImageView>(ViewIds.imageView)!!
            // The light grey placeholder shows until the image loads and replaces any picture left
            // over from the row's earlier item.
            Glide.with(itemView.context)
                .load(item.imgUrl)
                .placeholder(
                    ColorDrawable(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.background_light_grey
                        )
                    )
                )
                .into(icon)
        }
    }
}
