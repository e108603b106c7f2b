/*
 * A view model drives a screen for picking an inspection date and time slot. It fetches the slots
 * for a centre, caches the latest successful list, and turns the screen's events into view state
 * updates or one-off navigation effects. Booking details live in a shared draft, and each writer
 * follows the same cycle: get the draft, change a field, save the whole draft. A date can only be
 * resolved to a slot after a fetch has succeeded. Booking info is stored in the draft before the
 * login and verification checks choose the next page.
 */
package olx.com.autosposting.presentation.booking.viewmodel

import androidx.lifecycle.viewModelScope
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.launch
import olx.com.autosposting.domain.AsyncResult
import olx.com.autosposting.domain.common.interactor.BaseDataSourceExtension
import olx.com.pelronix.domain.data.booking.entities.InspectionType
import olx.com.pelronix.domain.data.booking.entities.apiresponse.Centre
import olx.com.pelronix.domain.data.booking.entities.apiresponse.DateTimeSlotEntity
import olx.com.pelronix.domain.data.booking.entities.apiresponse.DateTimeSlotListEntity
import olx.com.pelronix.domain.data.booking.entities.apiresponse.TimeSlot
import olx.com.pelronix.domain.data.booking.entities.datetimebooking.TimeSlotBookingBaseEntity
import olx.com.pelronix.domain.data.common.PelroNixDraft
import olx.com.pelronix.domain.data.common.BookingInfo
import olx.com.pelronix.domain.data.common.CmcTncInfo
import olx.com.pelronix.domain.data.common.LoaderItemData
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase
import olx.com.autosposting.domain.feature.booking.GetAutoBookingConfigUseCase
import olx.com.autosposting.domain.tracking.TrackingService
import olx.com.autosposting.domain.usecase.booking.DateTimeSlotListUseCaseV2
import olx.com.autosposting.presentation.booking.viewmodel.intents.BookingDateTimeSelectionViewIntent
import olx.com.autosposting.presentation.common.viewmodel.BaseViewModel
import olx.com.pelronix.presentation.common.viewmodel.valueobjects.FetchStatus
import olx.com.pelronix.presentation.intent.AutoPostingNavigator

/**
 * Screen events arrive through handleEvent, persistent screen data goes out through
 * updateViewState, and navigation goes out through emitEffect. The class is open so that
 * proceedToNextStep and bookAppointment can be overridden.
 */
