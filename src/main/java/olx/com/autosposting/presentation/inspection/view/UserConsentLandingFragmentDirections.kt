/*
 * Builds the navigation action from the user-consent landing screen to the confirmation screen. It
 * packs the inspection id and the optional ad id into a Bundle under the keys inspection_id and
 * ad_id.
 */
package olx.com.autosposting.presentation.inspection.view

import android.os.Bundle
import androidx.navigation.NavDirections
import olx.com.autosposting.R

class UserConsentLandingFragmentDirections {
  private data class ActionUserConsentLandingFragmenttToUserConsentConfirmationFragment(
    public val inspectionId: String,
    public val adId: String? = null,
  ) : NavDirections {
    public override fun getActionId(): Int =
       R.id.action_userConsentLandingFragmentt_to_userConsentConfirmationFragment

    public override fun getArguments(): Bundle {
        val result = Bundle()
        result.putString("inspection_id", this.inspectionId)
        // The ad_id key is always written, so a missing ad id travels as a null value rather than
        // as an absent key.
        result.putString("ad_id", this.adId)
        return result
      }
  }

  public companion object {
    public fun actionUserConsentLandingFragmenttToUserConsentConfirmationFragment(
      inspectionId: String,
      adId: String? = null,
    ): NavDirections =
        ActionUserConsentLandingFragmenttToUserConsentConfirmationFragment(inspectionId, adId)
  }
}
