/*
 * Fills the single top card of a booking detail screen from one BookingAppointmentEntity. The
 * adapter supplies the layout and creates the ViewHolder. ViewHolder.bindView then writes the slot
 * date, time and days left, then the two vehicle lines, and last picks a status layout: cancelled,
 * home inspection or plain confirmation. Each status path sets the Glide image, the title and
 * whether the description shows, so the status step never overwrites text set by the earlier
 * steps.
 */
package olx.com.pelronix.presentation.booking.adapter.bookingdetail

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.resources.DrawableIds
import app.resources.R.layout as Layout
import app.resources.StringResources
import app.resources.ViewIds
import com.bumptech.glide.Glide
import java.util.Locale
import olx.com.autosposting.domain.data.booking.entities.BookingStatus
import olx.com.pelronix.domain.data.booking.entities.InspectionType
import olx.com.pelronix.domain.data.booking.entities.apiresponse.BookingAppointmentEntity
import olx.com.pelronix.domain.data.booking.entities.apiresponse.SlotDetails
import olx.com.pelronix.domain.data.booking.entities.apiresponse.Vehical
import olx.com.autosposting.presentation.common.adapter.BaseRecyclerViewAdapter
import olx.com.autosposting.presentation.common.adapter.BaseSingleListItemAdapter

/**
 * The base class supplies these three hooks; bindItem only forwards the one item to
 * ViewHolder.bindView.
 */
