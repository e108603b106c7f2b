package olx.com.autosposting.domain.data.booking.entities

/**
 * Outcome of checking the phone number a user typed.
 */
data class PhoneValidationResult(val isValidPhoneNumber: Boolean)
