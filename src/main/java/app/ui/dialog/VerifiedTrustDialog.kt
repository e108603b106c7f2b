/*
 * A bottom sheet showing verification details under a shared title and subtitle, in two sections
 * for the seller and the car, each with its own title, description and icon. The private
 * constructor leaves Builder.build() as the only way to create one, and build() sets the layout so
 * the views exist before show() looks them up. Each call to show() writes all eight views again
 * before displaying.
 */
package app.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.ids.ViewIds
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norravia.pk.R

class VerifiedTrustDialog private constructor(
    context: Context,
    private val title: String,
    private val subtitle: String,
    private val sellerTitle: String,
    private val sellerDescription: String,
    private val sellerIconRes: Int,
    private val carTitle: String,
    private val carDescription: String,
    private val carIconRes: Int
) : BottomSheetDialog(context, R.style.BottomSheetDialog) {

    override fun show() {
        // Each !! throws NullPointerException if the layout lacks the id, which would crash show()
        // before anything is displayed.
        findViewById<TextView>(ViewIds.tv_title)!!.text = title
        findViewById<TextView>(ViewIds.tv_subtitle)!!.text = subtitle
        findViewById<TextView>(ViewIds.tv_title_verified_seller)!!.text = sellerTitle
        findViewById<TextView>(ViewIds.tv_subtitle_verified_seller)!!.text = sellerDescription
        findViewById<ImageView>(ViewIds.iv_icon_verified_seller)!!.setImageDrawable(ContextCompat.getDrawable(context, sellerIconRes))
        findViewById<TextView>(ViewIds.tv_title_verified_car)!!.text = carTitle
        findViewById<TextView>(ViewIds.tv_subtitle_verified_car)!!.text = carDescription
        findViewById<ImageView>(ViewIds.iv_icon_verified_car)!!.setImageDrawable(ContextCompat.getDrawable(context, carIconRes))
        super.show()
    }

    class Builder(
        private val context: Context,
        private val title: String,
        private val subtitle: String,
        private val sellerVerifiedTitle: String,
        private val sellerVerifiedDescription: String,
        private val sellerIconRes: Int,
        private val carVerifiedTitle: String,
        private val carVerifiedDescription: String,
        private val carIconRes: Int
    ) {
        fun build(): VerifiedTrustDialog {
            // Arguments pass by position, and most are Strings, so a change in their order would
            // put texts in the wrong views without any compile error.
            return VerifiedTrustDialog(context, title, subtitle, sellerVerifiedTitle, sellerVerifiedDescription, sellerIconRes, carVerifiedTitle, carVerifiedDescription, carIconRes)
                .apply {
                    setContentView(R.layout.inspection_verified_trust_dialog)
                }
        }
    }
}
