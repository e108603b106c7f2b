/*
 * Shows a content view as a drop-down PopupWindow under an anchor view, configured through a
 * fluent Builder. The Builder fills one mutable Params object, and create() hands that same object
 * to NudgePopup, so setter calls made after create() still reach the popup. show() applies the
 * content view and size to the PopupWindow and displays it. It then fills the title and message
 * and wires the CTA, close-icon and overlay click handlers. Clicks report back through
 * Popup.ClickListener, with the popup itself as the dialog argument.
 */
package app.ui.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import com.norravia.pk.R

class NudgePopup private constructor(context: Context, val params: Builder.Params) : Popup {

    /**
     * The popup starts with MATCH_PARENT width and WRAP_CONTENT height, and show() overwrites both
     * from Params.
     */
    private val popup: PopupWindow = PopupWindow(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    /**
     * These values become the which argument of the click listeners: width for the CTA and height
     * for the close icon. Because the two values differ, a listener can tell the buttons apart.
     */
    private val width: Int = ViewGroup.LayoutParams.MATCH_PARENT
    private val height: Int = ViewGroup.LayoutParams.WRAP_CONTENT

    /**
     * Each lookup is null-safe, so a content view that lacks one of these ids, or a missing
     * content view, just skips that binding.
     */
    private fun bindButtons() {
        val contentView = params.contentView

        contentView?.findViewById<Button>(R.id.btn_nudge_cta)?.apply {
            // Without a text, the button keeps the layout's label.
            params.positiveButtonText?.let { text = it }
            setOnClickListener {
                params.positiveButtonListener?.onClick(this@NudgePopup, this@NudgePopup.width)
            }
        }

        contentView?.findViewById<ImageView>(R.id.iv_nudge_close)?.apply {
            // 0 is the Params default and means no icon, which leaves the layout's image in place.
            params.negativeButtonIcon?.takeIf { it != 0 }?.let { setImageResource(it) }
            setOnClickListener {
                params.negativeButtonListener?.onClick(this@NudgePopup, this@NudgePopup.height)
            }
        }

        // With the default Params, isCancelable is true, so tapping the overlay closes the popup
        // without calling any listener.
        contentView?.findViewById<View>(R.id.overlay)?.setOnClickListener {
            if (params.isCancelable) {
                close()
            }
        }
    }

    val isShowing: Boolean
        get() = popup.isShowing

    fun show() {
        // The guard makes repeated show() calls do nothing while the popup is visible.
        if (!popup.isShowing) {
            popup.apply {
                contentView = params.contentView
                width = params.dialogWidth
                height = params.dialogHeight
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                showAsDropDown(params.anchorView)
            }
            // Text and listeners are set after showing and act on the content view that is now
            // displayed.
            params.title?.let { params.contentView?.findViewById<TextView>(R.id.tv_nudge_title)?.text = it }
            params.message?.let { params.contentView?.findViewById<TextView>(R.id.tv_nudge_desc)?.text = it }
            bindButtons()
        }
    }


    /**
     * dismiss fulfils Popup. close makes the same call and is what the overlay click uses.
     */
    override fun dismiss() = popup.dismiss()

    fun close() = popup.dismiss()

    class Builder(private val context: Context) {

        // Each Builder has one Params instance. Every setter changes it and returns this for
        // chaining.
        private val params: Params = Params()

        fun setNegativeButton(iconRes: Int, clickListener: Popup.ClickListener): Builder {
            params.apply {
                negativeButtonIcon = iconRes
                negativeButtonListener = clickListener
            }
            return this
        }

        // Strings are resolved from resources at once, using the Builder's context.
        fun setPositiveButton(titleRes: Int, clickListener: Popup.ClickListener): Builder {
            params.apply {
                positiveButtonText = context.getString(titleRes)
                positiveButtonListener = clickListener
            }
            return this
        }

        fun setDialogHeight(dialogHeight: Int): Builder {
            params.dialogHeight = dialogHeight
            return this
        }

        fun setMessage(messageRes: Int): Builder {
            params.message = context.getString(messageRes)
            return this
        }

        fun setTitle(titleRes: Int): Builder {
            params.title = context.getString(titleRes)
            return this
        }

        fun setContentView(layoutRes: Int): Builder {
            // With no parent, the root's layout_ attributes are not applied, and the size set in
            // show() governs.
            params.contentView = LayoutInflater.from(context).inflate(layoutRes, null)
            return this
        }

        // gravity is stored, but show() positions the popup with showAsDropDown relative to the
        // anchor.
        fun setGravity(gravity: Int): Builder {
            params.gravity = gravity
            return this
        }

        fun setAnchorView(anchorView: ViewGroup): Builder {
            params.anchorView = anchorView
            return this
        }

        fun create(): NudgePopup = NudgePopup(context, params)

        // The var fields are filled by Builder setters. The val fields keep their defaults because
        // no setter assigns them.
        data class Params(
            var title: String? = null,
            var message: String? = null,
            var positiveButtonText: String? = null,
            var positiveButtonListener: Popup.ClickListener? = null,
            var negativeButtonIcon: Int? = 0,
            var negativeButtonListener: Popup.ClickListener? = null,
            var contentView: View? = null,
            var anchorView: ViewGroup? = null,
            var gravity: Int = Gravity.TOP,
            val isCancelable: Boolean = true,
            val onCancelListener: Popup.CancelListener? = null,
            val onDismissListener: Popup.DismissListener? = null,
            val onShowListener: Popup.ShowListener? = null,
            val dialogWidth: Int = WindowManager.LayoutParams.MATCH_PARENT,
            var dialogHeight: Int = WindowManager.LayoutParams.WRAP_CONTENT,
        )

    }
}
