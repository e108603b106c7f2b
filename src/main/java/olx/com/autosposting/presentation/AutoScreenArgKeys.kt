/*
 * Holds the string keys for the screen a booking flow opens on, matched in AutosBookingActivity's
 * start-destination choice.
 */
package olx.com.autosposting.presentation

class AutoScreenArgKeys {
    companion object {
    }

    object LandingScreenValue {
        const val ATTRIBUTE_FORM: String = "attribute_form"
        const val PRICE_PREDICTION: String = "price_prediction"
        const val CENTER_LIST: String = "center_list"
        const val BOOKING_DETAIL: String = "booking_detail"
    }
}
