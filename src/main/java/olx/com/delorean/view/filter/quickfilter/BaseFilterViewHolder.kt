package olx.com.delorean.view.filter.quickfilter

import android.view.View
import olx.com.delorean.adapters.holder.ClickableViewHolder

abstract class BaseFilterViewHolder<T>(view: View, listener: OnItemClickListener<T>) : ClickableViewHolder(view) {

    abstract val listener: OnItemClickListener<T>

    abstract val view: View

    open fun bind(item: T) {
        view.setOnClickListener { listener.onItemClick(item, position) }
    }
}
