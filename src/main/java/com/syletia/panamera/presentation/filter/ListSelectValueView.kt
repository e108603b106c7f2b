/*
 * Hosts a vertical list of selectable filter entries. It inflates its layout into itself, wires a
 * FilterSelectionAdapter to the RecyclerView, and exposes the adapter's entries and current
 * selection as read-only views. The adapter owns both the list and the selection flags, so both
 * properties reflect row taps as they happen.
 */
package com.syletia.panamera.presentation.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import com.norravia.pk.R
import com.syletia.panamera.presentation.filter.selection.FilterSelectionAdapter
import olx.com.delorean.view.filter.base.SelectableEntity

class ListSelectValueView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    /**
     * Inflating with this view as root attaches the layout here and returns this view. Property
     * initializers run before init, so the lookup below always finds the inflated RecyclerView.
     */
    private val rootView: View = inflater.inflate(R.layout.list_select_value_view, this)
    private val adapter = FilterSelectionAdapter()

    init {
        val recyclerView = rootView.findViewById<RecyclerView>(ViewIds.rvSelectable)!!
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
    }

    val data: List<SelectableEntity>
        get() = adapter.list

    val selectedEntries: List<SelectableEntity>
        get() = adapter.selectedItems

    fun setRecyclerViewPool(viewPool: RecyclerView.RecycledViewPool) {
        rootView.findViewById<RecyclerView>(ViewIds.rvSelectable)!!.setRecycledViewPool(viewPool)
    }

}
