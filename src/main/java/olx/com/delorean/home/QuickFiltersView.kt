/*
 * A vertical LinearLayout holding a ScrollView wrapped around a custom chip layout, with a
 * more/less toggle below it. setFilters rebuilds one chip per filter and routes its clicks to the
 * listener by filter kind. ChipRows wraps chips into rows: collapsed, it measures only the first
 * row and hides later chips; expanded, it measures every row. The ScrollView clamps its height to
 * rows.maxHeight. Each toggle notifies the listener of the more/less state, a slide value equal to
 * the rows shown, and a BottomSheetBehavior state.
 */
package olx.com.delorean.home

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.norravia.pk.R
import filter.chip.Filter

/**
 * The quick filter pane of the results: the chips in wrapping rows, of which only the first shows
 * until "more" opens the pane. A quick filter chip is chosen, an applied one removed, through the
 * listener.
 */
class QuickFiltersView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val rows = ChipRows(context)
    private val scroll = object : ScrollView(context) {
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            // Measures normally and then caps the height. With the default cap of Int.MAX_VALUE,
            // nothing is clamped until setQuickFilterScrollBarMaxheight runs.
            if (measuredHeight > rows.maxHeight) setMeasuredDimension(measuredWidth, rows.maxHeight)
        }
    }
    private val toggle = TextView(context)
    private var filters: List<Filter> = emptyList()
    private var listener: QuickFiltersListener? = null
    private var expanded = false

    /** The number of chip rows the filters take at the current width. */
    val rowCount: Int
        get() = rows.rowCount

    init {
        orientation = VERTICAL
        scroll.addView(rows)
        // Scroll events before setFilters go nowhere, since the listener is still null.
        scroll.setOnScrollChangeListener { _, _, _, _, _ -> listener?.onFilterPaneScrolled() }
        addView(scroll, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        toggle.setText(R.string.more)
        toggle.setOnClickListener { if (expanded) collapse() else expand() }
        addView(toggle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    fun setFilters(filters: List<Filter>, listener: QuickFiltersListener) {
        // The stored list feeds isFiltered, so the toggles report whether the current set contains
        // an applied filter.
        this.filters = filters
        this.listener = listener
        // Chips from an earlier call are removed first, so calling again replaces the set instead
        // of appending to it.
        rows.removeAllViews()
        val inflater = LayoutInflater.from(context)
        for (filter in filters) {
            // Each filter picks its own chip layout; its root must be a TextView or the cast
            // throws.
            val chip = inflater.inflate(filter.layoutId, rows, false) as TextView
            chip.text = filter.name
            chip.isSelected = filter is Filter.AppliedFilter
            chip.setOnClickListener {
                // Filter kinds other than the two matched here produce no callback.
                when (filter) {
                    is Filter.AppliedFilter -> listener.onChipRemoved(filter)
                    is Filter.QuickFilter -> listener.onChipSelected(filter)
                }
            }
            rows.addView(chip)
        }
    }

    /** The open pane may take at most half the window's height; it scrolls beyond that. */
    fun setQuickFilterScrollBarMaxheight(activity: Activity) {
        // If the decor view has not been laid out yet, its height is 0 and the cap becomes 0. A
        // 1920-pixel window gives a 960-pixel cap.
        rows.maxHeight = activity.window.decorView.height / 2
        rows.requestLayout()
    }

    fun setTopMargin(topMargin: Int) {
        (layoutParams as? MarginLayoutParams)?.let {
            it.topMargin = topMargin
            layoutParams = it
        }
    }

    /** Back to the first row only. */
    fun collapse() {
        // Collapsing an already collapsed pane sends no callbacks, so the listener never sees a
        // duplicate state change.
        if (!expanded) {
            return
        }
        expanded = false
        rows.showAllRows = false
        toggle.setText(R.string.more)
        rows.requestLayout()
        listener?.onLessToggled(isFiltered())
        // Collapsed always shows one row, so the slide value is 1.
        listener?.onPanelSlide(1)
        listener?.onPanelStateChanged(BottomSheetBehavior.STATE_COLLAPSED)
    }

    private fun expand() {
        expanded = true
        rows.showAllRows = true
        toggle.setText(R.string.less)
        rows.requestLayout()
        listener?.onMoreToggled(isFiltered())
        // rowCount comes from the last measure pass. It depends only on the width, not on
        // showAllRows, so it is already correct before the requested layout runs. For example,
        // three rows report 3 here and 1 on collapse.
        listener?.onPanelSlide(rows.rowCount)
        listener?.onPanelStateChanged(BottomSheetBehavior.STATE_EXPANDED)
    }

    private fun isFiltered() = filters.any { it is Filter.AppliedFilter }

    interface QuickFiltersListener {
        fun onLessToggled(isFiltered: Boolean)
        fun onMoreToggled(isFiltered: Boolean)
        fun onFilterPaneScrolled()
        fun onPanelStateChanged(panelState: Int)
        fun onPanelSlide(slideOffset: Int)
        fun onChipRemoved(chipItem: Filter)
        fun onChipSelected(chipItem: Filter)
    }

    /** Lays the chips out left to right, wrapping into rows; shows the first row or all of them. */
    private class ChipRows(context: Context) : ViewGroup(context) {

        /**
         * Rewritten on every measure; it is 0 when there are no chips.
         */
        var rowCount = 0
        var showAllRows = false
        var maxHeight = Int.MAX_VALUE
        /**
         * The same gap separates chips within a row and rows from each other.
         */
        private val spacing = context.resources.getDimensionPixelSize(R.dimen.module_8)

        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            var x = 0
            var rowHeight = 0
            var firstRowHeight = 0
            var total = 0
            rowCount = if (childCount > 0) 1 else 0
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                measureChild(child, widthMeasureSpec, heightMeasureSpec)
                // A chip moves to a new row only when the current row already holds something and
                // the chip would overflow. A chip wider than the whole view therefore sits alone
                // on its row. Example: width 300, spacing 8, three 120-wide chips give x = 128,
                // then 256; the third chip needs 376 > 300, so it wraps, making two rows.
                if (x > 0 && x + child.measuredWidth > width) {
                    // The first row's height is captured at the first wrap, before rowHeight
                    // resets.
                    if (rowCount == 1) firstRowHeight = rowHeight
                    total += rowHeight + spacing
                    rowCount++
                    x = 0
                    rowHeight = 0
                }
                // The spacing is added after every chip, so it counts when the next chip is
                // checked for fit.
                x += child.measuredWidth + spacing
                rowHeight = maxOf(rowHeight, child.measuredHeight)
            }
            total += rowHeight
            // With a single row there was no wrap, so the first row's height is taken here.
            if (rowCount == 1) firstRowHeight = rowHeight
            // When collapsed, the measured height is just the first row, which clips the remaining
            // rows.
            val height = if (showAllRows) total else firstRowHeight
            setMeasuredDimension(width, height)
        }

        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            // Repeats the measure pass's wrap rule exactly, so chip positions match the counted
            // rows; changing one pass requires changing the other.
            val width = r - l
            var x = 0
            var y = 0
            var rowHeight = 0
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (x > 0 && x + child.measuredWidth > width) {
                    y += rowHeight + spacing
                    x = 0
                    rowHeight = 0
                }
                child.layout(x, y, x + child.measuredWidth, y + child.measuredHeight)
                // Chips off the first row are INVISIBLE rather than GONE, so they keep their
                // places while collapsed.
                child.visibility = if (showAllRows || y == 0) View.VISIBLE else View.INVISIBLE
                x += child.measuredWidth + spacing
                rowHeight = maxOf(rowHeight, child.measuredHeight)
            }
        }
    }
}
