/*
 * Custom view that draws a bar chart of integer values, each bar scaled against the largest value.
 * setData stores the values and their maximum, setDataAndInvalidate also requests a redraw, and
 * onDraw paints the bars from left to right on a white background.
 */
package olx.com.delorean.view.filter.quickfilter

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.norravia.pk.R
import olx.com.delorean.utils.DisplayMetricsUtils

class AbundanceBarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : View(context, attrs, defStyle) {
    var list = mutableListOf<Int>()
    private val paint = Paint()
    private var maxValue: Int = 0

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Nothing is drawn when the maximum is 0 or less, which includes the -1 that setData
        // stores for an empty list.
        if (maxValue > 0) {
            paint.color = context.resources.getColor(R.color.abundance_bar_color)
            canvas?.let {
                it.drawColor(Color.WHITE);
                val distanceCount = list.size
                var currentX = 0f
                var startX = 0f
                for (value in list) {
                    // Slot width uses integer division. For example, width 100 with 3 values gives
                    // 33px slots, and bars end at 33, 66 and 99.
                    currentX += (it.width / distanceCount).toFloat()
                    // Heights use integer arithmetic. For example, height 200, value 5 and max 20
                    // give a 50px bar drawn up from the bottom.
                    val valueToDraw = (it.height * value) / maxValue
                    it.drawRect(startX, (it.height - valueToDraw).toFloat(), currentX, it.height.toFloat(), paint)
                    // The next bar starts 3dp after this one ends, but slot ends keep adding from
                    // the previous end, so each bar after the first is narrower by that gap.
                    startX = currentX + DisplayMetricsUtils.dpToPx(context, 3)
                }
            }
        }
    }

    fun setData(values: List<Int>) {
        this.list = values.toMutableList()
        this.maxValue = values.maxOrNull() ?: -1
    }

    fun setDataAndInvalidate(values: List<Int>) {
        setData(values)
        invalidate()
    }
}
