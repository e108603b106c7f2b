/*
 * A bottom sheet whose continue action is forwarded to a VerificationView. display() wires
 * handlers on the supplied view and then shows the sheet. Every dismissal, whether by the cross,
 * by continue or by cancel, passes continueClicked to actionListener.setLoading.
 */
package app.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.myads.listeners.VerificationView
import app.ui.ids.ViewIds
import com.google.android.material.bottomsheet.BottomSheetDialog

class LearnMoreBottomSheet (
    context: Context,
    val actionListener: VerificationView,
) : BottomSheetDialog(context) {
    private var continueClicked = false

    fun display(view: View) {
        setupListeners(view)
        show()
    }

    private fun setupListeners(view: View) {
        view.findViewById<ImageView>(ViewIds.crossLabel)!!.setOnClickListener {
            dismiss()
        }

        view.findViewById<TextView>(ViewIds.tvLearnMore)!!.setOnClickListener {
            // The flag is set before dismiss() so that the dismiss listener reads true.
            continueClicked = true
            actionListener.showError("continue")
            actionListener.dismiss()
            dismiss()
        }

        setOnDismissListener {
            actionListener.setLoading(continueClicked)
        }
    }
}
