package olx.com.autosposting.presentation.common.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * An adapter of a list of rows of one item type; a row's layout and holder may depend on its view
 * type, and a tap on a row reaches onRecyclerItemClicked.
 */
abstract class BaseVerticalListItemAdapter<T, VH : BaseRecyclerViewAdapter.BaseVH> :
    BaseRecyclerViewAdapter<VH>() {

    private var itemList: MutableList<T>? = null

    val items: MutableList<T>? get() = itemList

    /** -1 for a view type that has no layout: its rows get an empty view. */
    abstract fun getItemLayout(viewType: Int): Int

    abstract fun createViewHolder(view: View, viewType: Int): VH

    abstract fun bindItem(holder: VH, position: Int, item: T)

    open fun onRecyclerItemClicked(position: Int, item: T) {}

    open fun setItems(list: List<T>?) {
        itemList = list?.toMutableList()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = itemList?.size ?: 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val layout = getItemLayout(viewType)
        return createViewHolder(
            if (layout == -1) View(parent.context) else LayoutInflater.from(parent.context).inflate(layout, parent, false),
            viewType
        )
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val item = itemList!![position]
        holder.itemView.setOnClickListener { onRecyclerItemClicked(position, item) }
        bindItem(holder, position, item)
    }
}
