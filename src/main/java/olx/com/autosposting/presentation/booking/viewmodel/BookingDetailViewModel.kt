/*
 * Backs the booking detail screen by reading every value straight from the shared booking draft in
 * bookingDraftUseCase on each call, so getters reflect whatever other screens last saved.
 * handleEvent turns UI events into draft clearing, navigator calls, view effects or tracking
 * calls, and ignores any event it does not list. Clearing the draft also cancels the notification
 * scheduler's work, and it happens only when the draft holds a bookingEntity. A reschedule first
 * rewrites the draft's flowType and then emits the navigation effect.
 */
package olx.com.autosposting.presentation.booking.viewmodel

import com.google.gson.Gson
import olx.com.autosposting.domain.common.interactor.BaseDataSourceExtension
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase
import olx.com.autosposting.domain.feature.booking.GetAutoBookingConfigUseCase
import olx.com.autosposting.domain.data.booking.entities.BookingStatus
import olx.com.pelronix.domain.data.booking.entities.InspectionType
import olx.com.pelronix.domain.data.booking.entities.apiresponse.BookingAppointmentEntity
import olx.com.pelronix.domain.data.booking.entities.apiresponse.Centre
import olx.com.pelronix.domain.data.common.SellInstantlyBookingDocumentsRequired
import olx.com.autosposting.domain.tracking.TrackingService
import olx.com.pelronix.presentation.booking.viewmodel.intents.BookingDetailViewIntent.ViewEffect
import olx.com.pelronix.presentation.booking.viewmodel.intents.BookingDetailViewIntent.ViewEvent
import olx.com.pelronix.presentation.booking.viewmodel.intents.BookingDetailViewIntent.ViewState
import olx.com.autosposting.presentation.common.viewmodel.BaseViewModel
import olx.com.pelronix.presentation.intent.AutoPostingNavigator
import olx.com.pelronix.utility.NotificationScheduler

