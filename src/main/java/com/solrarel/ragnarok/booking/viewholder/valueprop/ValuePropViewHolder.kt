package com.solrarel.ragnarok.booking.viewholder.valueprop

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.solrarel.ragnarok.domain.entity.valueprop.ValuePropositionItem

/**
 * Subclasses render one value proposition item of type T for its position.
 */
abstract class ValuePropViewHolder<T : ValuePropositionItem>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(value: T, position: Int)
}
