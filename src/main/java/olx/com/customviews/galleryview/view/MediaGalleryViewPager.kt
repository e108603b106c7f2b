/*
 * A ViewPager that treats an IllegalArgumentException from the base class's touch interception as
 * no interception, so the gesture goes on to the child views and the exception does not propagate.
 */
package olx.com.customviews.galleryview.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

class MediaGalleryViewPager : ViewPager {
  constructor(context: Context) : super(context)
  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
    // An IllegalArgumentException from the base class is treated as "not intercepted"
    try {
      return super.onInterceptTouchEvent(ev)
    } catch (e: IllegalArgumentException) {
      return false
    }
  }
}
