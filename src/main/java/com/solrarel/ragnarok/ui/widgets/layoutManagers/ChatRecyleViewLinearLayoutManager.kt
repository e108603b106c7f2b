/*
 * Vertical chat list layout that turns off item prefetch. For smooth scrolls it swaps in a
 * LinearSmoothScroller whose per-pixel speed comes from the shared scrollSpeed.
 */
package com.solrarel.ragnarok.ui.widgets.layoutManagers

import android.content.Context
import android.util.DisplayMetrics

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class ChatRecyleViewLinearLayoutManager(context: Context) : LinearLayoutManager(context, VERTICAL, false) {

    class SmoothScroller internal constructor(view: RecyclerView, context: Context?) : LinearSmoothScroller(context) {
        // Time in ms to scroll one pixel, scaled by screen density
        override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float = scrollSpeed / displayMetrics.densityDpi
    }

    /**
     * Each call builds a new scroller aimed at the given position and hands it to
     * startSmoothScroll.
     */
    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val scroller = SmoothScroller(recyclerView, recyclerView.context)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }

    companion object {
        /**
         * Only this class can change this value. At 100 on a 480 dpi screen, one pixel takes about
         * 0.21 ms.
         */
        var scrollSpeed = 100f
            private set
    }

    init {
        isItemPrefetchEnabled = false
    }
}
