/*
 * Callback contract for receiving a possibly null touch event.
 */
package com.solrarel.ragnarok.ui.widgets

import android.view.MotionEvent

interface TouchEventListener {
    fun onTouch(touchEvent: MotionEvent?)
}
