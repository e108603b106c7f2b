/*
 * Backs the booking flow's user-details screen by turning view events into view state and one-off
 * effects through BaseViewModel's updateViewState and emitEffect. Loading prefills the name and a
 * phone number from the session source, with the country code split off. Confirming checks the
 * entered number through PhoneNumberService and, if it is valid, sends the full number on to the
 * OTP flow. The other events only map to navigation effects or pass data to tracking. The booking
 * id, index and flow-type getters read the current draft from BookingDraftUseCase on each call,
 * with no caching here.
 */
package olx.com.autosposting.presentation.booking.viewmodel

import olx.com.autosposting.domain.common.interactor.BaseDataSourceExtension
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase
import olx.com.autosposting.domain.data.booking.entities.PhoneValidationResult
import olx.com.pelronix.domain.data.booking.entities.UserDetails
import olx.com.autosposting.presentation.booking.viewmodel.intents.UserDetailsViewIntent
import olx.com.autosposting.presentation.common.viewmodel.BaseViewModel
import olx.com.pelronix.presentation.common.viewmodel.valueobjects.FetchStatus
import olx.com.autosposting.domain.tracking.PhoneNumberService
import olx.com.autosposting.domain.tracking.TrackingService

class UserDetailsViewModel(
    private val userSessionRepository: BaseDataSourceExtension,
    private val phoneNumberService: PhoneNumberService,
    private val trackingService: TrackingService,
    private val bookingDraftUseCase: BookingDraftUseCase) : BaseViewModel<UserDetailsViewIntent.ViewState,
        UserDetailsViewIntent.ViewEffect, UserDetailsViewIntent.ViewEvent>() {

    init {
        // Starts as Idle with no details, so observers have a state before OnLoadUserDetails
        // arrives.
        updateViewState(UserDetailsViewIntent.ViewState(FetchStatus.Idle, null))
    }

    private fun getPhoneNumberWithCountryCode(phoneNumber: String) : String{
        return phoneNumberService.getCountryCode() + phoneNumber
    }

    private fun isPhoneNumberValid(phoneNumber: String) : PhoneValidationResult{
        return PhoneValidationResult(phoneNumberService.isValidPhoneNumber(phoneNumber))
    }

    public override fun handleEvent(viewEvent: UserDetailsViewIntent.ViewEvent) {
        when (viewEvent) {
            is UserDetailsViewIntent.ViewEvent.OnLoadUserDetails -> {
                // The prefilled number comes from the session's userEmail value, with the country
                // code stripped by normalizePhoneNumber.
                val phoneNumber = normalizePhoneNumber(userSessionRepository.userEmail)
                updateViewState(
                    UserDetailsViewIntent.ViewState(
                        FetchStatus.Fetched,
                        UserDetails(
                            userSessionRepository.userName,
                            phoneNumberService.getCountryCode(),
                            phoneNumber
                        )
                    )
                )
            }
            is UserDetailsViewIntent.ViewEvent.OnConfirmUserDetails -> {
                // Null and empty input both end in ShowPhoneEmptyError, and the return below skips
                // validation.
                val phoneNumber : String = viewEvent.phoneNumber ?: ""

                if(phoneNumber.isNullOrEmpty()){
                    emitEffect(UserDetailsViewIntent.ViewEffect.ShowPhoneEmptyError)
                    return
                }

                // Validation runs on the bare number as typed, before any country code is added.
                val validationResult = isPhoneNumberValid(phoneNumber)

                if (validationResult.isValidPhoneNumber){
                    // The country code is prepended only here: code "+1" and input "5551234" give
                    // "+15551234".
                    emitEffect(UserDetailsViewIntent.ViewEffect.NavigateToOTPFlow(getPhoneNumberWithCountryCode(phoneNumber)))
                }else{
                    emitEffect(UserDetailsViewIntent.ViewEffect.ShowPhoneValidationError)
                }
            }
            is UserDetailsViewIntent.ViewEvent.OnBackPressed -> {
                emitEffect(UserDetailsViewIntent.ViewEffect.NavigateBack)
            }

            is UserDetailsViewIntent.ViewEvent.OnCrossPressed -> {
                emitEffect(UserDetailsViewIntent.ViewEffect.ExitBookingFlow)
            }

            is UserDetailsViewIntent.ViewEvent.OnTrackEvent -> {
                trackingService.trackAutoPostingEvent(viewEvent.eventName, viewEvent.params)
            }

            is UserDetailsViewIntent.ViewEvent.OnPhoneNumberFieldChanged -> {
                // Any edit clears the empty-number error, while a shown validation error gets no
                // hide effect here.
                emitEffect(UserDetailsViewIntent.ViewEffect.HidePhoneEmptyError)
            }

            is UserDetailsViewIntent.ViewEvent.InitiateBookAppointmentOnLoginSuccess ->{
                emitEffect(UserDetailsViewIntent.ViewEffect.NavigateToBookingConfirmationPage)
            }
        }
    }

    fun getBookingId(): String {
        val draft = bookingDraftUseCase.getDraft()     // 1. fetch draft

        val centre = draft.bookingEntity

        // Gives an empty string when the draft has no booking entity yet.
        return centre?.bookingId ?: ""
    }

    fun getBookingIndexId():String {
        return bookingDraftUseCase.getDraft().bookingIndexId
    }

    fun getFlowType():String {
        return bookingDraftUseCase.getDraft().flowType
    }

    // Strips the country code from the stored number; falls back to the given value when no country code is known
    private fun normalizePhoneNumber(email: String): String {
        // replace removes every occurrence of the code, not only a leading one: code "+1" and
        // stored "+15551234" yield "5551234".
        val countryCode = phoneNumberService.getCountryCode() ?: return email
        return userSessionRepository.userEmail
            .replace(countryCode, "")
    }
}
