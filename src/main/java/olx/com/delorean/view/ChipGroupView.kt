/*
 * Shows a horizontal, scrollable row of chips built from render.options and selects only the
 * tapped one. Taps come from ChipsAdapter back into onChipSelected, which rewrites the selected
 * flags on the shared option list, redraws, scrolls to the tapped chip and then notifies the
 * optional outside listener.
 */
package olx.com.delorean.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norravia.pk.R
import olx.com.delorean.utils.setVisible
import olx.com.delorean.view.filter.quickfilter.CustomSelection

class ChipGroupView constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private val render: CustomSelection<Chip>,
    private val chipSelectedListener: ChipSelectionListener? = null
) : ConstraintLayout(context, attrs, defStyleAttr), ChipSelectionListener {

    /**
     * Created on first use in init and given the same options list that onChipSelected mutates, so
     * rebinding shows the new flags.
     */
    private val chipAdapter: ChipsAdapter by lazy { ChipsAdapter(context, render.options, this) }

    // region Init
    init {
        LayoutInflater.from(context).inflate(R.layout.view_horizontal_chip, this, true).also {
            it.findViewById<RecyclerView>(R.id.rvChips)!!.apply {
                layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = chipAdapter
            }
            it.findViewById<TextView>(R.id.tvLabel)!!.setVisible(render.label.isNotEmpty())
        }
    }

    // endregion

    fun hasChipWithTitle(title: String): Boolean {
        // Matches on chip id, not title, and returns false for an empty list.
        return chipAdapter.containsTagId(title)
    }

    fun getSelectedItem(): Int {
        return chipAdapter.getSelectedIndex()
    }

    override fun onChipSelected(chip: Chip, position: Int, selected: Boolean) {
        // Clears every other chip and selects each chip whose id equals the tapped one, ignoring
        // the selected argument.
        render.options.forEach {
            it.selected = it.id == chip.id
        }
        findViewById<RecyclerView>(R.id.rvChips)!!.adapter?.notifyDataSetChanged()
        findViewById<RecyclerView>(R.id.rvChips)!!.layoutManager?.smoothScrollToPosition(findViewById<RecyclerView>(R.id.rvChips), RecyclerView.State(),position)
        chipSelectedListener?.onChipSelected(chip, position, selected)
    }

   fun findChip(id: String) : Pair<Chip?, Int> {
       return chipAdapter.findChip(id)
   }

}
