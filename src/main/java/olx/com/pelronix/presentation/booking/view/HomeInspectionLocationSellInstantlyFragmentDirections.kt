/*
 * Builds the navigation actions that leave the sell-instantly location screen. Each action is a
 * private data class that pairs a ViewIds action id with a Bundle of its arguments. Callers reach
 * these actions only through the companion factories, which return them typed as NavDirections.
 * The outer class has a private constructor and is never instantiated.
 */
package olx.com.pelronix.presentation.booking.view

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources.ViewIds

class HomeInspectionLocationSellInstantlyFragmentDirections private constructor() {
  private data class ActionHomeInspectionLocationSellInstantlyFragmentToBookingDateTimeSelectionFragmentV2(
    val source: String = "null",
    val flowType: String = "null",
    val isRescheduled: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int = ViewIds.action_homeInspectionLocationSellInstantlyFragment_to_bookingDateTimeSelectionFragmentV2

    /**
     * Builds a new Bundle on each call, keyed source, flow_type and is_rescheduled, which are
     * snake_case forms of the property names.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("source", this.source)
      result.putString("flow_type", this.flowType)
      result.putBoolean("is_rescheduled", this.isRescheduled)
      return result
    }
  }

  private data class
      ActionHomeInspectionLocationSellInstantlyFragmentToHomeInspectionBookingDateTimeFragment(
    val source: String = "null",
    val flowType: String = "null",
    val isRescheduled: Boolean = false,
    val isFromLocationFrag: Boolean = false
  ) : NavDirections {
    override fun getActionId(): Int =
        ViewIds.action_homeInspectionLocationSellInstantlyFragment_to_homeInspectionBookingDateTimeFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putString("source", this.source)
      result.putString("flow_type", this.flowType)
      result.putBoolean("is_rescheduled", this.isRescheduled)
      // Uses the same keys as the other action, plus is_from_location_frag.
      result.putBoolean("is_from_location_frag", this.isFromLocationFrag)
      return result
    }
  }

  companion object {
    /**
     * The defaults mirror the data class, so any omitted argument becomes the text "null" or
     * false.
     */
    fun actionHomeInspectionLocationSellInstantlyFragmentToBookingDateTimeSelectionFragmentV2(
      source: String = "null",
      flowType: String = "null",
      isRescheduled: Boolean = false
    ): NavDirections =
        ActionHomeInspectionLocationSellInstantlyFragmentToBookingDateTimeSelectionFragmentV2(source,
        flowType, isRescheduled)

    fun actionHomeInspectionLocationSellInstantlyFragmentToHomeInspectionBookingDateTimeFragment(
      source: String = "null",
      flowType: String = "null",
      isRescheduled: Boolean = false,
      isFromLocationFrag: Boolean = false
    ): NavDirections =
        ActionHomeInspectionLocationSellInstantlyFragmentToHomeInspectionBookingDateTimeFragment(source,
        flowType, isRescheduled, isFromLocationFrag)
  }
}
