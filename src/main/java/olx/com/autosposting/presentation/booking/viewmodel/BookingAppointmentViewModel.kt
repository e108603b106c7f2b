/*
 * Drives the booking-appointment screen: view events come in through handleEvent, which either
 * emits a one-off effect, such as a dialog, or starts a coroutine that calls a booking use case
 * and turns the result into a new ViewState. Every network path first shows InFlight, then either
 * saves the returned entity and publishes Fetched, or publishes an Error state. The booking draft
 * held by bookingDraftUseCase is the shared state: saved responses go into it through
 * saveBookingEntity, and publishFetchedState, publishBookingStatus and the id getters read from
 * it. The last requested action type is remembered so that a retry can replay it.
 */
package olx.com.autosposting.presentation.booking.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import olx.com.autosposting.domain.AsyncResult
import olx.com.autosposting.domain.data.booking.entities.BookingStatus
import olx.com.autosposting.domain.data.booking.entities.CancelAppointmentRequest
import olx.com.pelronix.domain.data.booking.entities.apiresponse.BookingAppointmentEntity
import olx.com.pelronix.domain.data.booking.entities.apiresponse.BookingAppointmentResponse
import olx.com.pelronix.domain.data.booking.entities.apiresponse.UserBookingDetailEntity
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase
import olx.com.autosposting.domain.tracking.AutosPostingSettings
import olx.com.autosposting.domain.tracking.TrackingService
import olx.com.autosposting.domain.usecase.booking.GetUserBookingDetailUseCase
import olx.com.autosposting.domain.usecase.booking.appointment.BookAppointmentUseCase
import olx.com.autosposting.domain.usecase.booking.appointment.CancelAppointmentUseCase
import olx.com.autosposting.domain.usecase.booking.appointment.DeleteAppointmentUseCase
import olx.com.autosposting.domain.usecase.booking.appointment.RebookAppointmentUseCase
import olx.com.autosposting.domain.usecase.booking.appointment.SaveAppointmentUseCase
import olx.com.autosposting.domain.usecase.valuation.CarAttributeSelectionUseCase
import olx.com.pelronix.presentation.booking.viewmodel.intents.BookingDetailViewIntent
import olx.com.autosposting.presentation.common.viewmodel.BaseViewModel
import olx.com.pelronix.presentation.common.viewmodel.valueobjects.ErrorType
import olx.com.pelronix.presentation.common.viewmodel.valueobjects.FetchStatus

