/*
 * handleTouch must be fed every MotionEvent of an activity. A second finger going down starts a
 * zoom, moves rescale and shift the overlay, and a lifted finger or a cancel ends it. The gesture
 * state lives in this instance's fields between calls, so one instance has to see the whole
 * gesture from start to end.
 */
package touch

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.norravia.pk.R

/**
 * Pinch to zoom over a whole screen: when two fingers land on a target view, a ViewProxy drawing
 * that view is laid over the window and follows the pinch (scale and move) until a finger lifts.
 * Targets carry the zoomable tag; a view with the skip_zoom_layout id is never searched.
 */
class TouchFilter {

    private var target: View? = null
    private var proxy: ViewProxy? = null
    /**
     * Finger distance when the zoom began. ACTION_MOVE skips scaling while it is 0, so the
     * division there never divides by zero.
     */
    private var startDistance = 0
    private var startX = 0f
    private var startY = 0f

    fun handleTouch(event: MotionEvent, activity: Activity): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_POINTER_DOWN -> {
                // Starts only at exactly two pointers and only when no zoom is running, so a third
                // finger never starts a second overlay.
                if (proxy == null && event.pointerCount == 2) {
                    val decor = activity.window.decorView as ViewGroup
                    // With no target under the fingers, the event is left unconsumed.
                    val touched = TouchFinder.findTouchedView(event, decor) ?: return false
                    startZoom(decor, touched, event)
                    return true
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val view = proxy ?: return false
                if (event.pointerCount >= 2 && startDistance > 0) {
                    // For example, fingers 200 apart at the start and 300 apart now give a scale
                    // of 1.5. The translation is how far the midpoint between the fingers has
                    // moved since the start.
                    val scale = distance(event).toFloat() / startDistance
                    view.scaleX = scale
                    view.scaleY = scale
                    view.translationX = midX(event) - startX
                    view.translationY = midY(event) - startY
                }
                return true
            }
            // Any finger lifting ends the zoom, even if two or more fingers are still down.
            MotionEvent.ACTION_POINTER_UP, MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (proxy != null) {
                    endZoom()
                    return true
                }
            }
        }
        return false
    }

    private fun startZoom(decor: ViewGroup, touched: View, event: MotionEvent) {
        val location = IntArray(2)
        touched.getLocationOnScreen(location)
        val decorLocation = IntArray(2)
        decor.getLocationOnScreen(decorLocation)
        val view = ViewProxy(touched)
        val params = FrameLayout.LayoutParams(touched.width, touched.height)
        // The margins are the touched view's screen position minus the decor's, so the copy is
        // laid exactly over the original.
        params.leftMargin = location[0] - decorLocation[0]
        params.topMargin = location[1] - decorLocation[1]
        decor.addView(view, params)
        // Hides the original so that only the moving copy is seen. endZoom makes it visible again.
        touched.visibility = View.INVISIBLE
        target = touched
        proxy = view
        startDistance = distance(event)
        startX = midX(event)
        startY = midY(event)
    }

    private fun endZoom() {
        // Removes the copy from whatever parent holds it, then clears both fields so the next
        // two-finger touch can start again.
        proxy?.let { (it.parent as? ViewGroup)?.removeView(it) }
        target?.visibility = View.VISIBLE
        proxy = null
        target = null
    }

    private fun distance(event: MotionEvent): Int =
        TouchFinder.distance(event.getX(0).toDouble(), event.getY(0).toDouble(), event.getX(1).toDouble(), event.getY(1).toDouble())

    /**
     * Uses only the first two pointers. Coordinates are relative to the view that received the
     * event.
     */
    private fun midX(event: MotionEvent) = (event.getX(0) + event.getX(1)) / 2

    private fun midY(event: MotionEvent) = (event.getY(0) + event.getY(1)) / 2

    companion object {
        fun getInstance(): TouchFilter = FilterHolder.getFilter()

        /**
         * Marks the view as one the pinch zooms.
         */
        fun addTarget(view: View) {
            view.setTag(R.id.zoomable, true)
        }

        /**
         * A missing tag or any value other than true counts as not a target.
         */
        fun isTarget(view: View): Boolean = view.getTag(R.id.zoomable) == true

        fun isIgnored(view: View): Boolean = view.id == R.id.skip_zoom_layout
    }
}
