/*
 * Shows safety tips as rows, each with description text and a Glide-loaded icon, in a card-style
 * layout. The host passes the list to setData, which triggers a full redraw. Each row is inflated
 * and then filled from the item at its position.
 */
package com.solrarel.ragnarok.valueprop.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.ViewIds
import com.solrarel.ragnarok.domain.entity.valueprop.ValuePropostionSectionDetail

class SafetyTipsAdapter : RecyclerView.Adapter<SafetyTipsAdapter.SafetyTipViewHolder2>() {
    /**
     * Null until setData runs. getItemCount reports 0 for null, so bind is never asked for a row
     * before then.
     */
    private var items: List<ValuePropostionSectionDetail>? = null

    override fun onBindViewHolder(holder: SafetyTipViewHolder2, position: Int) {
        holder.bind(items!![position], position)
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }


    fun setData(itemList: List<ValuePropostionSectionDetail>) {
        items = itemList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SafetyTipViewHolder2 = SafetyTipViewHolder2(
            LayoutInflater.from(parent.context)
                    .inflate(R.layout.ragnarok_valuation_card_template_item_view, parent, false)
    )

    inner class SafetyTipViewHolder2(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: ValuePropostionSectionDetail, position: Int) {
            val description = itemView.findViewById<TextView>(ViewIds.tvSafetyTip)!!
            // Uses the item's desc field, unlike the prediction adapters, which show title.
            description.text = item.desc

            val icon = itemView.findViewById<ImageView>(ViewIds.ivSafetyTip)!!
            // No placeholder is given here, unlike the prediction adapters' grey fills.
            Glide.with(icon).load(item.imgUrl).into(icon)
        }
    }
}
