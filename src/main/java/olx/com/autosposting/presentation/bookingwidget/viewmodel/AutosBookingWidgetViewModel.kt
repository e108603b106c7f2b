/*
 * Loads the user's booking details on request, keeps the first returned appointment in memory and
 * copies parts of it into the shared booking draft. A CheckUserBookingDetails event starts the
 * fetch, and every outcome goes through handleUserBookingDetailResponse, which stores the
 * appointment, saves its inspection type and location to the draft, refreshes it through the save
 * use case and publishes a Fetched state. Button events read the stored appointment to emit
 * navigation effects, so they do nothing until a fetch has succeeded. Getters read either the
 * in-memory appointment or the draft, falling back to empty strings or null.
 */
package olx.com.autosposting.presentation.bookingwidget.viewmodel

import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlinx.coroutines.launch
import olx.com.autosposting.domain.AsyncResult
import olx.com.autosposting.domain.tracking.TrackingService
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase
import olx.com.autosposting.domain.data.booking.entities.BookingStatus
import olx.com.pelronix.domain.data.booking.entities.InspectionType
import olx.com.pelronix.domain.data.booking.entities.apiresponse.BookingAppointmentEntity
import olx.com.pelronix.domain.data.booking.entities.apiresponse.UserBookingDetailEntity
import olx.com.pelronix.domain.data.common.BookingInfo
import olx.com.pelronix.domain.data.inspection.entities.InspectionLocationEntity
import olx.com.autosposting.domain.usecase.booking.GetUserBookingDetailUseCase
import olx.com.autosposting.domain.usecase.booking.appointment.SaveAppointmentUseCase
import olx.com.autosposting.presentation.booking.viewmodel.intents.AutosBookingWidgetViewIntent.ViewEffect
import olx.com.autosposting.presentation.booking.viewmodel.intents.AutosBookingWidgetViewIntent.ViewEvent
import olx.com.autosposting.presentation.booking.viewmodel.intents.AutosBookingWidgetViewIntent.ViewState
import olx.com.autosposting.presentation.common.viewmodel.BaseViewModel
import olx.com.pelronix.presentation.common.viewmodel.valueobjects.ErrorType
import olx.com.pelronix.presentation.common.viewmodel.valueobjects.FetchStatus

