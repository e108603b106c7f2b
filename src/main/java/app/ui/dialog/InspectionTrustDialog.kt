/*
 * A bottom sheet that shows a title, a description, a verification title and an icon. The private
 * constructor leaves Builder.build() as the only way to create one, and build() sets the layout
 * right away, so the views that show() looks up already exist. Each call to show() writes the
 * stored values into those views again before displaying.
 */
package app.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.ids.ViewIds
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.norravia.pk.R

class InspectionTrustDialog private constructor(
    context: Context,
    private val title: String,
    private val description: String,
    private val verifyTitle: String,
    private val iconRes: Int
) : BottomSheetDialog(context, R.style.BottomSheetDialog) {

    override fun show() {
        findViewById<TextView>(ViewIds.tv_title)!!.text = title
        findViewById<TextView>(ViewIds.tv_description)!!.text = description
        findViewById<TextView>(ViewIds.tv_verification_title)!!.text = verifyTitle
        // ContextCompat.getDrawable throws Resources.NotFoundException if iconRes does not name a
        // drawable.
        findViewById<ImageView>(ViewIds.iv_icon)!!.setImageDrawable(ContextCompat.getDrawable(context, iconRes))
        super.show()
    }

    class Builder(
        private val context: Context,
        private val title: String,
        private val description: String,
        private val verifyTitle: String,
        private val iconRes: Int
    ) {
        fun build(): InspectionTrustDialog {
            return InspectionTrustDialog(context, title, description, verifyTitle, iconRes)
                .apply {
                    setContentView(R.layout.layout_inspection_trust_dialog)
                }
        }
    }
}