class BookingAppointmentViewModel(
    private val cancelAppointmentUseCase: CancelAppointmentUseCase,
    private val rescheduleAppointmentUseCase: RebookAppointmentUseCase,
    private val bookAppointmentUseCase: BookAppointmentUseCase,
    private val checkBookingStatusUseCase: DeleteAppointmentUseCase,
    private val bookingDraftUseCase: BookingDraftUseCase,
    private val bookingEntityUseCase: SaveAppointmentUseCase,
    private val carInfoUseCase: CarAttributeSelectionUseCase,
    private val userBookingDetailUseCase: GetUserBookingDetailUseCase,
    private val trackingService: TrackingService,
    private val pelroNixBookingStatusService: AutosPostingSettings
) : BaseViewModel<BookingDetailViewIntent.BookingAppointmentViewIntent.ViewState, BookingDetailViewIntent.BookingAppointmentViewIntent.ViewEffect, BookingDetailViewIntent.BookingAppointmentViewIntent.ViewEvent>() {

    /**
     * Set only by handleBooking, so a user-detail fetch never records itself; when this is still
     * null, RetryButtonClick falls back to CheckUserBookingDetails.
     */
    private var lastActionType: BookingDetailViewIntent.BookingAppointmentViewIntent.ActionType? = null

    init {
        // The screen starts Idle with no data until the first event arrives.
        updateViewState(BookingDetailViewIntent.BookingAppointmentViewIntent.ViewState(FetchStatus.Idle, null))
    }

    /**
     * True only when the draft entity's status is BOOKED or RESCHEDULE; a missing entity gives
     * false.
     */
    private fun isBookedOrRescheduling(): Boolean {
        return bookingDraftUseCase.getDraft().bookingEntity?.bookingStatus == BookingStatus.BOOKED ||
               bookingDraftUseCase.getDraft().bookingEntity?.bookingStatus == BookingStatus.RESCHEDULE
    }

    /**
     * Pushes three values read from the current draft into the settings object; an absent ad id or
     * status is sent as an empty string.
     */
    private fun publishBookingStatus() {
        pelroNixBookingStatusService.setBookedOrRescheduling(isBookedOrRescheduling())
        pelroNixBookingStatusService.setBookingStatus(getBookingStatus())
        pelroNixBookingStatusService.setAdId(getAdId())
    }

    private fun getAdId() : String {
        return bookingDraftUseCase.getDraft().adId ?: ""
    }

    private fun getBookingEntity(): BookingAppointmentEntity? {
        return bookingDraftUseCase.getDraft().bookingEntity
    }

    /**
     * Fetches the user's booking details (argument true) and reports the result as FetchExisting.
     * A thrown exception is wrapped in AsyncResult.Error and routed to
     * handleBookingDetailResponse, whose error branch only uses the exception, so both paths end
     * in the same Error state.
     */
    private fun getBookingDetailsForUser() {
        viewModelScope.launch  {
            updateViewState(BookingDetailViewIntent.BookingAppointmentViewIntent.ViewState(FetchStatus.InFlight, null))
            runCatching {
                userBookingDetailUseCase.fetchUserBookingDetail(true)
            }.onSuccess { bookingDetailResponse ->
                handleUserBookingDetailResponse(bookingDetailResponse, BookingDetailViewIntent.BookingAppointmentViewIntent.ActionType.FetchExisting)
            }.onFailure { th ->
                handleBookingDetailResponse(
                    AsyncResult.Error(null, th),
                    BookingDetailViewIntent.BookingAppointmentViewIntent.ActionType.FetchExisting
                )
            }
        }
    }

    private fun getBookingId(): String {
        return bookingDraftUseCase.getDraft().bookingEntity?.bookingId ?: ""
    }

    private fun getBookingStatus(): String {
        return bookingDraftUseCase.getDraft().bookingEntity?.status ?: ""
    }

    /**
     * The network paths save with updateCarInfo true, while the UpdateBookingDraft event saves
     * with false.
     */
    private fun applyBookingEntity(bookingDetails: BookingAppointmentEntity) {
        saveBookingEntity(bookingDetails, true)
    }

    /**
     * Builds the Fetched state from the entity held in the draft, not from any response, so the
     * handlers call it only after applyBookingEntity.
     */
    private fun publishFetchedState(type: BookingDetailViewIntent.BookingAppointmentViewIntent.ActionType) {
        updateViewState(
            BookingDetailViewIntent.BookingAppointmentViewIntent.ViewState(
                FetchStatus.Fetched,
                BookingDetailViewIntent.BookingAppointmentViewIntent.ViewStateData(
                    type,
                    getBookingEntity()
                )
            )
        )
    }

    private fun setLastActionType(type: BookingDetailViewIntent.BookingAppointmentViewIntent.ActionType) {
        lastActionType = type
    }

    /**
     * Success with a null entity changes nothing, so the view keeps whatever state it had, usually
     * the InFlight set by the caller.
     */
    private fun handleUserBookingResponse(
        response: AsyncResult<BookingAppointmentEntity>,
        type: BookingDetailViewIntent.BookingAppointmentViewIntent.ActionType
    ) {
        when (response) {
            is AsyncResult.Success ->
                viewModelScope.launch {
                    response.data?.let {
                        applyBookingEntity(it)
                        publishFetchedState(type)
                    }
                }
            is AsyncResult.Error ->
                viewModelScope.launch {
                    updateViewState(
                        BookingDetailViewIntent.BookingAppointmentViewIntent.ViewState(
                            FetchStatus.Error(
                                response.exception.toErrorType()
                            ), null
                        )
                    )
                }
        }
    }

    /**
     * Uses only the first appointment in the list. A null body or an empty list is shown as a
     * ServerError. Unlike handleBookingDetailResponse, this path does not call
     * publishBookingStatus.
     */
    private fun handleUserBookingDetailResponse(
        response: AsyncResult<UserBookingDetailEntity>,
        type: BookingDetailViewIntent.BookingAppointmentViewIntent.ActionType
    ) {
        when (response) {
            is AsyncResult.Success ->
                viewModelScope.launch {
                    // The null check comes first so that appointments is never read on a null
                    // body.
                    if (response.data != null && response.data.appointments.isNotEmpty()) {
                        handleUserBookingResponse(AsyncResult.Success(response.data.appointments[0]), type)
                    }
                    else {
                        updateViewState(
                            BookingDetailViewIntent.BookingAppointmentViewIntent.ViewState(
                                FetchStatus.Error(
                                    ErrorType.ServerError
                                ), null
                            )
                        )
                    }
                }
            is AsyncResult.Error ->
                viewModelScope.launch {
                    updateViewState(
                        BookingDetailViewIntent.BookingAppointmentViewIntent.ViewState(
                            FetchStatus.Error(
                                response.exception.toErrorType()
                            ), null
                        )
                    )
                }
        }
    }

    /**
     * Events that need no work fall into the empty else branch.
     */
    override fun handleEvent(confirmationViewEvent: BookingDetailViewIntent.BookingAppointmentViewIntent.ViewEvent) {
        when (confirmationViewEvent) {
            // Cancelling takes two steps: CancelButtonClick only shows the dialog, and the request
            // is sent only on this confirm event.
            BookingDetailViewIntent.BookingAppointmentViewIntent.ViewEvent.CancelButtonConfirm -> {
                handleBooking(BookingDetailViewIntent.BookingAppointmentViewIntent.ActionType.Cancel)
            }
            BookingDetailViewIntent.BookingAppointmentViewIntent.ViewEvent.CancelButtonClick -> {
                emitEffect(BookingDetailViewIntent.BookingAppointmentViewIntent.ViewEffect.ShowCancelBookingDialog)
            }
            is BookingDetailViewIntent.BookingAppointmentViewIntent.ViewEvent.BookingAppointment -> {
                handleBooking(confirmationViewEvent.action_type)
            }
            is BookingDetailViewIntent.BookingAppointmentViewIntent.ViewEvent.UpdateBookingDraft -> {
                confirmationViewEvent.entity?.let {
                    saveBookingEntity(it, false)
                }
            }
            BookingDetailViewIntent.BookingAppointmentViewIntent.ViewEvent.RetryButtonClick -> {
                // Replays the last book, reschedule, cancel or status action. If none has run yet,
                // it refetches the user's booking details instead.
                lastActionType?.let {
                    handleBooking(it)
                } ?: handleEvent(BookingDetailViewIntent.BookingAppointmentViewIntent.ViewEvent.CheckUserBookingDetails)
            }
            BookingDetailViewIntent.BookingAppointmentViewIntent.ViewEvent.CheckUserBookingDetails -> {
                getBookingDetailsForUser()
            }
            is BookingDetailViewIntent.BookingAppointmentViewIntent.ViewEvent.FetchBookingDetailsFromDraft -> {
                // Shows InFlight and then Fetched at once from the draft, with no network call, so
                // the view may only see the final state.
                updateViewState(BookingDetailViewIntent.BookingAppointmentViewIntent.ViewState(FetchStatus.InFlight, null))
                publishFetchedState(confirmationViewEvent.action_type)
            }
            is BookingDetailViewIntent.BookingAppointmentViewIntent.ViewEvent.IntentBookingDetailsFetched -> {
                // Shows the booking data carried by the event as-is. It is not saved to the draft
                // and lastActionType is left unchanged.
                updateViewState(
                    BookingDetailViewIntent.BookingAppointmentViewIntent.ViewState(
                        FetchStatus.Fetched,
                        BookingDetailViewIntent.BookingAppointmentViewIntent.ViewStateData(
                            BookingDetailViewIntent.BookingAppointmentViewIntent.ActionType.FetchExisting,
                            confirmationViewEvent.bookingData
                        )
                    )
                )
            }
            is BookingDetailViewIntent.BookingAppointmentViewIntent.ViewEvent.CheckBookingStatus -> {
                // CheckStatus has no case of its own in handleBooking, so it reaches the else
                // branch and calls deleteAppointment.
                handleBooking(BookingDetailViewIntent.BookingAppointmentViewIntent.ActionType.CheckStatus)
            }
            is BookingDetailViewIntent.BookingAppointmentViewIntent.ViewEvent.TrackEvent -> {
                trackingService.trackAutoPostingEvent(confirmationViewEvent.eventName, confirmationViewEvent.params)
            }
            else -> {}
        }
    }

    /**
     * Copies the booking's vehicle into the car-attribute selection with shouldNotify false and an
     * empty displayName. Make, year and model are always set, with null fields sent as empty
     * strings, while variant and mileage are set only when non-empty. For example, a vehicle with
     * a null variant sets three attributes, or four if mileage is present.
     */
    private fun prefillCarInfo(bookingDetails: BookingAppointmentEntity) {
        carInfoUseCase.setAttribute(
            id = bookingDetails.vehicle.makeId ?: "",
            attributeType = "make",
            displayName = "",
            key = bookingDetails.vehicle.makeKey ?: "",
            value = bookingDetails.vehicle.make ?: "",
            shouldNotify = false
        )
        carInfoUseCase.setAttribute(
            id = bookingDetails.vehicle.yearId ?: "",
            attributeType = "year",
            displayName = "",
            key = bookingDetails.vehicle.yearKey ?: "",
            value = bookingDetails.vehicle.year ?: "",
            shouldNotify = false
        )
        carInfoUseCase.setAttribute(
            id = bookingDetails.vehicle.modelId ?: "",
            attributeType = "model",
            displayName = "",
            key = bookingDetails.vehicle.modelKey ?: "",
            value = bookingDetails.vehicle.model ?: "",
            shouldNotify = false
        )
        if (!bookingDetails.vehicle.variant.isNullOrEmpty()) {
            carInfoUseCase.setAttribute(
                id = bookingDetails.vehicle.variantId ?: "",
                attributeType = "variant",
                displayName = "",
                key = bookingDetails.vehicle.variantKey ?: "",
                value = bookingDetails.vehicle.variant,
                shouldNotify = false
            )
        }

        if (!bookingDetails.vehicle.mileage.isNullOrEmpty()) {
            carInfoUseCase.setAttribute(
                id = bookingDetails.vehicle.mileageId ?: "",
                attributeType = "mileage",
                displayName = "",
                key = bookingDetails.vehicle.mileageKey ?: "",
                value = bookingDetails.vehicle.mileage,
                shouldNotify = false
            )
        }
    }

    /**
     * The action type is recorded before the request, so a failed call can be retried through
     * RetryButtonClick.
     */
    private fun handleBooking(type: BookingDetailViewIntent.BookingAppointmentViewIntent.ActionType) {
        setLastActionType(type)
        viewModelScope.launch {
            updateViewState(BookingDetailViewIntent.BookingAppointmentViewIntent.ViewState(FetchStatus.InFlight, null))
            // The try/catch is the argument itself: a use-case result becomes Success, and any
            // Throwable becomes Error with null data. Both go to handleBookingDetailResponse with
            // the same type.
            handleBookingDetailResponse(
                try {
                    AsyncResult.Success(
                        when (type) {
                            // Book and Reschedule send the whole draft. Cancel and every other
                            // type send only the booking id, which is empty when the draft has no
                            // entity.
                            BookingDetailViewIntent.BookingAppointmentViewIntent.ActionType.Book -> bookAppointmentUseCase.bookAppointment(
                                bookingDraftUseCase.getDraft()
                            )
                            BookingDetailViewIntent.BookingAppointmentViewIntent.ActionType.Reschedule -> rescheduleAppointmentUseCase.rebookAppointment(
                                bookingDraftUseCase.getDraft()
                            )
                            BookingDetailViewIntent.BookingAppointmentViewIntent.ActionType.Cancel -> cancelAppointmentUseCase.cancelAppointment(
                                CancelAppointmentRequest(getBookingId())
                            )
                            else -> checkBookingStatusUseCase.deleteAppointment(
                                CancelAppointmentRequest(
                                    getBookingId()
                                )
                            )
                        }
                    )
                } catch (th: Throwable) {
                    AsyncResult.Error(null, th)
                }, type
            )
        }
    }

    /**
     * Handles every book, reschedule, cancel and status response, and also failed user-detail
     * fetches.
     */
    private fun handleBookingDetailResponse(
        response: AsyncResult<BookingAppointmentResponse>,
        type: BookingDetailViewIntent.BookingAppointmentViewIntent.ActionType
    ) {
        when (response) {
            is AsyncResult.Success ->
                viewModelScope.launch {
                    response.data?.let {
                        // 409 means an appointment already exists
                        if (it.error?.status == 409) {
                            // Only the dialog effect is emitted here. No view state is published,
                            // so the view keeps the InFlight state set earlier.
                            emitEffect(BookingDetailViewIntent.BookingAppointmentViewIntent.ViewEffect.ShowBookingExistsDialog)
                        } else {
                            (it.data)?.let {
                                applyBookingEntity(it)
                                publishFetchedState(type)
                                // Runs after applyBookingEntity, so the booked flag, status and ad
                                // id it reads from the draft come after the save.
                                publishBookingStatus()
                            }
                        }
                    }
                }
            is AsyncResult.Error ->
                viewModelScope.launch {
                    updateViewState(
                        BookingDetailViewIntent.BookingAppointmentViewIntent.ViewState(
                            FetchStatus.Error(
                                response.exception.toErrorType()
                            ), null
                        )
                    )
                }
        }

    }

    /**
     * The flag only reaches saveAppointment. prefillCarInfo runs on every save, whichever the
     * flag's value.
     */
    private fun saveBookingEntity(bookingDetails: BookingAppointmentEntity, updateCarInfo : Boolean) {
        bookingEntityUseCase.saveAppointment(bookingDetails, updateCarInfo)
        prefillCarInfo(bookingDetails)
    }
}
