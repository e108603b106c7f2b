/*
 * Base for data-binding RecyclerView adapters that render a mutable list the adapter owns.
 * Subclasses create a DataBindingViewHolder, and binding hands it the item at that position.
 * updateItems replaces the list's contents in place and redraws every row.
 */
package olx.com.delorean.view.posting.adapter

import android.view.LayoutInflater

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseListAdapter<T>(private val listItems: MutableList<T>) : RecyclerView.Adapter<BaseListAdapter.DataBindingViewHolder<T>>() {

    protected lateinit var layouInflater: LayoutInflater

    abstract class DataBindingViewHolder<T>(val dataBinding: ViewDataBinding) : RecyclerView.ViewHolder(dataBinding.root) {
        abstract fun bind(item: T)
    }

    override fun getItemCount(): Int {
        return listItems.size
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder<T>, position: Int) {
        holder.bind(listItems[position])
        // Applies the binding changes now rather than on the next frame, so a recycled row is
        // measured and drawn with the new item's data.
        holder.dataBinding.executePendingBindings()
    }

    @Suppress("detekt:kotlin:S6518")
    fun updateItems(listItems: List<T>) {
        // The same list instance is emptied and refilled, so a subclass holding that instance sees
        // the new contents.
        this.listItems.clear()
        this.listItems.addAll(listItems)
        notifyDataSetChanged()
    }


}
