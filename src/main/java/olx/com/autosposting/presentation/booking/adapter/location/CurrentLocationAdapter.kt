/*
 * Binds the current-location rows, writing each item's display name into a subtitle and showing a
 * check mark only when the item's coordinates equal the city last passed to setCurrentLocation.
 * The view holder is an inner class, so each bind reads the adapter's currentCity through
 * getVisibilityFor. A tap on a row calls the listener with no arguments, so the tapped item is not
 * passed on.
 */
package olx.com.autosposting.presentation.booking.adapter.location

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import olx.com.autosposting.R
import olx.com.pelronix.domain.data.booking.entities.CurrentLocationCity
import olx.com.autosposting.presentation.common.adapter.BaseRecyclerViewAdapter
import olx.com.autosposting.presentation.common.adapter.BaseSingleListItemAdapter

internal class CurrentLocationAdapter(private val clickListener:OnCurrentLocationClickListener) :
    BaseSingleListItemAdapter<CurrentLocationCity, CurrentLocationAdapter.CurrentLocationAdapterVH>() {

    /**
     * City whose coordinates get the check mark; null means no row is checked. Only
     * setCurrentLocation changes it.
     */
    private var currentCity: CurrentLocationCity? = null

    inner class CurrentLocationAdapterVH(view: View) : BaseRecyclerViewAdapter.BaseVH(view) {
        /**
         * The !! makes construction throw if the inflated layout lacks this id.
         */
        private val currentLocationSubTitleView: TextView =
            this.itemView.findViewById(R.id.currentLocationSubTitleView)!!
        private val locationCheckView: ImageView =
            this.itemView.findViewById(R.id.locationCheckView)!!

        fun bindView(item: CurrentLocationCity) {
            currentLocationSubTitleView.text = item.displayName
            locationCheckView.visibility = getVisibilityFor(item)
        }
    }

    /**
     * Both lat and lon must be equal. For example, a current city at 12.9, 77.6 and an item at
     * 12.9, 77.6 gives VISIBLE, but an item at 12.9, 77.7 gives GONE. The display names are not
     * compared, and a null currentCity always gives GONE.
     */
    private fun getVisibilityFor(item: CurrentLocationCity): Int =
        when {
            currentCity != null && currentCity!!.lat == item.lat && currentCity!!.lon == item.lon -> View.VISIBLE
            else -> View.GONE
        }

    override fun getItemLayout(): Int {
        return R.layout.autos_posting_current_location
    }

    override fun createViewHolder(view: View): CurrentLocationAdapterVH {
        return CurrentLocationAdapterVH(view)
    }

    /**
     * The position and item are ignored, because the listener's method takes no parameters.
     */
    override fun onRecyclerItemClicked(position: Int, item: CurrentLocationCity) {
        clickListener.onCurrentLocationClicked()
    }

    override fun bindItem(holder: CurrentLocationAdapterVH, item: CurrentLocationCity) {
        holder.bindView(item)
    }

    /**
     * Every row is rebound so that the check mark follows the new city. Passing null clears it.
     */
    fun setCurrentLocation(city: CurrentLocationCity?) {
        this.currentCity = city
        notifyDataSetChanged()
    }

    interface OnCurrentLocationClickListener {
        fun onCurrentLocationClicked()
    }

}
