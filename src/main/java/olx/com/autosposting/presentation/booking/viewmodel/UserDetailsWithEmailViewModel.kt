/*
 * Backs a user-details form that may ask for a phone number and an email. OnLoadUserDetails has
 * the use case build the detail list and publishes it with Fetched status. OnConfirmUserDetails
 * runs validation and then picks one navigation effect. Which fields are required comes from the
 * userKYC phone and email flags in the auto-booking config. Verified users go on to booking
 * confirmation or email verification. Unverified users go to phone verification with the country
 * code prefixed, or get a phone field error.
 */
package olx.com.autosposting.presentation.booking.viewmodel

import olx.com.autosposting.domain.common.interactor.BaseDataSourceExtension
import olx.com.autosposting.domain.feature.booking.BookingDraftUseCase
import olx.com.autosposting.domain.feature.booking.GetAutoBookingConfigUseCase
import olx.com.pelronix.domain.data.booking.entities.InspectionType
import olx.com.autosposting.domain.data.booking.entities.PhoneValidationResult
import olx.com.pelronix.domain.data.booking.entities.userdetail.UserDetailBaseEntity
import olx.com.pelronix.domain.data.booking.entities.userdetail.UserDetailFieldEntity
import olx.com.pelronix.domain.data.booking.entities.userdetail.UserDetailHeaderEntity
import olx.com.pelronix.domain.data.booking.entities.userdetail.UserDetailUnverifiedHeaderEntity
import olx.com.autosposting.domain.tracking.PhoneNumberService
import olx.com.autosposting.domain.tracking.TrackingService
import olx.com.autosposting.domain.usecase.booking.payment.UserDetailsUseCase
import olx.com.pelronix.presentation.booking.viewmodel.intents.UserDetailsWithEmailViewIntent
import olx.com.autosposting.presentation.common.viewmodel.BaseViewModel
import olx.com.pelronix.presentation.common.viewmodel.valueobjects.FetchStatus

