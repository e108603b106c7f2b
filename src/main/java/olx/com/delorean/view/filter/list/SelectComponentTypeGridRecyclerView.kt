/*
 * Shows selectable components in a three-column grid RecyclerView, inflated from
 * view_select_component_recyclerview into this LinearLayout. setComponents passes the selection
 * mode, items and listener to the adapter and then attaches a layout manager and the adapter.
 * setRecyclerViewPool lets several grids share recycled views.
 */
package olx.com.delorean.view.filter.list

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import com.norravia.pk.R
import olx.com.delorean.view.filter.base.SelectableEntity
import olx.com.delorean.view.filter.list.adapters.ComponentInteractionListener

class SelectComponentTypeGridRecyclerView : LinearLayout {
    private lateinit var inflater: LayoutInflater

    /**
     * setupRecyclerView attaches whatever adapter this field holds at the time setComponents runs.
     */
    var adapter: SelectComponentAdapter = SelectComponentAdapter()

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Both shorter constructors delegate here, so the child layout is inflated once per instance
     * before any rvSelectable lookup.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.view_select_component_recyclerview, this)
    }

    private fun setupRecyclerView() {
        // Each call installs a fresh GridLayoutManager and reattaches the adapter; the !! throws
        // if rvSelectable is absent from the inflated layout.
        findViewById<RecyclerView>(ViewIds.rvSelectable)!!.layoutManager = GridLayoutManager(context, 3)
        findViewById<RecyclerView>(ViewIds.rvSelectable)!!.adapter = this.adapter
    }

    fun setRecyclerViewPool(recyclerViewPool: RecyclerView.RecycledViewPool) {
        findViewById<RecyclerView>(ViewIds.rvSelectable)!!.setRecycledViewPool(recyclerViewPool)
    }

    fun setComponents(items: List<SelectableEntity>, isMultiSelect: Boolean, componentInteractionListener: ComponentInteractionListener) {
        adapter.isMultiSelect = isMultiSelect
        adapter.updateItems(items)
        // The listener only has to be in place before the first tap, because the adapter reads its
        // lateinit field inside the click handler.
        adapter.componentInteractionListener = componentInteractionListener
        setupRecyclerView()
    }
}
