/*
 * Draws the spanned text over a rounded rectangle in its own colours, widened by a fixed padding.
 * getSize reports the text width plus that padding so the layout reserves the room. draw then
 * fills a rectangle of the same width starting at x and writes the text inset by half the padding.
 */
package olx.com.autosposting.presentation.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan
import androidx.core.content.ContextCompat
import app.resources.Colors
import kotlin.math.roundToInt

class RoundedBackgroundSpan(context: Context) : ReplacementSpan() {

    /**
     * The padding is the total extra width and is split evenly between the sides. For example,
     * text 100 px wide gets a size of 130, and the text runs from x+15 to x+115.
     */
    private val horizontalPadding = 30f

    private var backgroundColor = ContextCompat.getColor(context, Colors.white)

    private var textColor = ContextCompat.getColor(context, Colors.link_text_color)

    companion object {
        // Passed to drawRoundRect as both corner radii.
        private const val RADIUS_IN_DP = 8f
    }

    // Compute the width of spanned text
    private fun measureTextWidth(paint: Paint, text: CharSequence, start: Int, end: Int): Float {
        return paint.measureText(text, start, end)
    }

    // Draw the text and background
    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        // Shift the start by half the horizontal padding
        val startX =
            (x + horizontalPadding / 2).roundToInt().toFloat()
        val descent: Float = paint.descent()
        val ascent: Float = paint.ascent()
        // The ascent is negative and usually larger in size than the descent, so the baseline
        // moves down. With ascent -30 and descent 8, the sum is -22, and the baseline becomes
        // y+7.33.
        val baseline: Float = (y - (descent + ascent) / 3)
        val rect = RectF(
            x, //start
            top.toFloat(), //top
            x + measureTextWidth(paint, text, start, end) + horizontalPadding, //end
            bottom.toFloat() //bottom
        )
        // The shared paint's colour is set first for the background and then for the text, and it
        // is not restored afterwards.
        paint.color = backgroundColor
        canvas.drawRoundRect(rect, RADIUS_IN_DP, RADIUS_IN_DP, paint)
        paint.color = textColor
        canvas.drawText(text, start, end, startX, baseline, paint)
    }

    //get the size of text for calculating the layout
    override fun getSize(
        paint: Paint,
        text: CharSequence?,
        start: Int,
        end: Int,
        fontMetrics: Paint.FontMetricsInt?
    ): Int {
        return (paint.measureText(text, start, end) + horizontalPadding).roundToInt()
    }
}
