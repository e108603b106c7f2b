package olx.com.delorean.view.filter.quickfilter

import androidx.recyclerview.widget.DiffUtil

class SelectionDiffCallback : DiffUtil.ItemCallback<SelectableFilterAttribute>() {
    override fun areItemsTheSame(
        oldItem: SelectableFilterAttribute,
        newItem: SelectableFilterAttribute
    ): Boolean {
        // Whole items are compared, so any changed field counts as a different item.
        return oldItem == newItem
    }

    /**
     * Only the name is compared, so a change to isChecked or abundanceCount alone still counts as
     * the same content.
     */
    override fun areContentsTheSame(
        oldItem: SelectableFilterAttribute,
        newItem: SelectableFilterAttribute
    ): Boolean {
        return oldItem.name == newItem.name
    }
}
