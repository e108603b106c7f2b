/*
 * Shows the trust dialog matching a seller's badges. Having both inspection and verification gives
 * one combined dialog with a seller section and a car section, either badge alone gives its own
 * dialog, and neither shows nothing. The first two dialogs are built from string and drawable
 * resources, and the seller-only case shows a dialog fragment.
 */
package app.factory

import androidx.fragment.app.FragmentActivity
import app.ui.dialog.InspectionTrustDialog
import app.ui.dialog.VerifiedTrustDialog
import com.norravia.pk.R
import olx.com.delorean.view.kyc.KycVerifiedSellerDialog

class TrustDialogPresenter {

    fun showTrustDialog(
        activity: FragmentActivity,
        isInspectionAvailable: Boolean,
        isVerifiedSeller: Boolean
    ) {
        // Both-true must be checked first, or the single-flag branches below would catch it and
        // show only one badge.
        if (isInspectionAvailable && isVerifiedSeller) {
            val title = activity.getString(R.string.trust_dialog_title)
            val description = activity.getString(R.string.trust_dialog_description)
            val verifiedSellerTitle = activity.getString(R.string.verified_profile_dialog_title)
            val verifiedSellerDescription =
                activity.getString(R.string.trust_dialog_verified_seller_description)
            // The car section reuses the inspection dialog's title string.
            val verifiedCarTitle = activity.getString(R.string.inspection_trust_dialog_title)
            val verifiedCarDescription =
                activity.getString(R.string.trust_dialog_verified_car_description)
            VerifiedTrustDialog.Builder(
                activity,
                title,
                description,
                verifiedSellerTitle,
                verifiedSellerDescription,
                R.drawable.kyc_verified,
                verifiedCarTitle,
                verifiedCarDescription,
                R.drawable.vd_inspect_trust
            ).build().show()
        } else if (isInspectionAvailable) {
            val title = activity.getString(R.string.inspection_trust_dialog_title)
            val description = activity.getString(R.string.inspection_trust_dialog_description)
            val verificationTitle = activity.getString(R.string.inspection_trust_dialog_verify_title)
            InspectionTrustDialog.Builder(
                activity, title, description, verificationTitle, R.drawable.vd_inspect_trust
            ).build().show()
        } else if (isVerifiedSeller) {
            // Shown through the activity's fragment manager, tagged with the dialog's class name.
            KycVerifiedSellerDialog.newInstance().show(
                activity.supportFragmentManager,
                KycVerifiedSellerDialog::class.java.name
            )
        }
    }
}
