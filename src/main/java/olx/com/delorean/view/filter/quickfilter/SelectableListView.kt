/*
 * Custom view that inflates a titled RecyclerView and shows a CustomSelection's options as
 * single-select or multi-select rows. It acts as its own row click listener. A click mutates
 * isChecked on the shared option objects, notifies the FilterActionListener and then forces a full
 * rebind. Callers read the result with getSelectedItems and reset it with clearSelection.
 */
package olx.com.delorean.view.filter.quickfilter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ids.ViewIds
import com.norravia.pk.R
import olx.com.delorean.utils.DisplayMetricsUtils
import olx.com.delorean.view.filter.fragment.FilterActionListener

class SelectableListView(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    private var renderer: CustomSelection<SelectableFilterAttribute>,
    private val listener: FilterActionListener? = null
) : ConstraintLayout(context, attributeSet, defStyleAttr), OnItemClickListener<SelectableFilterAttribute> {

    /**
     * This is the same list instance as renderer.options, so toggling isChecked here also changes
     * the renderer's objects.
     */
    var items = renderer.options
    private lateinit var adapter: SelectionAdapter

    init {
        (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
            .inflate(R.layout.layout_box_selection_view, this, true)

        // This runs after inflation because initView looks up views in the inflated layout. It
        // must also create the lateinit adapter before initRecyclerView attaches it.
        initView()
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(context)
        findViewById<RecyclerView>(ViewIds.recyclerview)!!.layoutManager = layoutManager
        findViewById<RecyclerView>(ViewIds.recyclerview)!!.addItemDecoration(
            SpacingItemDecoration(DisplayMetricsUtils.dpToPx(context, 8))
        )
        findViewById<RecyclerView>(ViewIds.recyclerview)!!.adapter = adapter
    }

    private fun initView() {
        findViewById<TextView>(ViewIds.title)!!.text = renderer.label
        // Multi-select mode uses Selection rows, and single-select mode uses Box rows.
        adapter = SelectionAdapter(this, if (renderer.multipleSelectionEnabled) FilterViewType.Selection else FilterViewType.Box)
        adapter.submitList(items)
        initRecyclerView()
    }

    fun clearSelection() {
        items.forEach {
            it.isChecked = false
        }
        refresh()
    }

    fun getSelectedItems(): List<SelectableFilterAttribute> {
        val list = mutableListOf<SelectableFilterAttribute>()
        items.forEach { if (it.isChecked) list.add(it) }
        return list
    }

    fun setData(selectViewRendererOptions: CustomSelection<SelectableFilterAttribute>) {
        renderer = selectViewRendererOptions
        items = renderer.options
        adapter.submitList(items)
        refresh()
    }

    override fun onItemClick(selectableFilterAttribute: SelectableFilterAttribute, position: Int) {
        // In single-select mode every other checked item is unchecked first, and then the clicked
        // item is toggled, so tapping the checked item leaves nothing selected. Example: A is
        // checked and B and C are not; tapping position 2 leaves only C checked, and tapping it
        // again leaves none checked.
        if (!renderer.multipleSelectionEnabled) {
            items.filterIndexed { index, indexedValue ->
                (indexedValue.isChecked && index != position)
            }.map { it.isChecked = false }

        }
        items[position].let { it.isChecked = !it.isChecked }
        listener?.onQuickFilterSelected(items[position])
        listener?.onFilterCleared()

        refresh()
    }

    fun setListNestedScrollingEnabled(enable: Boolean) {
        findViewById<RecyclerView>(ViewIds.recyclerview)!!.isNestedScrollingEnabled = enable
    }

    /**
     * The adapter holds these same option objects, so DiffUtil sees no difference after isChecked
     * flips. notifyDataSetChanged is what makes the rows rebind.
     */
    fun refresh() {
        adapter.notifyDataSetChanged()
    }

}
