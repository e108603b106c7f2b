/*
 * A vertical LinearLayout row that inflates item_business_package_landing into itself in every
 * constructor and shows a name and a path in its two text views.
 */
package olx.com.delorean.view.limits

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.norravia.pk.R

class PackageLandingItem : LinearLayout {

    constructor(context: Context) : super(context) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflateLayout()
    }

    /**
     * The inflated layout must contain TextViews with ids name and path, or the !! throws; a null
     * argument leaves that view with no text.
     */
    fun bindItem(name: String?, path: String?){
        findViewById<TextView>(R.id.name)!!.text = name
        findViewById<TextView>(R.id.path)!!.text = path
    }

    private fun getLayoutResource(): Int {
        return R.layout.item_business_package_landing
    }

    private fun inflateLayout() {
        LinearLayout.inflate(context, getLayoutResource(), this)
        orientation = LinearLayout.VERTICAL

    }

}
