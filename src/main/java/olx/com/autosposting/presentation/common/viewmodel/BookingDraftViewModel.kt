/*
 * Collects booking choices from a screen through setters and writes them into the shared draft
 * only when saveDraft runs. saveDraft reads the draft from bookingDraftUseCase, overwrites just
 * the fields that were set, clears the booking center, resets the reschedule flag and saves the
 * draft back. Unset values are 0 for the city id and coordinates and the empty string for the text
 * ids. The source string also changes what gets saved, through isPosting and the other is* checks.
 * setInspectionLocation is separate and saves its own change at once.
 */
package olx.com.autosposting.presentation.common.viewmodel

import android.text.TextUtils

import androidx.lifecycle.ViewModel

import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase
import olx.com.autosposting.domain.data.booking.entities.CMCCity
import olx.com.pelronix.domain.data.booking.entities.CurrentLocationCity
import olx.com.pelronix.domain.data.booking.entities.LocationData
import olx.com.pelronix.domain.data.common.PelroNixDraft
import olx.com.pelronix.domain.data.common.BookingInfo
import olx.com.pelronix.domain.data.inspection.entities.InspectionLocationDetailsEntity
import olx.com.pelronix.domain.data.inspection.entities.InspectionLocationEntity

class BookingDraftViewModel(private val bookingDraftUseCase: BookingDraftUseCase) : ViewModel() {

    /**
     * Zero and the empty string mean not set, and saveDraft skips or branches on these defaults,
     * so a real coordinate of exactly 0.0 also counts as missing.
     */
    private var cityId: Long = 0
    private var latitude: Double = 0.toDouble()
    private var longitude: Double = 0.toDouble()
    private var cityName: String? = ""
    private var source: String? = null
    private var adIndexId: String = ""
    private var categoryId: String = ""
    private var adId: String = ""
    private var address: String = ""

    fun saveDraft() {
        val pelroNixDraft = bookingDraftUseCase.getDraft()

        categoryId.run {
            if (!TextUtils.isEmpty(this@run)) {
                pelroNixDraft.categoryId = categoryId
            }
        }
        adIndexId.run {
            if (!TextUtils.isEmpty(this@run)) {
                pelroNixDraft.adIndexId = adIndexId
            }
        }
        adId.run {
            // In the posting flow the ad id is always dropped, even when one was set; otherwise a
            // non-empty id is stored and the flow type is set to instant_sell_new_booking_draft.
            if (!TextUtils.isEmpty(this@run) && !isPosting()) {
                pelroNixDraft.adId = adId
                pelroNixDraft.flowType = "instant_sell_new_booking_draft"
            } else {
                pelroNixDraft.adId = null
            }
        }
        // Runs on every save, so a booking center stored earlier does not survive it.
        clearBookingCenter(pelroNixDraft)

        // Without a city id or coordinates the draft keeps its previous location
        when {
            // When the city and both coordinates are set, both parts are filled; for example,
            // cityId 12 with latitude 0.0 falls to the next branch and stores only CMCCity("12",
            // cityName) with no current location.
            cityId != 0L && latitude != 0.0 && longitude != 0.0 ->
                pelroNixDraft.selectedLocation =
                    LocationData(cmcCity = CMCCity(cityId.toString(), cityName!!),
                        currentLocationCity = CurrentLocationCity(cityName!!,
                            latitude.toString(),
                            longitude.toString(),
                            address))
            cityId != 0L -> pelroNixDraft.selectedLocation =
                LocationData(cmcCity = CMCCity(cityId.toString(), cityName!!),
                    currentLocationCity = null)
            latitude != 0.0 && longitude != 0.0 ->
                pelroNixDraft.selectedLocation =
                    LocationData(cmcCity = null,
                        currentLocationCity = CurrentLocationCity(cityName!!,
                            latitude.toString(),
                            longitude.toString(),
                            address))
        }
        // Only in the posting flow: a non-null mileage whose valueName has no dash, such as
        // "15000", is removed from carInfo before saving, while "10000-20000" stays.
        if (hasValidMileage(pelroNixDraft)) {
            pelroNixDraft.carInfo!!
                .fields.remove("mileage")
        }
        pelroNixDraft.isRescheduled = false
        // A null source leaves whatever source the draft already has.
        source?.run {
            pelroNixDraft.source = this
        }
        bookingDraftUseCase.saveDraft(pelroNixDraft)
    }