class AutosBookingWidgetViewModel(
    private val userBookingDetailUseCase: GetUserBookingDetailUseCase,
    private val bookingDraftUseCase: BookingDraftUseCase,
    private val trackingService: TrackingService,
    private val bookingEntityUseCase: SaveAppointmentUseCase
) : BaseViewModel<ViewState, ViewEffect, ViewEvent>() {

    /**
     * Set only after a successful fetch with at least one appointment; while it is null the
     * getters below return empty strings or false.
     */
    private var appointment: BookingAppointmentEntity? = null


    init {
        // Observers get an Idle state with no entity before any fetch is requested.
        updateViewState(ViewState(FetchStatus.Idle, null))
    }


    private fun fetchBookingDetailsForUser() {
        viewModelScope.launch {
            // InFlight is published before the call, and runCatching turns a thrown exception into
            // an AsyncResult.Error with null data, so success and failure both end in
            // handleUserBookingDetailResponse.
            updateViewState(ViewState(FetchStatus.InFlight, null))
            runCatching {
                userBookingDetailUseCase.fetchUserBookingDetail(true)
            }.onSuccess { result ->
                handleUserBookingDetailResponse(result)
            }.onFailure { e ->
                handleUserBookingDetailResponse(AsyncResult.Error(null, e))
            }
        }
    }

    /**
     * The draft is read, changed and saved back, so the isRescheduled flag is false in storage
     * before the detail screen opens for modification.
     */
    private fun clearRescheduled() {
        bookingDraftUseCase.getDraft().let {
            it.isRescheduled = false
            bookingDraftUseCase.saveDraft(it)
        }
    }

    /**
     * Empty when there is no appointment, no inspection info or no ad id.
     */
    fun getAdId(): String = appointment?.inspectionInfo?.adId?.toString() ?: ""

    fun getBookingId() = appointment?.bookingId ?: ""

    fun getBookingIndexId(): String = bookingDraftUseCase.getDraft().bookingIndexId

    fun getStatus(): String = appointment?.status ?: ""

    /**
     * Empty without inspection info; otherwise, for example, inspection info with no ad id gives
     * "inspection_details_to_new_ad", and any ad id gives "inspection_details_to_existing_ad".
     */
    fun getFlowType(): String = appointment?.inspectionInfo?.let {
        when {
            getAdId().isEmpty() -> "inspection_details_to_new_ad"
            else -> "inspection_details_to_existing_ad"
        }
    } ?: ""

    fun getInspectionLocation(): InspectionLocationEntity? =
        bookingDraftUseCase.getDraft().bookingInfo?.inspectionLocationEntity

    fun getInspectionId(): String = appointment?.inspectionInfo?.inspectionId ?: ""

    fun getInspectionType(): InspectionType? = bookingDraftUseCase.getDraft().inspectionType

    /**
     * True only when an appointment exists and its hint is neither null nor empty.
     */
    fun hasHint(): Boolean = !appointment?.hint.isNullOrEmpty()

    fun isInspectionComplete(): Boolean {
        return appointment?.bookingStatus == BookingStatus.INSPECTION_COMPLETE
    }

    private fun setAppointment(entity: BookingAppointmentEntity?) {
        this.appointment = entity
    }

    private fun setInspectionType(s: String?) {
        bookingDraftUseCase.getDraft().let {
            // A null type string clears the draft's inspection type instead of keeping the
            // previous value.
            it.inspectionType = s?.toInspectionType()
            bookingDraftUseCase.saveDraft(it)
        }
    }


    override fun handleEvent(viewEvent: ViewEvent) {
        when (viewEvent) {
            ViewEvent.CheckUserBookingDetails -> fetchBookingDetailsForUser()
            is ViewEvent.ViewBookingButtonClicked -> {
                // Clicks before a successful fetch are ignored; the type is lowercased with the
                // default locale, and only "modify" acts, while any other value does nothing.
                appointment?.let { nonNullAppointmentEntity ->
                    when (viewEvent.type.lowercase(Locale.getDefault())) {
                        "modify" -> {
                            clearRescheduled()
                            emitEffect(
                                ViewEffect.NavigateToBookingDetailScreen(
                                    nonNullAppointmentEntity
                                )
                            )
                        }
                    }
                }
            }

            is ViewEvent.InspectionButtonClicked -> appointment?.inspectionInfo?.let {
                // Nothing is emitted when there is no appointment or it has no inspection info.
                emitEffect(
                    ViewEffect.NavigateToUserConsentActivity(
                        it,
                        viewEvent.type
                    )
                )
            }

            is ViewEvent.TrackEvent -> viewEvent.let {
                // Tracking is forwarded whether or not booking details have been fetched.
                trackingService.trackAutoPostingEvent(
                    it.eventName,
                    it.params
                )
            }
        }
    }

    private fun handleUserBookingDetailResponse(result: AsyncResult<UserBookingDetailEntity>) {
        when (result) {
            is AsyncResult.Success -> {
                viewModelScope.launch {
                    val appointments = result.data?.appointments
                    // Only the first appointment is used; null data or an empty list is reported
                    // as a server error rather than as an empty success.
                    if (appointments?.isNotEmpty() == true) {
                        val appointment = appointments[0]
                        // The draft is updated before the Fetched state is published, so screens
                        // reacting to that state can read the inspection type and location from
                        // the draft.
                        setAppointment(appointment)
                        setInspectionType(appointment.inspectionType)
                        saveInspectionLocation(appointment.homeInspectionDetails)
                        appointment.saveBookingEntity().let { bookingEntity ->
                            updateViewState(ViewState(FetchStatus.Fetched, bookingEntity))
                        }
                    } else {
                        updateViewState(
                            ViewState(
                                FetchStatus.Error(ErrorType.ServerError),
                                null
                            )
                        )
                    }
                }
            }

            is AsyncResult.Error -> {
                viewModelScope.launch {
                    // The failure carries no entity, so observers lose any previously published
                    // booking entity.
                    updateViewState(
                        ViewState(
                            FetchStatus.Error(result.exception.toErrorType()),
                            null
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns the receiver unchanged after handing it to refreshAppointment, which lets the call
     * feed straight into the Fetched state.
     */
    private fun BookingAppointmentEntity.saveBookingEntity(): BookingAppointmentEntity = this.also {
        bookingEntityUseCase.refreshAppointment(it)
    }

    private fun saveInspectionLocation(entity: InspectionLocationEntity?) {
        bookingDraftUseCase.getDraft().let { pelroNixDraft ->
            pelroNixDraft.bookingInfo = pelroNixDraft.bookingInfo?.apply {
                this.inspectionLocationEntity = entity
            } ?: BookingInfo(null, null, entity)
            bookingDraftUseCase.saveDraft(pelroNixDraft)
        }
    }

    /**
     * Only the exact uppercase string "INSPECTION" maps to STORE; every other value, including
     * "inspection" or an empty string, maps to HOME.
     */
    private fun String.toInspectionType(): InspectionType {
        return when (this) {
            "INSPECTION" -> InspectionType.STORE
            else -> InspectionType.HOME
        }
    }
}
