/*
 * Shows the home-inspection location as two text lines, the city and locality first and then the
 * full address, both taken from one InspectionLocationEntity. The adapter is internal to its
 * module and holds a single item. bindItem passes that item straight to ViewHolder.bindView, which
 * sets both fields as text with no formatting.
 */
package olx.com.pelronix.presentation.booking.adapter.bookingdetail

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.resources.R.layout as Layout
import app.resources.ViewIds
import olx.com.pelronix.domain.data.inspection.entities.InspectionLocationEntity
import olx.com.autosposting.presentation.common.adapter.BaseRecyclerViewAdapter
import olx.com.autosposting.presentation.common.adapter.BaseSingleListItemAdapter

internal class HomeBookingDetailAddressAdapter :
    BaseSingleListItemAdapter<InspectionLocationEntity, HomeBookingDetailAddressAdapter.ViewHolder>() {

    override fun getItemLayout() = Layout.layout_home_inspection_address

    override fun createViewHolder(view: View) = ViewHolder(view)

    override fun bindItem(holder: ViewHolder, item: InspectionLocationEntity) {
        holder.bindView(item)
    }

    inner class ViewHolder(view: View) : BaseRecyclerViewAdapter.BaseVH(view) {

        /**
         * Both views are found once per holder; the !! throws at construction if the layout lacks
         * either id.
         */
        private val inspectionLocality: AppCompatTextView =
            view.findViewById(ViewIds.tv_city_locality)!!
        private val inspectionAddress: AppCompatTextView =
            view.findViewById(ViewIds.tv_address)!!

        /**
         * A null field is passed as is, and a TextView shows null text as empty.
         */
        fun bindView(inspectionLocationEntity: InspectionLocationEntity) {
            with(inspectionLocality) {
                text = inspectionLocationEntity.cityLocation
            }
            with(inspectionAddress) {
                text = inspectionLocationEntity.address
            }
        }
    }
}
