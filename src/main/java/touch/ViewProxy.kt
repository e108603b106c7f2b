package touch

import android.content.Context
import android.graphics.Canvas
import android.view.View

class ViewProxy : View {

    private var target: View? = null

    constructor(context: Context) : super(context)

    constructor(target: View) : this(target.context) {
        this.target = target
    }

    /**
     * While enabled, this view draws the target's content instead of its own. Otherwise it draws
     * itself normally.
     */
    override fun onDraw(canvas: Canvas) {
        if (target != null && isEnabled) {
            target!!.draw(canvas)
        } else {
            super.onDraw(canvas)
        }
    }
}
