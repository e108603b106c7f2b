/*
 * Turns raw touch events on a NestedScrollView into delayed start and stop callbacks on a
 * ScrollListener.
 */
package olx.com.delorean.utils.scroll

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView
import olx.com.delorean.utils.scroll.listener.ScrollListener

@SuppressLint("ClickableViewAccessibility")
fun NestedScrollView.onScrollStateChanged(listener: ScrollListener) {
    setOnTouchListener(object : View.OnTouchListener {
        override fun onTouch(v: View?, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_SCROLL -> {
                    // Every move event posts its own runnable and none is cancelled, so
                    // onScrollStart can fire many times during one drag, each 100 ms after its
                    // event.
                    handler.postDelayed(object : Runnable {
                        public override fun run() {
                            listener.onScrollStart()
                        }
                    }, 100)
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    handler.postDelayed(object : Runnable {
                        public override fun run() {
                            listener.onScrollStop()
                        }
                    }, 500)
                }
            }
            // Returning false leaves the touch unconsumed, so the view still scrolls normally.
            return false
        }
    })
}