class BookingDetailViewModel(
    private val autoPostingIntentFactory: AutoPostingNavigator,
    private val bookingDraftUseCase: BookingDraftUseCase,
    private val trackingService: TrackingService,
    private val getAutoBookingConfigUseCase: GetAutoBookingConfigUseCase,
    private val notificationWorkerUtil: NotificationScheduler,
    private val userSessionRepository: BaseDataSourceExtension
) : BaseViewModel<ViewState, ViewEffect, ViewEvent>() {

    /**
     * If the draft has no bookingEntity, neither the draft nor the scheduled notification work is
     * touched.
     */
    private fun clearDraft() {
        if (hasBookingEntity()) clearDraftAndNotifications()
    }

    /**
     * Draft removal and cancelling the scheduler's work always go together here, so no path clears
     * one without the other.
     */
    private fun clearDraftAndNotifications() {
        bookingDraftUseCase.clearDraft()
        notificationWorkerUtil.cancelAllWork()
    }

    /**
     * Reads, edits and saves the whole draft. It runs before NavigateToBookingSlotsView is
     * emitted, so the saved draft already carries the reschedule flow type when the effect goes
     * out.
     */
    private fun markRescheduleFlow() {
        val draft = bookingDraftUseCase.getDraft()
        draft.flowType = "instant_sell_reschedule_booking"
        bookingDraftUseCase.saveDraft(draft)
    }

    override fun handleEvent(confirmationViewEvent: ViewEvent) {
        when (confirmationViewEvent) {
            ViewEvent.ToolbarCrossClicked -> {
                clearDraft()
                emitEffect(ViewEffect.ExitFlow)
            }

            // Only clears the draft. Unlike ToolbarCrossClicked, it emits no exit effect.
            ViewEvent.BackPressed -> {
                clearDraft()
            }

            ViewEvent.HomeButtonClick -> {
                clearDraft()
                autoPostingIntentFactory.close()
            }
            ViewEvent.ViewBookingButtonClick -> {
                clearDraft()
                autoPostingIntentFactory.goBack()
            }

            // Exits without clearing the draft, so the booking data and scheduled notifications
            // stay in place.
            ViewEvent.DialogCancelClick -> {
                emitEffect(ViewEffect.ExitFlow)
            }

            is ViewEvent.RescheduleButtonClick -> {
                markRescheduleFlow()
                emitEffect(
                    ViewEffect.NavigateToBookingSlotsView(
                        isRescheduled = true,
                    )
                )
            }

            is ViewEvent.TrackEvent -> {
                trackingService.trackAutoPostingEvent(
                    confirmationViewEvent.eventName,
                    confirmationViewEvent.params
                )
            }
            else -> {}
        }
    }

    fun getDraft() = bookingDraftUseCase.getDraft()

    /**
     * Returns "" when the draft has no bookingEntity or its bookingId is null.
     */
    fun getBookingId(): String =
        bookingDraftUseCase.getDraft().bookingEntity?.bookingId.orEmpty()

    fun getBookingIndexId(): String = bookingDraftUseCase.getDraft().bookingIndexId

    /**
     * A missing entity or vehicle serializes through Gson to the string "null", not to an empty
     * string.
     */
    fun getVehicleJson(): String {
        val gson = Gson()
        val vehicle = bookingDraftUseCase.getDraft().bookingEntity?.vehicle
        return gson.toJson(vehicle)
    }

    fun getFlowType(): String = bookingDraftUseCase.getDraft().flowType

    /**
     * The session id handed out here is the user's email from userSessionRepository.
     */
    fun getSessionId(): String = userSessionRepository.userEmail

    /**
     * Null when the config, its confirmationPage or its documentsRequired is absent.
     */
    fun getDocumentsRequired(): SellInstantlyBookingDocumentsRequired? {
        return getAutoBookingConfigUseCase.getAutoBookingConfig()
            ?.confirmationPage?.documentsRequired
    }

    fun getCenterId(): String?  = bookingDraftUseCase.getDraft().bookingCenter?.id

    fun getInspectionType(): InspectionType? = bookingDraftUseCase.getDraft().inspectionType

    fun getBookingCenter(): Centre? = bookingDraftUseCase.getDraft().bookingCenter

    fun getSelectedPrice(): String = bookingDraftUseCase.getDraft().selectedPrice.orEmpty()

    /**
     * The draft is read twice. StringBuilder appends a null date or time as the text "null", so a
     * missing date with time "10:00" gives "null 10:00".
     */
    fun getBookingDateTime(): String {
        return StringBuilder()
            .append(bookingDraftUseCase.getDraft().bookingInfo?.date)
            .append(" ")
            .append(bookingDraftUseCase.getDraft().bookingInfo?.time).toString()
    }

    /**
     * True only for a non-null, non-empty id, which matches getBookingId returning "" in the other
     * cases.
     */
    fun hasBookingId(): Boolean {
        val bookingId: String? = bookingDraftUseCase.getDraft().bookingEntity?.bookingId
        return !(bookingId == null || bookingId.isEmpty())
    }

    fun isRescheduled(): Boolean = bookingDraftUseCase.getDraft().isRescheduled
    fun hasBookingEntity() = bookingDraftUseCase.getDraft().bookingEntity != null

    /**
     * The status comes from the passed entity and falls back to the draft's entity when either the
     * argument or its status is null. BOOKED and RESCHEDULE map to "booking_confirmation" and
     * CANCEL maps to "booking_cancellation". Any other status, or no status at all, gives "". For
     * example, a null argument with a draft status of CANCEL yields "booking_cancellation".
     */
    fun getBookingEventName(entity: BookingAppointmentEntity?): String = run {
        val status = entity?.bookingStatus
            ?: bookingDraftUseCase.getDraft().bookingEntity?.bookingStatus

        status?.let {
            when (it) {
                BookingStatus.BOOKED, BookingStatus.RESCHEDULE -> "booking_confirmation"
                BookingStatus.CANCEL -> "booking_cancellation"
                else -> ""
            }
        } ?: ""
    }

    /**
     * Read-modify-save on the shared draft. A null type is stored as well, which clears any
     * earlier choice.
     */
    fun setInspectionType(type: InspectionType?) {
        val draft = getDraft()
        draft.inspectionType = type
        bookingDraftUseCase.saveDraft(draft)
    }

}