open class BookingDateTimeSelectionViewModel(
    private val dateTimeSlotListUseCase: DateTimeSlotListUseCaseV2,
    private val bookingDraftUseCase: BookingDraftUseCase,
    private val trackingService: TrackingService,
    private val userSessionRepository: BaseDataSourceExtension,
    private val autoPostingIntentFactory: AutoPostingNavigator,
    private val getAutoBookingConfigUseCase: GetAutoBookingConfigUseCase
) : BaseViewModel<BookingDateTimeSelectionViewIntent.ViewState, BookingDateTimeSelectionViewIntent.ViewEffect, BookingDateTimeSelectionViewIntent.ViewEvent>() {
    /**
     * Holds the data of the last successful slot fetch and is null until one succeeds; neither a
     * new fetch nor an error clears it, so lookups may use an older list while a fetch is in
     * flight.
     */
    private var slotList: DateTimeSlotListEntity? = null

    /**
     * Starts in Idle with no data, so observers have a state before any event arrives.
     */
    init {
        updateViewState(
            BookingDateTimeSelectionViewIntent.ViewState(
                fetchStatus = FetchStatus.Idle,
                data = null
            )
        )
    }

    /**
     * A user counts as logged in only when userId is neither null nor empty.
     */
    private fun isUserLoggedIn(): Boolean {
        return !userSessionRepository.userId.isNullOrEmpty()
    }

    /**
     * Session validity is taken solely from the repository's isDraftSaved flag.
     */
    private fun isSessionValid(): Boolean {
        return userSessionRepository.isDraftSaved
    }

    private fun isUserRegistered(): Boolean {
        return userSessionRepository.isUserVerified
    }

    /**
     * Read-modify-save: the whole draft is written back, so fields that other callers set on the
     * draft since it was last read are kept.
     */
    fun saveBookingInfo(bookingInfo: BookingInfo) {
        val draft=bookingDraftUseCase.getDraft()
        draft.bookingInfo=bookingInfo
        bookingDraftUseCase.saveDraft(draft)
    }


    fun getAutoPostingIntentFactory(): AutoPostingNavigator {
        return autoPostingIntentFactory
    }

    fun getBookingCenterName(): String?{
        return getDraft().bookingCenter?.name
    }
    fun getDraft(): PelroNixDraft {
        return bookingDraftUseCase.getDraft()
    }
    fun getBookingId(): String{
        // Returns an empty string when there is no booking entity or it has no id.
        return bookingDraftUseCase.getDraft().bookingEntity?.bookingId?:""
    }
    fun getFlowType(): String {
        return bookingDraftUseCase.getDraft().flowType
    }

    fun getBookingIndexId(): String {
        return bookingDraftUseCase.getDraft().bookingIndexId
    }

    fun getBookingInfo(): BookingInfo?{
        return getDraft().bookingInfo
    }

    fun getDateTimeSlotListUseCase(): DateTimeSlotListUseCaseV2 {
       return dateTimeSlotListUseCase
    }

    fun getBookingCenterId(): String?{
        return bookingDraftUseCase.getDraft().bookingCenter?.id
    }
    fun getCmcTncInfo(): CmcTncInfo? {
        // Null whenever the config, its inner config or the terms info is missing.
        return getAutoBookingConfigUseCase.getAutoBookingConfig()?.config?.cmcTncInfo
    }

    fun getInspectionType(): InspectionType? {
        return getDraft().inspectionType
    }


    fun getDefaultStoreLoaderItem(): LoaderItemData? {
        val loaderPage = getAutoBookingConfigUseCase.getAutoBookingConfig()?.loaderPage
        // singleOrNull yields null both when no item has type DEFAULT_STORE and when more than one
        // does.
        return loaderPage?.items?.singleOrNull { it.type == "DEFAULT_STORE" }
    }



    fun getCmcCityId(): String?{
        return bookingDraftUseCase.getDraft().selectedLocation?.cmcCity?.id
    }

    /**
     * A chosen booking centre wins, and its numeric latitude is turned into a string; without one,
     * the latitude of the selected location's current city is used, which may be null.
     */
    fun getLatitude(): String? {
        val draft = bookingDraftUseCase.getDraft()
        val bookingCenter = draft.bookingCenter
        return if (bookingCenter==null) {
            val selectedLocation = draft.selectedLocation
            val lat = selectedLocation?.currentLocationCity?.lat
            lat
        } else
           bookingCenter.lat.toString()
    }

    /**
     * Same precedence as getLatitude, using the centre's lng or the current city's lon.
     */
    fun getLongitude(): String? {
        val draft = bookingDraftUseCase.getDraft()
        val bookingCenter=draft.bookingCenter
        return if (bookingCenter==null) {
        val selectedLocation = draft.selectedLocation
        val lat = selectedLocation?.currentLocationCity?.lon
        lat
        }else {
        bookingCenter.lng.toString()
        }
    }

    fun getBookingCenter(): Centre? {
        return getDraft().bookingCenter
    }

    /**
     * Decision table: with both email and phone verified, confirmation needs registration and a
     * valid session; with email only, it needs a valid session; with phone only, it needs
     * registration; otherwise the verify page is shown. For example, email true, phone false and
     * isDraftSaved true give ShowConfirmationPage.
     */
    open fun proceedToNextStep() {
        when {
            isEmailVerified() && isPhoneVerified() -> {
                emitEffect(
                    if (isUserRegistered() && isSessionValid()) {
                        BookingDateTimeSelectionViewIntent.ViewEffect.ShowConfirmationPage
                    } else {
                        BookingDateTimeSelectionViewIntent.ViewEffect.ShowVerifyUserDetailPage
                    }
                )
            }

            isEmailVerified() -> {
                emitEffect(
                    if (isSessionValid()) {
                        BookingDateTimeSelectionViewIntent.ViewEffect.ShowConfirmationPage
                    } else {
                        BookingDateTimeSelectionViewIntent.ViewEffect.ShowVerifyUserDetailPage
                    }
                )
            }

            isPhoneVerified() -> {
                emitEffect(
                    if (isUserRegistered()) {
                        BookingDateTimeSelectionViewIntent.ViewEffect.ShowConfirmationPage
                    } else {
                        BookingDateTimeSelectionViewIntent.ViewEffect.ShowVerifyUserDetailPage
                    }
                )
            }

            else -> {
                emitEffect(
                    BookingDateTimeSelectionViewIntent.ViewEffect.ShowVerifyUserDetailPage
                )
            }
        }
    }


    fun isEmailVerified(): Boolean{
        // A missing config at any level counts as not verified.
        return getAutoBookingConfigUseCase.getAutoBookingConfig()?.config?.userKYC?.email?:false
    }

    fun isPhoneVerified(): Boolean{
        return getAutoBookingConfigUseCase.getAutoBookingConfig()?.config?.userKYC?.phone?:false
    }

    fun hasBookingAppointment(): Boolean{
        // True only when a booking entity exists and its bookingId is non-empty.
        val bookingAppointment= bookingDraftUseCase.getDraft().bookingEntity?:return false
        return !bookingAppointment.bookingId.isNullOrEmpty()

    }

    fun removeBookingCenter(){
       val draft= bookingDraftUseCase.getDraft()
        draft.bookingCenter=null
        bookingDraftUseCase.saveDraft(draft)
    }

    /**
     * Empty covers both no centre at all and a centre whose id is null or empty.
     */
    fun isBookingCenterEmpty(): Boolean {
        return getBookingCenterId().isNullOrEmpty()
    }

    override fun handleEvent(viewEvent: BookingDateTimeSelectionViewIntent.ViewEvent) {
        when (viewEvent) {
            // Resets the view state to Idle with no data; the cached slotList is left as it is.
            BookingDateTimeSelectionViewIntent.ViewEvent.Init -> {
                updateViewState(
                    BookingDateTimeSelectionViewIntent.ViewState(
                        fetchStatus = FetchStatus.Idle,
                        data = null
                    )
                )
                getInspectionType()
            }

            is BookingDateTimeSelectionViewIntent.ViewEvent.FetchAvailableDateTimeSlotForLocation -> {
                fetchAvailableDateTimeSlotForLocation(viewEvent.centerId,viewEvent.inspectionType)
            }

            is BookingDateTimeSelectionViewIntent.ViewEvent.BookAppointment -> {
                bookAppointment(bookingInfo = viewEvent.bookingInfo)
            }

            is BookingDateTimeSelectionViewIntent.ViewEvent.TrackEvent -> {
                trackingService.trackAutoPostingEvent(
                    viewEvent.name,
                    viewEvent.params
                )
            }
           // Nothing is emitted when the user is still not logged in after the login flow.
           BookingDateTimeSelectionViewIntent.ViewEvent.InitiateBookAppointmentOnLoginSuccess -> {
               if(isUserLoggedIn()){
                   proceedToNextStep()
               }
            }
            BookingDateTimeSelectionViewIntent.ViewEvent.RemoveInspectionCenter -> {
              removeBookingCenter()
            }
            BookingDateTimeSelectionViewIntent.ViewEvent.GetDefaultStoreDataFromDraft -> {
                // Only signals the screen; the default store data itself is read elsewhere, for
                // example through getDefaultStoreLoaderItem.
                emitEffect(
                    BookingDateTimeSelectionViewIntent.ViewEffect.LoadDefaultStoreData
                )
            }
        }
    }

     open fun bookAppointment(bookingInfo: BookingInfo){
        // The info is saved first so the draft holds it whichever path follows, including the
        // login page.
        saveBookingInfo(bookingInfo)
         if (isUserLoggedIn()){
             proceedToNextStep()
        } else {
            emitEffect(BookingDateTimeSelectionViewIntent.ViewEffect.ShowLoginPage)
        }
    }

    /**
     * The state goes to InFlight before the request. runCatching turns a thrown exception into
     * AsyncResult.Error with null data, so the use case's own errors and thrown ones reach the
     * same handler.
     */
    private fun fetchAvailableDateTimeSlotForLocation(centerId: String?,inspectionType: InspectionType?) {
        viewModelScope.launch {
            updateViewState(
                BookingDateTimeSelectionViewIntent.ViewState(
                    fetchStatus = FetchStatus.InFlight,
                    data = null
                )
            )
            runCatching {
                dateTimeSlotListUseCase.fetchDateTimeSlotList(centerId,getInspectionTypeString(inspectionType))
            }.onSuccess { handleDateTimeSlotResponse(it) }
                .onFailure { handleDateTimeSlotResponse(AsyncResult.Error(null, it)) }
        }
    }

    /**
     * Success caches the data and then posts Fetched. The !! operators require that a Success
     * carries non-null data and an Error carries a non-null exception, which toErrorType maps to
     * the screen's error type.
     */
    private fun handleDateTimeSlotResponse(result: AsyncResult<DateTimeSlotListEntity>) {
        when (result) {
            is AsyncResult.Success -> {
                slotList = result.data
                viewModelScope.launch {
                    updateViewState(
                        BookingDateTimeSelectionViewIntent.ViewState(
                            fetchStatus = FetchStatus.Fetched,
                            data = result.data!!
                        )
                    )
                }
            }

            is AsyncResult.Error -> {
                viewModelScope.launch {
                    updateViewState(
                        BookingDateTimeSelectionViewIntent.ViewState(
                            fetchStatus = FetchStatus.Error(errorType = result.exception!!.toErrorType()),
                            data = null
                        )
                    )
                }
            }
        }
    }


    /**
     * The input must match EEE/dd/MMM/yyyy in English, that is, a short day name, a two-digit day,
     * a short month name and a year separated by slashes; otherwise parse throws ParseException.
     * The date is reformatted as yyyy-MM-dd to compare with the slot dates, and the first match in
     * the cached list is returned, or null when there is no list or no match.
     */
    fun getDateTimeSlotForDate(date: String): DateTimeSlotEntity? {
        val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH)
        val clientDateFormat = SimpleDateFormat("EEE/dd/MMM/yyyy", Locale.ENGLISH)
        val date2 = clientDateFormat.parse(date)
        val dateString = simpleDateFormat.format(date2.time)
        return slotList?.slots?.firstOrNull { it.date == dateString }
    }

    /**
     * Building the slot items is delegated to the use case, passing the currently active slot
     * through.
     */
    fun getTimeSlotBookings(data: DateTimeSlotEntity, description: String,activeTimeSlot: TimeSlot?): List<TimeSlotBookingBaseEntity> {
       return dateTimeSlotListUseCase.buildSlotItems(data, description,activeTimeSlot)
    }

    /**
     * A null timeSlots list counts as zero slots.
     */
    fun getTimeSlotCount(data: DateTimeSlotEntity): Int {
        return data.timeSlots?.size?:0
    }

   /**
    * Follows the same read-modify-save cycle on the shared draft.
    */
   fun setRescheduled(value:Boolean){
       val draft=bookingDraftUseCase.getDraft()
       draft.isRescheduled=value
       bookingDraftUseCase.saveDraft(draft)
   }

    fun setInspectionType(type:InspectionType?){
        val draft=this.getDraft()
        draft.inspectionType=type
        bookingDraftUseCase.saveDraft(draft)
    }

    /**
     * The referential check !== is true for any non-null Double.
     */
    fun hasValue(d: Double?) = d!==null
    /**
     * HOME and HOME_WITH_STORE map to INSPECTIONHOME; every other value, including null, maps to
     * INSPECTION.
     */
    private fun getInspectionTypeString(inspectionType: InspectionType?) : String{
      return when(inspectionType){
             InspectionType.HOME,InspectionType.HOME_WITH_STORE -> "INSPECTIONHOME"
            else -> {
                "INSPECTION"
            }
      }
    }
}
