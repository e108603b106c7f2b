/*
 * Validates phone numbers by length only, using the min_length and max_length entries under
 * "phone" in the AppPreferences rules, with 1 and 15 as fallbacks when either is absent. The
 * country code comes from the selected market's calling code and may be null.
 */
package app.pelronix.adapter

import com.syletia.panamera.domain.common.infrastruture.repository.SelectedMarket
import olx.com.autosposting.domain.tracking.PhoneNumberService
import olx.com.delorean.helpers.AppPreferences

class PhoneNumberValidator(private val selectedMarket: SelectedMarket) : PhoneNumberService {

    override fun getCountryCode(): String? = selectedMarket.getMarket().callingCode

    /**
     * Both bounds are inclusive and count every character, so "+91 98765" has length 9 and fails a
     * min of 10 even though it is under the max.
     */
    override fun isValidPhoneNumber(phoneNumber: String): Boolean {
        val isWithinMinLength = isWithinMinLength(phoneNumber)
        return isWithinMaxLength(phoneNumber) && isWithinMinLength
    }

    private fun isWithinMaxLength(phoneNumber: String): Boolean {
        return AppPreferences.getRules()?.get("phone")?.get("max_length")
            ?.let { isNotLongerThan(maxLength = it.value, phoneNumber = phoneNumber) }
            ?:  isNotLongerThan(maxLength = "15", phoneNumber = phoneNumber)
    }

    private fun isWithinMinLength(phoneNumber: String): Boolean {
        return AppPreferences.getRules()?.get("phone")?.get("min_length")
            ?.let { isNotShorterThan(minLength = it.value, phoneNumber = phoneNumber)}
            ?: isNotShorterThan(minLength = "1", phoneNumber = phoneNumber)
    }

    /**
     * Rule values are parsed as Double then truncated, so "10.0" gives 10; a non-numeric value
     * throws NumberFormatException.
     */
    private fun isNotShorterThan(minLength: String, phoneNumber: String):Boolean{
        val min = minLength.toDouble().toInt()
        return phoneNumber.length >= min
    }

    private fun isNotLongerThan(maxLength: String, phoneNumber: String): Boolean {
        val max = maxLength.toDouble().toInt()
        return phoneNumber.length <= max
    }
}
