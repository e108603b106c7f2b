/*
 * Lets a listener observe every touch that reaches this layout before its children get it.
 */
package com.solrarel.ragnarok.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.RelativeLayout

class RagnarokRelativeLayout
@JvmOverloads
constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    var touchListener: TouchEventListener? = null

    // Always returns false, so observing never takes the gesture away from the children.
    override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
        if (touchListener != null) {
            touchListener!!.onTouch(event)
        }
        return false
    }
}
