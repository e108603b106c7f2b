/*
 * Builds a warning dialog with up to two buttons from an immutable Builder. Constructing
 * WarningDialog inflates the warning layout and copies the Builder's settings onto its views
 * during init, so the dialog is ready before it is shown. Button clicks report to the optional
 * ButtonListener and then dismiss the dialog.
 */
package app.ui.dialog

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import app.ui.ids.ViewIds
import com.norravia.pk.R
import olx.com.delorean.domain.utils.TextUtils

class WarningDialog(val builder: Builder) : AlertDialog(builder.context) {

    /**
     * Binding runs during construction, so the content view is set before the dialog can be shown.
     */
    init {
        bindViews()
    }

    private fun bindViews() {
        val layoutInflater = LayoutInflater.from(builder.context)
        val window = window
        // A transparent window background lets the inflated layout's own background give the
        // dialog its visible shape.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutView = layoutInflater.inflate(R.layout.dialog_custom_root_warning, null)
        setView(layoutView)
        // The !! throws if the layout has no view with this id. The right button is the positive
        // action: its click calls onPositiveClick, then dismisses.
        layoutView.findViewById<Button>(ViewIds.btnPositive)!!.apply {
            visibility = if (builder.shouldShowRightBtn) View.VISIBLE else View.GONE
            text = builder.rightButtonText
            // Only non-null drawable and colour overrides replace the layout's defaults.
            builder.rightBtnDrawable?.let { background = it }
            builder.rightBtnTextColor?.let(::setTextColor)
            setOnClickListener {
                builder.listener?.onPositiveClick()
                dismiss()
            }
        }
        // The left button is the negative action and is looked up as a TextView.
        layoutView.findViewById<TextView>(ViewIds.btnNegative)!!.apply {
            visibility = if (builder.shouldShowLeftBtn) View.VISIBLE else View.GONE
            text = builder.leftButtonText
            builder.leftBtnDrawable?.let { background = it }
            builder.leftBtnTextColor?.let(::setTextColor)
            setOnClickListener {
                builder.listener?.onNegativeClick()
                dismiss()
            }
        }
        layoutView.findViewById<TextView>(ViewIds.tvSubMsg)!!.apply {
            // The default subTextMessage is empty, so the second line stays GONE unless a caller
            // supplies text.
            visibility = if (TextUtils.isEmpty(builder.subTextMessage)) View.GONE else View.VISIBLE
            text = builder.subTextMessage
        }
        layoutView.findViewById<TextView>(ViewIds.tvMessage)!!.text = builder.message
        // Back-press cancelling and outside-touch cancelling are controlled separately.
        setCancelable(builder.isCancelable)
        setCanceledOnTouchOutside(builder.isCancelableOnTouchOutside)
    }

    /**
     * All settings are read-only, so a variant is made through the data class copy().
     */
    data class Builder(
        val context: Context,
        val message: String,
        val subTextMessage: String = "",
        val listener: ButtonListener? = null,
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
        fun create() = WarningDialog(this)
        /**
         * Inside apply, show() resolves to the dialog's own show, not this Builder function, so it
         * does not recurse. The shown dialog is returned.
         */
        fun show(): WarningDialog = create().apply { show() }
    }

    interface ButtonListener {
        fun onPositiveClick()
        fun onNegativeClick()
    }

}
