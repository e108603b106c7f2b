/*
 * Builds an AlertDialog from the options held in an immutable Builder: a message, an optional
 * sub-message, and two buttons whose text, background, text colour and visibility are each set
 * separately. Constructing the dialog inflates the layout and applies every option in one pass, so
 * the views reflect the Builder exactly as it was when build() ran. Clicking either button calls
 * the optional Listener and then dismisses the dialog. The right button maps to the positive
 * callback and the left button to the negative one.
 */
package app.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import app.ui.ids.ViewIds
import com.norravia.pk.R
import olx.com.delorean.domain.utils.TextUtils

class CustomButtonsDialog(builder: Builder) : AlertDialog(builder.context) {

    /*
     * Builder to be used to display a
     * dialog with two customizable buttons
     * */

    data class Builder(
        val context: Context,
        val message: String,
        val subTextMessage: String = "",
        val listener: Listener? = null,
        val rightButtonText: String = "",
        val leftButtonText: String = "",
        val shouldShowRightBtn: Boolean = true,
        val shouldShowLeftBtn: Boolean = true,
        val leftBtnDrawable: Drawable? = null,
        val rightBtnDrawable: Drawable? = null,
        val leftBtnTextColor: Int? = null,
        val rightBtnTextColor: Int? = null,
        val isCancelable: Boolean = true,
        val isCancelableOnTouchOutside: Boolean = true
    ) {
        fun build() : CustomButtonsDialog {
            return CustomButtonsDialog(this)
        }

        /**
         * Returns the already shown dialog so the caller can keep the reference and dismiss it
         * later.
         */
        fun buildAndShow() : CustomButtonsDialog {
            val dialog = this.build()
            dialog.show()
            return dialog
        }
    }

    /**
     * The dialog calls onPositiveClick from the right button and onNegativeClick from the left,
     * each just before dismissing.
     */
    interface Listener {
        fun onNegativeClick()
        fun onPositiveClick()
    }

    val builder: Builder = builder

    /**
     * Runs during construction so the custom view and all button settings are in place before the
     * first show().
     */
    init {
        setupViews()
    }

    private fun setupViews() {
        val inflater = LayoutInflater.from(builder.context)
        // A transparent window lets the inflated layout's own background and shape be the visible
        // edge of the dialog.
        window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        val dialogView: View = inflater.inflate(R.layout.dialog_custom_buttons, null)
        setView(dialogView)

        //Setup Positive Button
        dialogView.findViewById<Button>(ViewIds.btnPositive)!!.apply {
            visibility = if (builder.shouldShowRightBtn) View.VISIBLE else View.GONE
            text = builder.rightButtonText
            // The default rightBtnDrawable is null, and assigning null clears any background the
            // layout gave the button.
            background = builder.rightBtnDrawable
            // Text colour is changed only when one is supplied; with null the layout's colour
            // stays.
            builder.rightBtnTextColor?.let {
                setTextColor(it)
            }
            setOnClickListener {
                builder.listener?.onPositiveClick()
                dismiss()
            }
        }

        //Setup negativeButton
        dialogView.findViewById<AppCompatButton>(ViewIds.btnNegative)!!.apply {
            visibility = if (builder.shouldShowLeftBtn) View.VISIBLE else View.GONE
            text = builder.leftButtonText
            background = builder.leftBtnDrawable
            builder.leftBtnTextColor?.let {
                setTextColor(it)
            }
            setOnClickListener {
                builder.listener?.onNegativeClick()
                dismiss()
            }
        }

        dialogView.findViewById<TextView>(ViewIds.tvSubMsg)!!.apply {
            // An empty subTextMessage (the default "") hides the sub-text view; any non-empty text
            // shows it.
            visibility = if(TextUtils.isEmpty(builder.subTextMessage)) View.GONE else View.VISIBLE
            text = builder.subTextMessage
        }

        dialogView.findViewById<TextView>(ViewIds.tvMessage)!!.apply {
            text = builder.message
        }

        setCancelable(builder.isCancelable)
        setCanceledOnTouchOutside(builder.isCancelableOnTouchOutside)
    }
}
