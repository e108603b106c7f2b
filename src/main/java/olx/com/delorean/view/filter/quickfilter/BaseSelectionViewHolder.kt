/*
 * Shared base for the quick-filter row holders, fixing BaseFilterViewHolder's item type to
 * SelectableFilterAttribute.
 */
package olx.com.delorean.view.filter.quickfilter

import android.view.View

open class BaseSelectionViewHolder(
    override val view: View,
    override val listener: olx.com.delorean.view.filter.quickfilter.OnItemClickListener<SelectableFilterAttribute>
) : BaseFilterViewHolder<SelectableFilterAttribute>(view, listener)
