/*
 * Builds navigation directions from the booking detail screen to two date-time screens, pairing an
 * action id from ViewIds with an argument Bundle. The companion functions return private data
 * classes as plain NavDirections, so callers hand the result to navigation without seeing the
 * concrete types. Both directions write "source", "flow_type" and "is_rescheduled", and only the
 * home-inspection one adds "is_from_location_frag".
 */
package olx.com.pelronix.presentation.booking.view

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources.ViewIds

class BookingDetailFragmentDirections {
  companion object {
    /**
     * The defaults are the four-letter string "null" and not a Kotlin null, so the Bundle always
     * holds a non-null string for these keys even when the caller passes nothing.
     */
    fun actionBookingDetailFragmentToBookingDateTimeSelectionFragment(
      source: String = "null",
      flowType: String = "null",
      isRescheduled: Boolean = false
    ): NavDirections = ActionBookingDetailFragmentToBookingDateTimeSelectionFragment(source, flowType,
        isRescheduled)

    fun actionBookingDetailFragmentToHomeInspectionBookingDateTimeFragment(
      source: String = "null",
      flowType: String = "null",
      isRescheduled: Boolean = false,
      isFromLocationFrag: Boolean = false
    ): NavDirections = ActionBookingDetailFragmentToHomeInspectionBookingDateTimeFragment(source, flowType,
        isRescheduled, isFromLocationFrag)
  }

  private data class ActionBookingDetailFragmentToBookingDateTimeSelectionFragment(
    val source: String = "null",
    val flowType: String = "null",
    val isRescheduled: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int =
        ViewIds.action_bookingDetailFragment_to_bookingDateTimeSelectionFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The Bundle keys are snake_case while the properties are camelCase, so the destination
        // must read exactly these key strings.
        result.putString("source", this.source)
        result.putString("flow_type", this.flowType)
        result.putBoolean("is_rescheduled", this.isRescheduled)
        return result
      }
  }

  private data class ActionBookingDetailFragmentToHomeInspectionBookingDateTimeFragment(
    val source: String = "null",
    val flowType: String = "null",
    val isRescheduled: Boolean = false,
    val isFromLocationFrag: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int =
        ViewIds.action_bookingDetailFragment_to_homeInspectionBookingDateTimeFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("source", this.source)
        result.putString("flow_type", this.flowType)
        result.putBoolean("is_rescheduled", this.isRescheduled)
        // This is the only extra key compared with the other direction.
        result.putBoolean("is_from_location_frag", this.isFromLocationFrag)
        return result
      }
  }
}
