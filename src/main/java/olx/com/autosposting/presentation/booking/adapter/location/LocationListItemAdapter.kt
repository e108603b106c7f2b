/*
 * Binds a vertical list of cities, each row showing the city's display name and a check mark for
 * the row whose id matches the selected city. A tap hands the tapped city to the listener.
 * Selection is set from outside through setSelectedCity, which rebinds every row so that an
 * earlier check mark disappears.
 */
package olx.com.autosposting.presentation.booking.adapter.location

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import olx.com.autosposting.R
import olx.com.autosposting.domain.data.booking.entities.CMCCity
import olx.com.autosposting.presentation.common.adapter.BaseRecyclerViewAdapter
import olx.com.autosposting.presentation.common.adapter.BaseVerticalListItemAdapter

class LocationListItemAdapter(private val clickListener: LocationListItemClickListener) :
    BaseVerticalListItemAdapter<CMCCity, LocationListItemAdapter.ViewHolder>() {

    /**
     * The city marked as checked is matched by id alone, and null leaves every row unchecked.
     */
    private var selectedCity: CMCCity? = null

    inner class ViewHolder(val view: View) : BaseRecyclerViewAdapter.BaseVH(view) {

        /**
         * Both views are looked up on every bind rather than held in fields, and the !! throws if
         * either id is missing from the row layout.
         */
        fun bindView(item: CMCCity) {
            val cityNameView = this.itemView.findViewById<TextView>(R.id.cityNameView)
            cityNameView!!.text = item.displayName
            val checkedView = this.itemView.findViewById<ImageView>(R.id.locationCheckView)
            when {
                // For example, a selected id of 5 shows the check only on the row whose id is 5,
                // and every other row gets GONE.
                selectedCity != null && selectedCity!!.id == item.id -> {
                    checkedView!!.visibility = View.VISIBLE
                }
                else -> {
                    checkedView!!.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Every position uses the same row layout.
     */
    override fun getItemLayout(position: Int) = R.layout.autos_posting_location_city_item

    override fun createViewHolder(view: View, position: Int): ViewHolder {
        return ViewHolder(view)
    }

    override fun bindItem(holder: ViewHolder, position: Int, item: CMCCity) {
        holder.bindView(item)
    }

    override fun onRecyclerItemClicked(position: Int, item: CMCCity) {
        clickListener.onListItemClicked(item)
    }

    /**
     * The full refresh is needed because both the old and the new selected rows change.
     */
    fun setSelectedCity(city: CMCCity?) {
        this.selectedCity = city
        notifyDataSetChanged()
    }

    interface LocationListItemClickListener {
        fun onListItemClicked(city: CMCCity)
    }
}
