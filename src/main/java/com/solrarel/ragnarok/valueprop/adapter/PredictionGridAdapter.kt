/*
 * Shows a list of value-proposition details as grid cells, each with a title and an image loaded
 * by Glide. The host passes a list to setData, which stores it and asks the RecyclerView to
 * redraw. The RecyclerView then calls onCreateViewHolder to inflate a cell and onBindViewHolder to
 * fill it from the item at that position. Until setData runs the count is zero, so no cell is
 * bound.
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

class PredictionGridAdapter : RecyclerView.Adapter<PredictionGridAdapter.PredictionGridViewHolder>() {
    /**
     * Stays null until setData is called. getItemCount turns null into 0, which keeps the non-null
     * assertion in onBindViewHolder from being reached before any data arrives.
     */
    private var items: List<ValuePropostionSectionDetail>? = null

    override fun onBindViewHolder(holder: PredictionGridViewHolder, position: Int) {
        holder.bind(items!![position], position)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }


    fun setData(itemList: List<ValuePropostionSectionDetail>) {
        // Keeps the caller's list reference as is. notifyDataSetChanged then rebinds every visible
        // cell, because no per-item change is worked out.
        items = itemList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PredictionGridViewHolder = PredictionGridViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.ragnarok_price_prediction_image_title_grid_item, parent, false)
    )

    inner class PredictionGridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: ValuePropostionSectionDetail, position: Int) {
            val description = itemView.findViewById<TextView>(ViewIds.title)!!
            description.text = item.title

            val icon = itemView.findViewById<ImageView>(ViewIds.imageView)!!
            // The grey colour drawable fills the image while the URL loads, so a reused cell shows
            // grey instead of the picture it last held.
            Glide.with(itemView.context)
                .load(item.imgUrl)
                .placeholder(
                    ColorDrawable(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.background_grey
                        )
                    )
                )
                .into(icon)
        }
    }
}
