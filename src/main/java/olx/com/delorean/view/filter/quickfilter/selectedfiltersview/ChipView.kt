/*
 * Lays out selected-filter chips left to right, wrapping onto new rows when the width runs out.
 * Chip views come from a ChipAdapter: addSelectedFilters or removeSelectedFilter changes the
 * adapter, which notifies this view through update, and populateChips rebuilds every child.
 * onMeasure then records each row's height in rowHeights, and onLayout reads that list to place
 * children and bind their click listeners, so it depends on a measure pass having run first.
 * Clicks are forwarded to a SelectedFilterClickListener; row heights may go to a RowCountListener.
 */
package olx.com.delorean.view.filter.quickfilter.selectedfiltersview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.ui.ids.ViewIds
import java.util.Observable
import java.util.Observer
import olx.com.delorean.domain.entity.IValue

class ChipView@JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : ViewGroup(context, attrs, defStyle), Observer {

    private lateinit var adapter: ChipAdapter
    private val rowHeights = mutableListOf<Int>()
    private var rowCountListener: RowCountListener? = null
    private var selectedFilterClickListener: SelectedFilterClickListener? = null

    init {
        // Installs an empty adapter so the lateinit field is set before any other call.
        setAdapter(object : ChipAdapter(context) {})
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Starts as the width from the last measure pass, which already includes any child wider
        // than the parent.
        var maxWidth = measuredWidth
        var usedWidth = paddingLeft

        val childCount = childCount
        var curRow = 0
        var maxLine = if (rowHeights.size > 0) rowHeights[curRow] else 0
        var usedHeight = paddingTop
        for (i in 0 until childCount) {
            // Child i is paired with chip i because populateChips adds views in adapter order.
            val value = adapter.getChips()[i]
            val child = getChildAt(i)
            if (child.visibility != GONE) {
                val childWidth = child.measuredWidth
                val childHeight = child.measuredHeight

                if (childWidth > maxWidth) {
                    maxWidth = childWidth
                }

                usedWidth += childWidth
                // Same wrap test as onMeasure, so curRow advances in step with the rows recorded
                // there.
                if (usedWidth + paddingRight > maxWidth) {
                    usedHeight += maxLine // move down by the height of the finished row
                    curRow++
                    maxLine = rowHeights[curRow]
                    usedWidth = paddingLeft + childWidth
                }

                // usedWidth is the child's right edge, so the left edge is usedWidth minus its
                // width.
                child.layout(usedWidth - childWidth, usedHeight, usedWidth, usedHeight + childHeight)
                bindChipClicks(child, value)
            }
        }
    }

    /**
     * Example: width 300, padding 10 on every side, three chips 120 wide and 40 high.
     * 10+120+10=140 and 250+10=260 both fit; 370+10 exceeds 300, so the first row is recorded as
     * 40, usedWidth restarts at 130, and the last child adds a second 40, giving a height of
     * 20+80=100.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        measureChildren(widthMeasureSpec, heightMeasureSpec)

        // reset the recorded row heights
        rowHeights.clear()

        var maxWidth = measuredWidth
        var maxHeight = paddingTop + paddingBottom
        var usedWidth = paddingLeft

        val childCount = childCount
        // A running maximum over every child measured so far; it is not reset when a row wraps.
        var maxLine = 0
        for (i in 0 until childCount) {
            val isLast = i == childCount.minus(1)

            val view = getChildAt(i)

            if (view.visibility == GONE) {
                // Makes sure the final row is still recorded when the last child is GONE.
                if (isLast) rowHeights.add(maxLine)
                continue
            }

            val childWidth = view.measuredWidth
            maxLine = Math.max(maxLine, view.measuredHeight)

            if (childWidth > maxWidth) {
                maxWidth = childWidth
            }

            usedWidth += childWidth
            // The wrapping child's height is already folded into maxLine before this check, so the
            // row recorded here includes it.
            if (usedWidth + paddingRight > maxWidth) {
                rowHeights.add(maxLine)
                usedWidth = paddingLeft + childWidth
            }

            if (isLast) rowHeights.add(maxLine)
        }
        if (rowHeights.size > 2) {
            // Reports the summed pixel height of the first two rows, and only when there are more
            // than two rows.
            rowCountListener?.onRowCountChanged(rowHeights[0] + rowHeights[1])
        }
        for (mLineHeight in rowHeights) {
            maxHeight += mLineHeight
        }
        setMeasuredDimension(maxWidth, maxHeight)
    }

    fun setAdapter(chipAdapter: ChipAdapter) {
        this.adapter = chipAdapter
        // Drops any other observers, so only this view reacts to the adapter's changes.
        this.adapter.deleteObservers()
        this.adapter.addObserver(this)

        populateChips()
    }

    /**
     * Must be called before chips are added, since createChipView inflates with this layout.
     */
    fun setChildLayoutRes(layoutRes: Int) {
        adapter.childLayoutRes = layoutRes
    }

    fun setRowCountListener(listener: RowCountListener) {
        rowCountListener = listener
    }

    fun setSelectedFilterClickListener(listener: SelectedFilterClickListener) {
        selectedFilterClickListener = listener
    }

    override fun update(o: Observable?, arg: Any?) {
        populateChips()
    }

    /**
     * Runs on every layout pass, replacing the previous listeners; the close icon only reports
     * onFilterRemove, and the chip goes away only if the listener then calls removeSelectedFilter.
     */
    private fun bindChipClicks(child: View?, value: IValue) {
        child?.findViewById<TextView>(ViewIds.tvFilterName)?.setOnClickListener {
            selectedFilterClickListener?.onFilterClick(value)
        }

        child?.findViewById<ImageView>(ViewIds.iv_close)?.setOnClickListener {
            selectedFilterClickListener?.onFilterRemove(value)
        }
    }

    /**
     * Rebuilds every child from scratch and clears the row heights so the next measure pass
     * records them again.
     */
    fun populateChips() {
        removeAllViews()
        rowHeights.clear()

        val childCount = adapter.itemCount
        for (i in 0 until childCount) {
            val view = adapter.createChipView(this, i)
            addView(view)
        }
        invalidate()
    }

    fun addSelectedFilters(selectedFilter: List<IValue>) {
        adapter.addChips(selectedFilter)
    }

    fun removeSelectedFilter(selectedFilter: IValue) {
        adapter.removeChip(selectedFilter)
    }


}
