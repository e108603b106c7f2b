/*
 * Shows one row with the selected city text and a change-location action, reporting taps on that
 * action through OnButtonClickListener while bindItem refreshes only the city text.
 */
package olx.com.pelronix.presentation.booking.adapter.inspectioncenter

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.resources.R.layout as Layout
import app.resources.ViewIds
import olx.com.autosposting.presentation.common.adapter.BaseRecyclerViewAdapter
import olx.com.autosposting.presentation.common.adapter.BaseSingleListItemAdapter

internal class InspectionChangeCenterAdapter(
    val listener: OnButtonClickListener
) : BaseSingleListItemAdapter<String, InspectionChangeCenterAdapter.ViewHolder>() {
    override fun getItemLayout(): Int = Layout.layout_inspection_list_change_center
    override fun bindItem(holder: ViewHolder, item: String) {
        holder.bindView(item)
    }

    fun interface OnButtonClickListener {
        fun onButtonClick()
    }

    inner class ViewHolder(view: View) : BaseRecyclerViewAdapter.BaseVH(view) {
        /**
         * Both lookups are asserted non-null, so the layout must contain both ids or creating the
         * holder throws.
         */
        private val tvSelectedCity: AppCompatTextView = view.findViewById(ViewIds.selected_city)!!
        private val tvChangeCenter: AppCompatTextView = view.findViewById(ViewIds.change_location)!!

        /**
         * Attached once when the holder is created rather than on each bind, because the click
         * carries no item data and needs no rebinding.
         */
        init {
            tvChangeCenter.setOnClickListener(object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    listener.onButtonClick()
                }

            })
        }

        fun bindView(item: String) {
            tvSelectedCity.text = item
        }
    }

    override fun createViewHolder(view: View): ViewHolder = ViewHolder(view)
}
