/*
 * Builds and shows a small modal dialog with a title, a description, a cancel label, a continue
 * button and a dismiss icon, all set through a mutable Builder. Each Builder setter stores one
 * value and returns the same Builder so calls can be chained. create hands that Builder itself to
 * the dialog, and onCreate then reads it to fill the layout and attach this dialog as click
 * listener on the three actions. onClick sends each click to the matching listener kept on the
 * Builder.
 */
package olx.com.delorean.view.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ui.ids.ViewIds
import com.norravia.pk.R

class ActionDialog(
    context: Context,
    private val builder: Builder
) : AppCompatDialog(context),
    View.OnClickListener {
    override fun onClick(view: View?) {
        // A null view or any id outside these three matches no branch, so the click is ignored;
        // each listener gets this dialog and 0 as the which argument.
        when (view?.id) {
            R.id.actionContinue ->
                builder.positiveListener?.onClick(this, 0)
            R.id.actionCancel ->
                builder.negativeListener?.onClick(this, 0)
            R.id.actionDismiss ->
                builder.dismissListener?.onClick(this, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_small_without_image)
        // The show callback runs inside onCreate, before any text or visibility has been applied
        // to the views.
        builder.callback?.onShow()
        // Values are read from the Builder only here, so Builder edits made after onCreate has run
        // do not reach the visible dialog.
        setCancelable(builder.cancelable)
        (findViewById<View>(ViewIds.labelTitle) as AppCompatTextView).text = builder.title
        (findViewById<View>(ViewIds.labelDescription) as AppCompatTextView).text = builder.description
        (findViewById<View>(ViewIds.actionCancel) as AppCompatTextView).text = builder.negativeText
        (findViewById<View>(ViewIds.actionContinue) as AppCompatButton).text = builder.positiveText
        (findViewById<View>(ViewIds.actionDismiss) as AppCompatImageView).visibility =
            if (builder.dismissVisible!!) View.VISIBLE else View.GONE
        (findViewById<View>(ViewIds.actionCancel) as AppCompatTextView).setOnClickListener(this)
        (findViewById<View>(ViewIds.actionDismiss) as AppCompatImageView).setOnClickListener(this)
        (findViewById<View>(ViewIds.actionContinue) as AppCompatButton).setOnClickListener(this)
        // The cancel listener is attached only when cancelable is true; with cancelable false, a
        // listener set on the Builder is never registered.
        if (builder.cancelable) {
            builder.cancelListener?.let { setOnCancelListener(it) }
        }
    }

    class Builder {
        @JvmField
        var title: String? = null
        @JvmField
        var description: String? = null
        @JvmField
        var cancelable = false
        @JvmField
        var positiveText: String? = null
        @JvmField
        var negativeText: String? = null
        @JvmField
        var callback: ShowCallback? = null
        @JvmField
        var positiveListener: DialogInterface.OnClickListener? = null
        @JvmField
        var negativeListener: DialogInterface.OnClickListener? = null
        @JvmField
        var dismissListener: DialogInterface.OnClickListener? = null
        @JvmField
        var cancelListener: DialogInterface.OnCancelListener? = null
        /**
         * init sets this to true; setDismissVisible accepts only a non-null Boolean, so null can
         * come only from writing the field directly, and onCreate's !! then throws.
         */
        @JvmField
        var dismissVisible: Boolean?

        fun setDescription(description: String): Builder {
            this.description = description
            return this
        }

        fun setDismissVisible(dismissVisible: Boolean): Builder {
            this.dismissVisible = dismissVisible
            return this
        }

        fun setPositiveText(positiveText: String): Builder {
            this.positiveText = positiveText
            return this
        }

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setCancelable(cancelable: Boolean): Builder {
            this.cancelable = cancelable
            return this
        }

        fun setNegativeText(negativeText: String): Builder {
            this.negativeText = negativeText
            return this
        }

        fun setPositiveListener(positiveListener: DialogInterface.OnClickListener?): Builder {
            this.positiveListener = positiveListener
            return this
        }

        fun setDismissListener(dismissListener: DialogInterface.OnClickListener?): Builder {
            this.dismissListener = dismissListener
            return this
        }

        fun setNegativeListener(negativeListener: DialogInterface.OnClickListener?): Builder {
            this.negativeListener = negativeListener
            return this
        }

        fun setCallback(callback: ShowCallback?): Builder {
            this.callback = callback
            return this
        }

        fun setCancelListener(cancelListener: DialogInterface.OnCancelListener?): Builder {
            this.cancelListener = cancelListener
            return this
        }

        /**
         * The dialog keeps this exact Builder, so setters called after create but before the first
         * show still take effect.
         */
        fun create(context: Context): ActionDialog {
            return ActionDialog(context, this)
        }

        init {
            dismissVisible = true
        }
    }

    /**
     * onShow is invoked from ActionDialog.onCreate.
     */
    interface ShowCallback {
        fun onShow()
    }
}
