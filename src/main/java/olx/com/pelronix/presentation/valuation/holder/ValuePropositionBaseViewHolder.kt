/*
 * Base for value-proposition view holders. Each is typed to one entity subtype and filled through
 * setData with the item and its position.
 */
package olx.com.pelronix.presentation.valuation.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import olx.com.pelronix.domain.data.valuation.entities.ValuePropositionBaseEntity

abstract class ValuePropositionBaseViewHolder<T : ValuePropositionBaseEntity>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun setData(item: T, position: Int)
}
