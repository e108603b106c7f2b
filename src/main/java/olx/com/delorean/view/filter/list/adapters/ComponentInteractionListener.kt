/*
 * Callback reporting which selectable entity was interacted with, an optional interaction type,
 * and the item view type that raised it.
 */
package olx.com.delorean.view.filter.list.adapters

import olx.com.delorean.view.filter.base.SelectableEntity
import olx.com.delorean.view.filter.fragment.NestedFilterFragment

interface ComponentInteractionListener {
    fun onInteraction(component: SelectableEntity, interactionType: Int?, interactedComponentType: NestedFilterFragment.ItemViewType)
}
