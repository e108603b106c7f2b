/*
 * Wraps a map-location search bar whose clicks are forwarded to one InteractionListener. Each
 * constructor inflates the bar into this layout. onFinishInflate then wires the location icon to
 * onSearchIconClicked, and both the input text and the search icon to onInputClicked via onClick.
 * The listener has to be set before the first tap, since a click with none set throws
 * ListenerNotProvidedException.
 */
package olx.com.delorean.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.norravia.pk.R

class MapSearchView : LinearLayout, View.OnClickListener {

    private lateinit var inflater: LayoutInflater

    private var listener: InteractionListener? = null

    constructor(context: Context) : super(context) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflateLayout()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        inflateLayout()
    }

    private fun inflateLayout() {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.item_map_picker_searchview, this)
    }

    override fun onClick(view: View?) {
        listener?.onInputClicked() ?: throw ListenerNotProvidedException()
    }

    override fun onFinishInflate() {
        // The framework calls this after inflating the view from XML, so the click handlers are
        // attached only at that point.
        super.onFinishInflate()
        findViewById<ImageView>(R.id.search_map_location_icon)!!.setOnClickListener {
            listener?.onSearchIconClicked() ?: throw ListenerNotProvidedException()
        }
        findViewById<TextView>(R.id.search_map_input)!!.setOnClickListener(this)
        findViewById<ImageView>(R.id.search_map_search_icon)!!.setOnClickListener(this)
    }

    internal fun setLocationName(name: String) {
        // setLocationName and clearLocationName both write the same input field that also acts as
        // a tap target.
        findViewById<TextView>(R.id.search_map_input)!!.text = name
    }

    internal fun setMapSearchViewInteractionListener(listener: InteractionListener) {
        this.listener = listener
    }

    fun clearLocationName() {
        findViewById<TextView>(R.id.search_map_input)!!.text = ""
    }

    interface InteractionListener {
        fun onSearchIconClicked()
        fun onInputClicked()
    }

    class ListenerNotProvidedException : IllegalArgumentException("Listener not provided to the view")
}
