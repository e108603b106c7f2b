package olx.com.delorean.view.utils

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The frame of the KYC capture screens: it shows the middle band of the camera preview it holds,
 * and its size gives the band of the photo that is kept.
 */
class CameraViewCenterCropLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        clipChildren = true
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        // Each child keeps its measured size, centred, so what stands outside the frame is cut off
        val width = right - left
        val height = bottom - top
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val childLeft = (width - child.measuredWidth) / 2
            val childTop = (height - child.measuredHeight) / 2
            child.layout(childLeft, childTop, childLeft + child.measuredWidth, childTop + child.measuredHeight)
        }
    }
}