class BookingDetailTopViewAdapter :
    BaseSingleListItemAdapter<BookingAppointmentEntity, BookingDetailTopViewAdapter.ViewHolder>() {

    override fun getItemLayout() = Layout.layout_booking_detail_top_view

    override fun createViewHolder(view: View) = ViewHolder(view)

    override fun bindItem(holder: ViewHolder, item: BookingAppointmentEntity) {
        holder.bindView(item)
    }

    inner class ViewHolder(view: View) : BaseRecyclerViewAdapter.BaseVH(view) {

        /**
         * The inflated view's context, used for every string lookup and as the Glide request
         * owner.
         */
        private val context: Context = view.context
        /**
         * Every view is looked up once when the holder is built; the !! throws a
         * NullPointerException at construction if the layout lacks the id.
         */
        private val tvAppointmentTitle: AppCompatTextView =
            view.findViewById(ViewIds.tv_appointment_title)!!
        private val tvAppointmentDescription: AppCompatTextView =
            view.findViewById(ViewIds.tv_appointment_description)!!
        private val ivGif: AppCompatImageView = view.findViewById(ViewIds.gif)!!
        private val tvAppointmentAutoNameYear: AppCompatTextView =
            view.findViewById(ViewIds.tv_appointment_auto_name_year)!!
        private val tvAppointmentAutoFuelKm: AppCompatTextView =
            view.findViewById(ViewIds.tv_appointment_auto_fuel_km)!!
        private val tvAppointmentDate: AppCompatTextView =
            view.findViewById(ViewIds.tv_appointment_date)!!
        private val tvAppointmentTime: AppCompatTextView =
            view.findViewById(ViewIds.tv_appointment_time)!!
        private val tvAppointmentTimeLeft: AppCompatTextView =
            view.findViewById(ViewIds.tv_appointment_time_left)!!
        /**
         * Only day counts strictly above this value are shown, so while it stays 0 the label needs
         * 1 or more.
         */
        private var MINIMUM_NUM_DAYS = 0

        /**
         * Visibility here depends only on null, and updateDaysLeft may hide the label again.
         * Example: daysLeft 0 becomes VISIBLE here, then GONE in updateDaysLeft; null stays GONE
         * because updateDaysLeft does nothing on null.
         */
        private fun loadBookingRelatedData(details: SlotDetails) {
            tvAppointmentDate.text = details.date
            tvAppointmentTime.text = details.slot
            if (details.daysLeft == null) {
                tvAppointmentTimeLeft.visibility = View.GONE
            } else {
                tvAppointmentTimeLeft.visibility = View.VISIBLE
            }
            updateDaysLeft(details.daysLeft)
        }

        private fun loadCancellationData() {
            loadGif(DrawableIds.ic_appointment_cancel)
            tvAppointmentTitle.text =
                context.getString(StringResources.appointment_cancelled_title)
            showAppointmentDescriptionView(false)
        }

        /**
         * Unlike loadCancellationData, this also empties the description text before hiding it.
         */
        private fun loadCancellationDataForHomeInspection() {
            loadGif(DrawableIds.ic_appointment_cancel)
            tvAppointmentTitle.text =
                context.getString(StringResources.home_inspection_cancelled_title)
            tvAppointmentDescription.text = ""
            tvAppointmentDescription.visibility = View.GONE
            showAppointmentDescriptionView(false)
        }

        private fun loadConfirmationData() {
            loadGif(DrawableIds.ic_appointment_booked)
            tvAppointmentTitle.text =
                context.getString(StringResources.appointment_confirmed_title)
            showAppointmentDescriptionView(true)
        }

        /**
         * Sets its own description text, whereas loadConfirmationData shows the description view
         * with whatever text it already holds.
         */
        private fun loadConfirmationDataForHomeInspection() {
            loadGif(DrawableIds.ic_appointment_booked)
            tvAppointmentTitle.text =
                context.getString(StringResources.home_inspection_booked_title)
            tvAppointmentDescription.text =
                context.getString(StringResources.home_inspection_booked_desc)
            showAppointmentDescriptionView(true)
        }

        /**
         * Both the booked and the cancelled images go through here, loaded by Glide from a
         * drawable resource id.
         */
        private fun loadGif(id: Int) {
            Glide.with(context).load(id).into(ivGif)
        }

        private fun loadHomeInspectionBooking(entity: BookingAppointmentEntity) {
            when (entity.bookingStatus) {
                BookingStatus.CANCEL -> loadCancellationDataForHomeInspection()
                else -> loadConfirmationDataForHomeInspection()
            }
        }

        /**
         * The first line formats make, model and year; the second line's format depends on whether
         * mileage is present and already carries a unit.
         */
        private fun loadVehicleDetail(vehical: Vehical) {
            tvAppointmentAutoNameYear.text = context.getString(
                StringResources.appointment_auto_detail_1,
                vehical.make,
                vehical.model,
                vehical.year
            )
            // Null or empty mileage falls through to the variant-only format.
            val kms = vehical.mileage
            if (!kms.isNullOrEmpty()) {
                // Mileage that already carries a km unit uses the plain format
                tvAppointmentAutoFuelKm.text =
                    if (kms.lowercase(Locale.getDefault()).contains("km") || kms.lowercase(
                            Locale.getDefault()
                        ).contains("kms")
                    ) {
                        // Lowercasing with the default locale lets "45,000 KM" match as well.
                        context.getString(
                            StringResources.appointment_auto_detail_2,
                            vehical.variant,
                            kms
                        )
                    } else {
                        // Example: mileage "45000" contains no km text, so this format receives
                        // the variant and the bare number.
                        context.getString(
                            StringResources.appointment_auto_detail_2_with_km,
                            vehical.variant,
                            kms
                        )
                    }
            } else {
                tvAppointmentAutoFuelKm.text =
                    context.getString(
                        StringResources.appointment_auto_detail_variant_only,
                        vehical.variant
                    )
            }
        }

        private fun showAppointmentDescriptionView(show: Boolean) {
            tvAppointmentDescription.visibility = if (show) View.VISIBLE else View.GONE
        }

        /**
         * Null leaves the label as loadBookingRelatedData set it. Example: 1 picks the singular
         * string, 5 the plural string with 5 as its argument, and 0 or below hides the label.
         */
        private fun updateDaysLeft(daysLeft: Int?) {
            daysLeft?.also {
                if (it > MINIMUM_NUM_DAYS) {
                    tvAppointmentTimeLeft.visibility = View.VISIBLE
                    tvAppointmentTimeLeft.text =
                        context.getString(if (it == 1) StringResources.appointment_days_left_one else StringResources.appointment_days_left, it)
                } else {
                    tvAppointmentTimeLeft.visibility = View.GONE
                }
            }
        }

        /**
         * In the when, CANCEL is checked before the inspection type, so a cancelled booking of any
         * type gets loadCancellationData. HOME and HOME_WITH_STORE go to
         * loadHomeInspectionBooking, and any other type gets the standard confirmation.
         */
        fun bindView(item: BookingAppointmentEntity) {
            loadBookingRelatedData(item.slotDetails)
            loadVehicleDetail(item.vehicle)
            when {
                item.bookingStatus == BookingStatus.CANCEL -> loadCancellationData()
                inspectionType == InspectionType.HOME || inspectionType == InspectionType.HOME_WITH_STORE -> loadHomeInspectionBooking(
                    item
                )
                else -> loadConfirmationData()
            }
        }
    }
}
