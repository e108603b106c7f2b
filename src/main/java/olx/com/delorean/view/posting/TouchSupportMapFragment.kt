/*
 * Hosts a Google map whose view is wrapped in a TouchInterceptLayout, which forwards the map's
 * touch-down and touch-up events to one listener. That listener comes from setTouchListener and
 * must be set before the user first touches the map.
 */
package olx.com.delorean.view.posting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.gms.maps.SupportMapFragment

import olx.com.delorean.view.map.TouchInterceptLayout

class TouchSupportMapFragment : SupportMapFragment(), TouchInterceptLayout.TouchListener {

    private var listener: TouchSupportListener? = null

    interface TouchSupportListener {
        fun onActionDown()
        fun onActionUp()
    }

    fun setTouchListener(listener: TouchSupportListener) {
        this.listener = listener
    }

    override fun onActionDown() {
        // With no listener set, a touch throws instead of being ignored; the same holds for
        // onActionUp below.
        listener?.onActionDown() ?: throw Exception("please provide the listener first")
    }

    override fun onActionUp() {
        listener?.onActionUp() ?: throw Exception("please provide the listener first")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // Wrap the map view so its touches reach this fragment.
        return TouchInterceptLayout(activity).apply {
            this.setTouchableListeners(this@TouchSupportMapFragment)
            this.addView(view)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