    /**
     * Setters only store values, and nothing reaches the draft until saveDraft.
     */
    fun setCityId(cityId: Long) {
        this.cityId = cityId
    }

    fun setCityName(cityName: String) {
        this.cityName = cityName
    }

    fun setLatitude(latitude: Double) {
        this.latitude = latitude
    }

    fun setLongitude(longitude: Double) {
        this.longitude = longitude
    }

    fun setAddress(addressInString: String) {
        this.address = addressInString
    }

    fun setSource(source: String?) {
        this.source = source
    }

    fun setAdIndexId(adIndexId: String) {
        this.adIndexId = adIndexId
    }

    fun setCategoryId(categoryId: String) {
        this.categoryId = categoryId
    }

    fun setAdId(adId: String) {
        this.adId = adId
    }

    fun isMyAdsNudge(): Boolean {
        return source.isNullOrEmpty().not() && source == "my_ads_nudge"
    }

    fun isChatNudge(): Boolean {

        return source.isNullOrEmpty().not() && (source == "chat_inbox_nudge" || source == "chat_window_nudge")
    }

    fun getBookingIndexId(): String {
        return bookingDraftUseCase.getDraft().bookingIndexId
    }

    /**
     * Empty string when the draft has no booking entity.
     */
    fun getBookingId() = bookingDraftUseCase.getDraft().bookingEntity?.bookingId ?: ""

    fun getFlowType(): String {
        return bookingDraftUseCase.getDraft().flowType
    }

    fun isMyAds(): Boolean {
        return source.isNullOrEmpty().not() && source == "my_ads"
    }

    fun isPosting(): Boolean {
        return source.isNullOrEmpty().not() && source == "posting"
    }

    fun isDeeplink(): Boolean {
        return source.isNullOrEmpty().not() && source == "deeplink"
    }

    private fun hasValidMileage(pelroNixDraft: PelroNixDraft): Boolean {
        return isPosting() && pelroNixDraft.carInfo != null &&
            !pelroNixDraft.carInfo?.fields.isNullOrEmpty()
                    && pelroNixDraft.carInfo?.fields!!.containsKey("mileage")
                    && pelroNixDraft.carInfo?.fields!!["mileage"] != null
                    && !pelroNixDraft.carInfo?.fields!!["mileage"]!!.valueName.contains("-")
    }

    private fun clearBookingCenter(pelroNixDraft: PelroNixDraft) {
        pelroNixDraft.bookingCenter = null
    }

    /**
     * Stores home inspection details and location straight into the draft and saves it, without
     * touching the values held for saveDraft. An existing BookingInfo is changed in place; if none
     * exists, one is created with only the location set.
     */
    fun setInspectionLocation(inspectionLocationDetailsEntity: InspectionLocationDetailsEntity,
        inspectionLocationEntity: InspectionLocationEntity) {
        val pelroNixDraft = bookingDraftUseCase.getDraft()
        var bookingInfo = pelroNixDraft.bookingInfo
        pelroNixDraft.homeInspectionLocationDetails = inspectionLocationDetailsEntity
        bookingInfo = if (bookingInfo == null) {
            BookingInfo(null, null, inspectionLocationEntity)
        } else {
            bookingInfo.inspectionLocationEntity = inspectionLocationEntity
            bookingInfo
        }
        pelroNixDraft.bookingInfo = bookingInfo
        bookingDraftUseCase.saveDraft(pelroNixDraft)
    }
}
