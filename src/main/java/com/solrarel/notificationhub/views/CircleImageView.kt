/*
 * Clips the drawing to a circle centred in the view, whose diameter is the shorter side, before
 * the image view draws as usual. Turning the flag off draws the full rectangle.
 */
package com.solrarel.notificationhub.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * The cell's icon: drawn inside a circle while the circular transformation is on.
 */
class CircleImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val clip = Path()
    private var circular = true

    fun setCircularTransformation(circular: Boolean) {
        this.circular = circular
        // Redraws at once, so the new clip setting shows without waiting for another change.
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (circular) {
            clip.reset()
            // Example: a 120×80 view gets a circle of radius 40 centred at (60, 40); the 20 px
            // strips left and right are cut.
            clip.addCircle(width / 2f, height / 2f, minOf(width, height) / 2f, Path.Direction.CW)
            canvas.clipPath(clip)
        }
        super.onDraw(canvas)
    }
}
