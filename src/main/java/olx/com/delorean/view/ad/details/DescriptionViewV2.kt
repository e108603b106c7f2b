/*
 * Shows an ad's description under a fixed title. The layout is inflated into this frame at
 * construction, and setData fills both text views.
 */
package olx.com.delorean.view.ad.details

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import app.ui.ids.ViewIds
import com.norravia.pk.R

class DescriptionViewV2 @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(
    context,
    attributeSet,
    defStyleAttr
) {
    init {
        inflate(context, R.layout.view_item_details_ad_description_v2, this)
    }

    /**
     * A null description clears the text view. The title is set again on every call.
     */
    fun setData(description: String?) {
        findViewById<TextView>(ViewIds.tvDescription)!!.apply {
            text = description
        }
        findViewById<TextView>(ViewIds.tvTitle)!!.apply {
            setText(R.string.description)
        }
    }
}
