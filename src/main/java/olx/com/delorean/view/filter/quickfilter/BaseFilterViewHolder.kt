/*
 * Base view holder for filter rows. Subclasses supply the view and the listener, and bind makes a
 * click on the view report the item together with the holder's position.
 */
package olx.com.delorean.view.filter.quickfilter

import android.view.View
import olx.com.delorean.adapters.holder.ClickableViewHolder

abstract class BaseFilterViewHolder<T>(view: View, listener: olx.com.delorean.view.filter.quickfilter.OnItemClickListener<T>) : ClickableViewHolder(view) {

    abstract val listener: olx.com.delorean.view.filter.quickfilter.OnItemClickListener<T>

    abstract val view: View

    open fun bind(item: T) {
        view.setOnClickListener { listener.onItemClick(item, position) }
    }
}
