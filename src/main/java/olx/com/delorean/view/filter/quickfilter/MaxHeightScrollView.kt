/*
 * ScrollView that caps its own height and reports when a fling comes to rest. The cap comes from a
 * styled attribute, defaulting to 700px, and onMeasure passes it down as an AT_MOST limit. fling
 * sets a flag, and onScrollChanged clears that flag once the scroll settles, calling the
 * end-scroll listener at that moment.
 */
package olx.com.delorean.view.filter.quickfilter

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import com.norravia.pk.R

class MaxHeightScrollView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ScrollView(context, attrs, defStyle) {
    private var maxHeight = 700
    private var flinging: Boolean = false

    private var onEndScrollListener: OnEndScrollListener? = null

    init {
        val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView)
        // Index 0 is the first attribute of the MaxHeightScrollView styleable. The TypedArray is
        // recycled right after the read.
        maxHeight = styledAttrs.getDimensionPixelSize(0, maxHeight)
        styledAttrs.recycle()
    }

    /**
     * The new cap is only applied in onMeasure, so it shows after the next measure pass.
     */
    fun setMaxHeight(maxHeight: Int) {
        this.maxHeight = maxHeight
        invalidate()
    }

    fun getOnEndScrollListener(): OnEndScrollListener? {
        return onEndScrollListener
    }

    fun setOnEndScrollListener(onEndScrollListener: OnEndScrollListener?) {
        this.onEndScrollListener = onEndScrollListener
    }

    /**
     * Marks that a fling is in progress.
     * @param velocityY
     */
    override fun fling(velocityY: Int) {
        super.fling(velocityY)
        flinging = true
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's height spec is replaced, so the parent's own constraint is dropped and the
        // content can size itself up to maxHeight.
        val heightMeasureSpecLocal = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.AT_MOST)
        super.onMeasure(widthMeasureSpec, heightMeasureSpecLocal)
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)

        // the fling counts as finished once the scroll step drops below 2px,
        // the offset reaches the view's height or it is back at the top
        if (flinging) {
            if (Math.abs(t - oldt) < 2 || t >= measuredHeight || t == 0) {
                onEndScrollListener?.onScrollEnd()
                flinging = false
            }
        }
    }

    interface OnEndScrollListener {
        fun onScrollEnd()
    }
}
