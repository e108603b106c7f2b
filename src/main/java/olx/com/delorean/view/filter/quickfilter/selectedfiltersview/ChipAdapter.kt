/*
 * Holds the selected-filter values shown as chips and inflates one view per value; it extends
 * java.util.Observable so that ChipView, its observer, rebuilds its children whenever addChips or
 * removeChip changes the list.
 */
package olx.com.delorean.view.filter.quickfilter.selectedfiltersview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.ui.ids.ViewIds
import java.util.Observable
import olx.com.delorean.domain.entity.IValue

abstract class ChipAdapter : Observable {
    var childLayoutRes: Int = 0

    //region properties
    private lateinit var inflater: LayoutInflater
    private lateinit var chipList: MutableList<IValue>
    //endregion

    //region constructor
    constructor()

    /**
     * Only this constructor initialises inflater and chipList; a null context makes the cast to
     * non-null LayoutInflater throw.
     */
    constructor(context: Context?) : this() {
        this.inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        chipList = mutableListOf()
    }
    //endregion

    //region private methods
    private fun notifyChipsChanged() {
        // java.util.Observable ignores notifyObservers unless setChanged was called first.
        setChanged()
        notifyObservers()
    }

    //endregion

    //region internal methods and variables

    fun addChips(selectedFilter: List<IValue>) {
        // Replaces rather than appends, so the list afterwards holds exactly selectedFilter.
        clearChips()
        chipList.addAll(selectedFilter)
        notifyChipsChanged()

    }

    /**
     * Returns the live backing list, so later add or remove calls show through it.
     */
    fun getChips(): List<IValue> {
        return chipList
    }

    /**
     * Sends no notification, so observers keep their old views until addChips or removeChip runs.
     */
    fun clearChips() {
        chipList.clear()
    }

    fun removeChip(selectedFilter: IValue) {
        chipList.remove(selectedFilter)
        // Notifies even if the value was not in the list.
        notifyChipsChanged()
    }

    val itemCount: Int
        get() = chipList.size

    /**
     * childLayoutRes must be set and must contain tvFilterName, or the inflate or the non-null
     * assertion fails; index must be below itemCount.
     */
    fun createChipView(chipView: ChipView, index: Int): View {
        val view = inflater.inflate(childLayoutRes, chipView, false)
        val textView = view.findViewById<TextView>(ViewIds.tvFilterName)!!
        textView.text = getChips()[index].displayValue
        return view
    }
    //endregion
}
