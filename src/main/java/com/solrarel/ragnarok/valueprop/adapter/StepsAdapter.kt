/*
 * Shows step rows with the first word of each title in bold and an image loaded by Glide. setData
 * stores the list and redraws all rows. Each holder looks up its text and image views once, when
 * it is created, and reuses them on every bind. The other adapters here look these views up again
 * on each bind.
 */
package com.solrarel.ragnarok.valueprop.adapter

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.ViewIds
import com.solrarel.ragnarok.domain.entity.valueprop.ValuePropostionSectionDetail

class StepsAdapter(enabled: Boolean) : RecyclerView.Adapter<StepsAdapter.StepViewHolder>() {
    /**
     * Null until setData. The zero count for null keeps onBindViewHolder's non-null assertion from
     * running on an empty adapter.
     */
    private var items: List<ValuePropostionSectionDetail>? = null

    override fun onBindViewHolder(holder: StepViewHolder, position: Int) {
        holder.bind(items!![position])
    }

    override fun getItemCount(): Int {
        return items?.size ?: 0
    }


    fun setData(itemList: List<ValuePropostionSectionDetail>) {
        items = itemList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepViewHolder = StepViewHolder(
            LayoutInflater.from(parent.context)
                    .inflate(R.layout.ragnarok_value_proposition_banner_item, parent, false)
    )

    inner class StepViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // Looked up once per holder. The non-null assertions mean the banner item layout must
        // contain both ids, or creating the holder throws.
        private val tvStep: AppCompatTextView = itemView.findViewById(ViewIds.tv_step)!!
        private val ivStep: AppCompatImageView = itemView.findViewById(ViewIds.ivSteps)!!

        fun bind(item: ValuePropostionSectionDetail) {

            // Bold the first word of the title
            val split = item.title.split(" ")
            if (split.isNotEmpty()) {
                val spannable = SpannableStringBuilder(item.title)
                // Example: for "Book an inspection", split gives ["Book","an","inspection"], so
                // the span covers indices 0 to 4 and only "Book" is bold. A title with no space
                // becomes bold all the way through. An empty title gives a 0-to-0 span that bolds
                // nothing.
                spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    split[0].length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                tvStep.text = spannable
            } else {
                tvStep.text = item.title
            }

            // Glide.with(ivStep) ties the load to the view's host lifecycle, so the request is
            // dropped when that host goes away.
            Glide.with(ivStep).load(item.imgUrl).into(ivStep)
        }
    }
}
