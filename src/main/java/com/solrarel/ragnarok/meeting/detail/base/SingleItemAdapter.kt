/*
 * Adapter for at most one item of type T: getItemCount is 0 until setItem runs and 1 afterwards.
 * As in ListItemsAdapter, creation and binding are final. Every view type inflates
 * getItemLayout(). Each bind attaches a click that calls onRecyclerItemClicked and then hands the
 * item to bindItem.
 */
package com.solrarel.ragnarok.meeting.detail.base

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

abstract class SingleItemAdapter<T, K : BaseRecyclerAdapter.ItemViewHolder> :
    BaseRecyclerAdapter<K>() {

    private var item: T? = null
        get() = field

    override fun getItemCount(): Int {
        return if (item == null) 0 else 1
    }

    fun setItem(item: T) {
        this.item = item
        notifyDataSetChanged()
    }

    final override fun onBindViewHolder(holder: K, position: Int) {
        holder.itemView.setOnClickListener(
            View.OnClickListener {
                onRecyclerItemClicked(
                    position,
                    item!!,
                )
            },
        )
        // The !! holds because getItemCount returns 0 while item is null, so no bind happens
        // before setItem.
        bindItem(holder, item!!)
    }

    open fun onRecyclerItemClicked(position: Int, entity: T) {}

    abstract fun getItemLayout(): Int

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): K {
        val view = LayoutInflater.from(parent.context).inflate(
            getItemLayout(),
            parent, false,
        )
        return createViewHolder(view)
    }

    final override fun onBindViewHolder(holder: K, position: Int, payloads: MutableList<Any>) {
        super.onBindViewHolder(holder, position, payloads)
    }

    abstract fun createViewHolder(view: View): K

    abstract fun bindItem(holder: K, item: T)
}