class UserDetailsWithEmailViewModel(
    private val userSessionRepository: BaseDataSourceExtension,
    private val phoneNumberService: PhoneNumberService,
    private val trackingService: TrackingService,
    private val bookingDraftUseCase: BookingDraftUseCase,
    private val userDetailUseCase: UserDetailsUseCase,
    private val getAutoBookingConfigUseCase: GetAutoBookingConfigUseCase,
) : BaseViewModel<
        UserDetailsWithEmailViewIntent.ViewState,
        UserDetailsWithEmailViewIntent.ViewEffect,
        UserDetailsWithEmailViewIntent.ViewEvent>() {

    /**
     * Starts Idle with no details list until OnLoadUserDetails supplies one.
     */
    init {
        updateViewState(
            UserDetailsWithEmailViewIntent.ViewState(
                FetchStatus.Idle,
                null
            )
        )
    }

    /**
     * Plain concatenation with no separator or trimming: a code of "+1" and a number "5550100"
     * give "+15550100".
     */
    private fun getPhoneNumberWithCountryCode(phoneNumber: String): String {
        val countryCode: String = phoneNumberService.getCountryCode()
        return countryCode + phoneNumber
    }

    private fun getUserDetailFields(): ArrayList<UserDetailFieldEntity> = userDetailUseCase.getFields()


    private fun isPhoneNumberValid(phoneNumber: String): PhoneValidationResult {
        return PhoneValidationResult(isValidPhoneNumber = phoneNumberService.isValidPhoneNumber(phoneNumber))
    }


    /**
     * Order matters: empty-field checks run first and can end the flow. The verified flag then
     * decides between the email path and the phone path, and only one effect is emitted per
     * confirm.
     */
    private fun validateAndProceed() {
        val fields = getUserDetailFields()
        // An empty field list returns silently, with no effect emitted.
        if (fields.isEmpty()) return
        // single throws unless exactly one phone_number field exists, while a missing email field
        // is allowed and gives null.
        val phoneNumber = fields.single { it.type == "phone_number" }.value
        val email = fields.singleOrNull { it.type == "email" }?.value
        // validateRequiredFields has already emitted its own error effects when it returns true,
        // so this only stops the flow.
        if (validateRequiredFields()) return
        // Verified users skip phone verification. When isDraftSaved is true they reach
        // confirmation even if an email was entered.
        if (userSessionRepository.isUserVerified) {
            // No email field means the KYC config asks for no email, so there is none to verify.
            if (userSessionRepository.isDraftSaved || email == null) {
                emitEffect(UserDetailsWithEmailViewIntent.ViewEffect.NavigateToBookingConfirmationPage)
            } else {
                emitEffect(
                    UserDetailsWithEmailViewIntent.ViewEffect.NavigateToEmailVerificationFlow(
                        email
                    )
                )
            }
        } else {
            // The raw number is validated, and only the verification flow receives the
            // country-code-prefixed form.
            if (isPhoneNumberValid(phoneNumber!!).isValidPhoneNumber) {
                emitEffect(
                    UserDetailsWithEmailViewIntent.ViewEffect.NavigateToPhoneVerificationFlow(
                        getPhoneNumberWithCountryCode(phoneNumber)
                    )
                )
            } else {
                // The error is keyed by the field type string, the same key that
                // validateRequiredFields uses for phone errors.
                emitEffect(
                    UserDetailsWithEmailViewIntent.ViewEffect.ShowFieldValidationError(
                        "phone_number"
                    )
                )
            }
        }
    }

    // Returns true when an empty-field error was shown for a field required by the KYC config.
    private fun validateRequiredFields(): Boolean {
        // Reads the fields afresh through getFields instead of receiving the list from
        // validateAndProceed.
        val fields = getUserDetailFields()
        val phoneNumber = fields.singleOrNull { it.type == "phone_number" }?.value
        val email = fields.singleOrNull { it.type == "email" }?.value
        val isPhoneEmpty = phoneNumber.isNullOrEmpty()
        val isEmailEmpty = email.isNullOrEmpty()
        // When both flags are on, an empty phone and an empty email emit two errors; otherwise
        // only the first empty field is reported. For example, with both flags on, phone "5550100"
        // and email "" emit only the email error and return true.
        if (isPhoneKycEnabled() && isEmailKycEnabled()) {
            if (isPhoneEmpty && isEmailEmpty) {
                emitEffect(UserDetailsWithEmailViewIntent.ViewEffect.ShowFieldEmptyError("phone_number"))
                emitEffect(UserDetailsWithEmailViewIntent.ViewEffect.ShowFieldEmptyError("email"))
                return true
            }
            if (isPhoneEmpty) {
                emitEffect(UserDetailsWithEmailViewIntent.ViewEffect.ShowFieldEmptyError("phone_number"))
                return true
            }
            if (isEmailEmpty) {
                emitEffect(UserDetailsWithEmailViewIntent.ViewEffect.ShowFieldEmptyError("email"))
                return true
            }
        } else if (isPhoneKycEnabled() && isPhoneEmpty) {
            emitEffect(UserDetailsWithEmailViewIntent.ViewEffect.ShowFieldEmptyError("phone_number"))
            return true
        } else if (isEmailKycEnabled() && isEmailEmpty) {
            emitEffect(UserDetailsWithEmailViewIntent.ViewEffect.ShowFieldEmptyError("email"))
            return true
        }
        return false
    }

    override fun handleEvent(viewEvent: UserDetailsWithEmailViewIntent.ViewEvent) {
        when (viewEvent) {
            is UserDetailsWithEmailViewIntent.ViewEvent.OnLoadUserDetails -> {
                // The list shown comes from buildUserDetails, which has the use case build the
                // details and then reads them back.
                updateViewState(
                    UserDetailsWithEmailViewIntent.ViewState(
                        FetchStatus.Fetched,
                        buildUserDetails(viewEvent.headerEntity, viewEvent.unverifiedHeaderEntity, viewEvent.extraDetails)
                    )
                )
            }

            UserDetailsWithEmailViewIntent.ViewEvent.OnConfirmUserDetails -> {
                validateAndProceed()
            }

            UserDetailsWithEmailViewIntent.ViewEvent.OnBackPressed -> {
                emitEffect(UserDetailsWithEmailViewIntent.ViewEffect.NavigateBack)
            }

            UserDetailsWithEmailViewIntent.ViewEvent.OnCrossPressed -> {
                emitEffect(UserDetailsWithEmailViewIntent.ViewEffect.ExitBookingFlow)
            }

            is UserDetailsWithEmailViewIntent.ViewEvent.OnTrackEvent -> {
                trackingService.trackAutoPostingEvent(viewEvent.eventName, viewEvent.params)
            }

            // After a successful login, this goes straight to confirmation without running
            // validateAndProceed again.
            UserDetailsWithEmailViewIntent.ViewEvent.InitiateBookAppointmentOnLoginSuccess -> {
                emitEffect(UserDetailsWithEmailViewIntent.ViewEffect.NavigateToBookingConfirmationPage)
            }
        }
    }

    fun getBookingId(): String = bookingDraftUseCase.getDraft().bookingEntity?.bookingId ?: ""

    fun getBookingIndexId(): String = bookingDraftUseCase.getDraft().bookingIndexId

    fun getInspectionType(): InspectionType? = bookingDraftUseCase.getDraft().inspectionType

    fun getFlowType(): String = bookingDraftUseCase.getDraft().flowType

    /**
     * The config is fetched on each call, and a missing config, config section, userKYC block or
     * flag counts as false.
     */
    fun isEmailKycEnabled(): Boolean =
        getAutoBookingConfigUseCase.getAutoBookingConfig()?.config?.userKYC?.email ?: false

    fun isPhoneKycEnabled(): Boolean =
        getAutoBookingConfigUseCase.getAutoBookingConfig()?.config?.userKYC?.phone ?: false

    private fun buildUserDetails(
        headerEntity: UserDetailHeaderEntity,
        unverifiedHeaderEntity: UserDetailUnverifiedHeaderEntity,
        list: ArrayList<UserDetailFieldEntity>
    ): ArrayList<UserDetailBaseEntity> {
        // The return value of this call is not used. The details are read back through getDetails,
        // so building must happen before that read.
        userDetailUseCase.buildUserDetails(
            headerEntity,
            unverifiedHeaderEntity,
            list
        )
        return userDetailUseCase.getDetails()
    }
}
