/*
 * Finds the view under a two-finger touch, where both pointers must lie inside the view's
 * on-screen bounds. Each view passed in is checked first, then its descendants depth-first in
 * child order. Views that TouchFilter ignores are skipped together with their subtrees, and the
 * first view it accepts as a target wins.
 */
package touch

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup

object TouchFinder {

    // Finds a target view whose bounds contain both the first and the second pointer.
    fun findTouchedView(event: MotionEvent, vararg views: View): View? {
        if (views.isEmpty()) {
            return null
        }
        val pointerCoords0 = MotionEvent.PointerCoords()
        // Index 1 must exist; an event with only one pointer makes getPointerCoords throw.
        event.getPointerCoords(0, pointerCoords0)
        val x0 = pointerCoords0.x
        val y0 = pointerCoords0.y
        val pointerCoords1 = MotionEvent.PointerCoords()
        event.getPointerCoords(1, pointerCoords1)
        val x1 = pointerCoords1.x
        val y1 = pointerCoords1.y
        for (view in views) {
            if (TouchFilter.isIgnored(view)) {
                continue
            }
            if (hitTest(view, x0, y0, x1, y1) && TouchFilter.isTarget(view)) {
                return view
            }
            // A top-level group is still searched when its own bounds miss the pointers or it
            // isn't a target.
            if (view is ViewGroup) {
                val childView = findTouchedChild(view, x0, y0, x1, y1)
                if (childView != null) {
                    return childView
                }
            }
        }
        return null
    }

    private fun findTouchedChild(root: ViewGroup?, x0: Float, y0: Float, x1: Float, y1: Float): View? {
        if (root == null) {
            return null
        }
        val count = root.childCount
        for (i in 0 until count) {
            val child = root.getChildAt(i)
            if (TouchFilter.isIgnored(child)) {
                continue
            }
            // Below the top level, a subtree is entered only when its root contains both pointers.
            if (hitTest(child, x0, y0, x1, y1)) {
                if (TouchFilter.isTarget(child)) {
                    return child
                } else if (child is ViewGroup) {
                    val childView = findTouchedChild(child, x0, y0, x1, y1)
                    if (childView != null) {
                        return childView
                    }
                }
            }
        }
        return null
    }

    private fun hitTest(view: View?, x0: Float, y0: Float, x1: Float, y1: Float): Boolean {
        if (view == null) {
            return false
        }
        val viewLocation = IntArray(2)
        view.getLocationOnScreen(viewLocation)
        val rect = Rect()
        rect.left = viewLocation[0]
        rect.top = viewLocation[1]
        rect.right = rect.left + view.width
        rect.bottom = rect.top + view.height
        // Fractions are truncated, and Rect.contains excludes the right and bottom edges: for a
        // 50×40 view at (100, 200), a pointer at x 150 misses.
        return rect.contains(x0.toInt(), y0.toInt()) && rect.contains(x1.toInt(), y1.toInt())
    }

    fun distance(x0: Double, y0: Double, x1: Double, y1: Double): Int {
        // The result is truncated: (0,0) to (3,4) gives 5, while (0,0) to (2,2) gives 2, not 2.83.
        return Math.sqrt(Math.pow(x1 - x0, 2.0) + Math.pow(y1 - y0, 2.0)).toInt()
    }
}
