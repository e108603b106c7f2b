package olx.com.delorean.view.kyc

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import app.ui.dialog.InspectionTrustDialog
import com.norravia.pk.R

/**
 * Tells the buyer that the seller's profile is verified: the same sheet the listing's verified
 * badge opens, held by a fragment so that it survives a rotation.
 */
class KycVerifiedSellerDialog : AppCompatDialogFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): KycVerifiedSellerDialog = KycVerifiedSellerDialog()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = requireContext()
        return InspectionTrustDialog.Builder(
            context,
            context.getString(R.string.verified_profile_dialog_title),
            context.getString(R.string.verified_profile_dialog_description),
            context.getString(R.string.verified_profile_dialog_verify_title),
            R.drawable.kyc_verified
        ).build()
    }
}
