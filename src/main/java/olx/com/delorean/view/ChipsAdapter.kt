/*
 * Binds a fixed list of chips into RecyclerView rows and reports taps to one listener without
 * changing selection itself. The listener updates the chips' flags and asks for a rebind.
 */
package olx.com.delorean.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.norravia.pk.R

internal class ChipsAdapter(
    context: Context,
    private val chips: List<Chip>,
    private val listener: ChipSelectionListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Returns the chip and its index, or null with -1 when no id matches.
     */
    fun findChip(id: String): Pair<Chip?, Int> {
        val index = chips.indexOfFirst { it.id == id }
        return Pair(if (index >= 0) chips[index] else null, index)
    }

    fun containsTagId(tagId: String) =
        if (chips.isNotEmpty()) {
            chips.find {
                it.id == tagId
            } != null
        } else false

    /**
     * Index of the first selected chip, or -1 if none is selected.
     */
    fun getSelectedIndex() = chips.indexOfFirst { it.selected }

    override fun getItemCount() = chips.size

    /**
     * The cast holds because onCreateViewHolder only makes ChipViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ChipViewHolder).bind(chips[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_chip, parent, false)
        return ChipViewHolder(itemView, listener)
    }

    internal class ChipViewHolder(
        itemView: View,
        private val listener: ChipSelectionListener
    ) : RecyclerView.ViewHolder(itemView) {

        fun bind(data: Chip, position: Int) {
            with(itemView.findViewById<TextView>(R.id.tvLabel)!!) {
                text = data.title
            }
            itemView.findViewById<TextView>(R.id.tvLabel)!!.isSelected = data.selected
            // The tap reports the position captured at bind time and relies on the default
            // selected value of true.
            itemView.setOnClickListener {
                listener.onChipSelected(data, position)
            }
        }
    }
}
