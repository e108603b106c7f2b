/*
 * Generic adapter that holds a replaceable List<T> and leaves layouts, holder creation and binding
 * to subclasses. onCreateViewHolder inflates getItemLayout(viewType) and hands the view to
 * createViewHolder. onBindViewHolder wires a row click to onRecyclerItemClicked and then calls
 * bindItem. Both are final, so subclasses work only through the abstract and open hooks.
 */
package com.solrarel.ragnarok.meeting.detail.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class ListItemsAdapter<T, K : BaseRecyclerAdapter.ItemViewHolder> : BaseRecyclerAdapter<K>() {
    private var items: List<T>? = null

    override fun getItemCount(): Int {
        // A null list counts as zero rows, so no bind runs before setItems.
        return items?.size ?: 0
    }

    open fun setItems(items: List<T>?) {
        this.items = items
        notifyDataSetChanged()
    }

    final override fun onBindViewHolder(holder: K, position: Int) {
        // The item is looked up when the click happens, using the position captured at bind time.
        holder.itemView.setOnClickListener { onRecyclerItemClicked(position, items!![position]) }
        bindItem(holder, position, items!![position])
    }

    open fun onRecyclerItemClicked(position: Int, entity: T) {}

    abstract fun getItemLayout(viewType: Int): Int

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): K {
        val view = LayoutInflater.from(parent.context)
            .inflate(getItemLayout(viewType), parent, false)
        return createViewHolder(
            view,
            viewType,
        )
    }

    /**
     * Forwards to the base, which calls the two-argument overload; because it is final, subclasses
     * cannot add payload-based partial binds.
     */
    final override fun onBindViewHolder(holder: K, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
    }

    abstract fun createViewHolder(view: View, viewType: Int): K

    abstract fun bindItem(holder: K, position: Int, item: T)
}
