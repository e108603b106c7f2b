/*
 * Renders one editable user-detail field from a UserDetailFieldEntity and reports the user's edits
 * back through FieldValueChangeListener. bind stores the entity and listener, then sets the title,
 * the value's text and enabled state, the status icon, the error text and the country code, and
 * finally installs the focus listener. The entity is shared mutable state: the text watcher writes
 * typed text into entity.value, replaces entity.error and refreshes the error and icon views, so
 * each listener callback receives the latest input. Focus changes report when editing starts and
 * ends.
 */
package olx.com.pelronix.presentation.booking.view

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.DrawableIds
import app.resources.R.layout as Layout
import olx.com.pelronix.domain.data.booking.entities.userdetail.UserDetailFieldEntity

class UserDetailFieldView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * inflate(resource, this) attaches the layout to this view and returns this as the root, so
     * every findViewById on view searches this view's own children.
     */
    private var view: View
    private lateinit var layoutInflater: LayoutInflater

    /**
     * Stays null until bind; the helpers below then read it as no error, verification required and
     * not verified.
     */
    private var entity: UserDetailFieldEntity? = null
    private val errorMessage: String = ""
    private var listener: FieldValueChangeListener? = null

    init {
        layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        view = layoutInflater.inflate(Layout.user_detail_text_field_layout, this)
    }

    /**
     * The error text appears only when the error is non-empty and verification is required; for
     * example, error "x" with isVerificationRequired false hides the text.
     */
    private fun updateErrorVisibility() {
        if (hasError()) {
            if (isVerificationRequired()) {
                view.findViewById<AppCompatTextView>(app.resources.ViewIds.field_error)!!
                    .visibility = View.VISIBLE
                view.findViewById<AppCompatTextView>(app.resources.ViewIds.field_error)!!
                    .text = entity?.error
            } else {
                view.findViewById<AppCompatTextView>(app.resources.ViewIds.field_error)!!
                    .visibility = View.GONE
            }
        } else {
            view.findViewById<AppCompatTextView>(app.resources.ViewIds.field_error)!!
                .visibility = View.GONE
        }
    }

    /**
     * The error icon takes precedence over the check mark; the check mark needs both verification
     * required and verified, and in any other case the icon is hidden.
     */
    private fun updateSelectedIcon() {
        if (hasError()) {
            view.findViewById<AppCompatImageView>(app.resources.ViewIds.selectedIconView)!!
                .visibility = View.VISIBLE
            view.findViewById<AppCompatImageView>(app.resources.ViewIds.selectedIconView)!!
                .setImageResource(DrawableIds.ic_autos_posting_phone_error)
        } else {
            if (isVerificationRequired() && isVerified()) {
                view.findViewById<AppCompatImageView>(app.resources.ViewIds.selectedIconView)!!
                    .visibility = View.VISIBLE
                view.findViewById<AppCompatImageView>(app.resources.ViewIds.selectedIconView)!!
                    .setImageResource(DrawableIds.attribute_selected_mark)
            } else {
                view.findViewById<AppCompatImageView>(app.resources.ViewIds.selectedIconView)!!
                    .visibility = View.GONE
            }
        }
    }

    /**
     * A verified field shows its title through the verified-title format string; otherwise it
     * shows the raw title.
     */
    private fun bindTitle() {
        view.findViewById<AppCompatTextView>(app.resources.ViewIds.field_title)!!
            .visibility = View.VISIBLE
        if (isVerified()) {
            view.findViewById<AppCompatTextView>(app.resources.ViewIds.field_title)!!.text =
                view.context.getString(
                    app.resources.StringResources.user_detail_verified_title,
                    entity?.title
                )
        } else {
            view.findViewById<AppCompatTextView>(app.resources.ViewIds.field_title)!!.text =
                entity?.title
        }
    }

    /**
     * Removing before adding keeps repeated binds from stacking duplicate watchers on the same
     * EditText.
     */
    private fun bindValue() {
        view.findViewById<AppCompatEditText>(app.resources.ViewIds.field_value)!!
            .removeTextChangedListener(textWatcher)
        view.findViewById<AppCompatEditText>(app.resources.ViewIds.field_value)!!
            .addTextChangedListener(textWatcher)

        // Enabled when there is an error, or when verification is required but not yet done;
        // disabled when verified or when verification is not required. Only the error case uses
        // the error background.
        if (hasError()) {
            view.findViewById<AppCompatEditText>(app.resources.ViewIds.field_value)!!.isEnabled = true
            view.findViewById<AppCompatEditText>(app.resources.ViewIds.field_value)!!.background =
                view.context.resources.getDrawable(
                    DrawableIds.autos_posting_bg_phone_number_error
                )
        } else {
            if (isVerificationRequired()) {
                if (isVerified()) {
                    view.findViewById<AppCompatEditText>(app.resources.ViewIds.field_value)!!.isEnabled =
                        false
                    view.findViewById<AppCompatEditText>(app.resources.ViewIds.field_value)!!.background =
                        view.context.resources.getDrawable(
                            DrawableIds.bg_attribute_field_default
                        )
                } else {
                    view.findViewById<AppCompatEditText>(app.resources.ViewIds.field_value)!!.isEnabled =
                        true
                    view.findViewById<AppCompatEditText>(app.resources.ViewIds.field_value)!!.background =
                        view.context.resources.getDrawable(
                            DrawableIds.bg_attribute_field_default
                        )
                }
            } else {
                view.findViewById<AppCompatEditText>(app.resources.ViewIds.field_value)!!.isEnabled =
                    false
                view.findViewById<AppCompatEditText>(app.resources.ViewIds.field_value)!!.background =
                    view.context.resources.getDrawable(
                        DrawableIds.bg_attribute_field_default
                    )
            }
        }

        // The watcher is attached at this point, so setText runs it: a non-empty value overwrites
        // entity.error with errorMessage, and afterTextChanged calls listener.onFieldValueChange
        // during bind.
        if (entity?.value != null && entity?.value!!.isNotEmpty()) {
            view.findViewById<AppCompatEditText>(app.resources.ViewIds.field_value)!!
                .setText(entity?.value)
        } else {
            // The watcher is detached while clearing, so emptying the field neither rewrites
            // entity.value nor notifies the listener. The hint and input type are set only in this
            // branch.
            view.findViewById<AppCompatEditText>(app.resources.ViewIds.field_value)!!
                .removeTextChangedListener(textWatcher)
            view.findViewById<AppCompatEditText>(app.resources.ViewIds.field_value)!!
                .setText("")
            view.findViewById<AppCompatEditText>(app.resources.ViewIds.field_value)!!
                .addTextChangedListener(textWatcher)
            view.findViewById<AppCompatEditText>(app.resources.ViewIds.field_value)!!
                .setHint(entity?.hint)
            applyInputType()
        }
        // Puts the cursor after the last character, but only when the field can be edited.
        if (view.findViewById<AppCompatEditText>(app.resources.ViewIds.field_value)!!.text != null &&
            view.findViewById<AppCompatEditText>(app.resources.ViewIds.field_value)!!.isEnabled
        ) {
            view.findViewById<AppCompatEditText>(app.resources.ViewIds.field_value)!!
                .setSelection(
                    view.findViewById<AppCompatEditText>(app.resources.ViewIds.field_value)!!.text
                        .toString().length
                )
        }
        // Runs before attachFocusListener, so on the first bind no focus listener hears this focus
        // loss.
        if (entity != null && entity!!.shouldClearFocus) {
            clearValueFocus()
        }
    }

    /**
     * A null or unrecognised type leaves the current input type unchanged; "name" and "email" both
     * get plain text.
     */
    private fun applyInputType() {
        when (entity?.type) {
            "phone_number" -> {
                view.findViewById<AppCompatEditText>(app.resources.ViewIds.field_value)!!
                    .inputType = InputType.TYPE_CLASS_NUMBER
            }
            "name" -> {
                view.findViewById<AppCompatEditText>(app.resources.ViewIds.field_value)!!
                    .inputType = InputType.TYPE_CLASS_TEXT
            }
            "email" -> {
                view.findViewById<AppCompatEditText>(app.resources.ViewIds.field_value)!!
                    .inputType = InputType.TYPE_CLASS_TEXT
            }
        }
    }


    /**
     * Initialised after the init block, which is safe only because the watcher is first used from
     * bind, after construction.
     */
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        // Runs only for non-empty text, so deleting all the text leaves any current error as it
        // is.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // Typing clears the current error message
            if (s != null && s.isNotEmpty()) {
                entity?.error = errorMessage
                updateErrorVisibility()
                updateSelectedIcon()
            }
        }

        // Runs on every change, including deletions, so entity.value always follows the field
        // before the listener is notified.
        override fun afterTextChanged(s: Editable?) {
            entity?.value = s.toString()
            listener?.onFieldValueChange(entity)
        }
    }

    /**
     * Each bind replaces the single focus listener. The lambda reads the entity and listener
     * fields when focus changes, not when it is created.
     */
    private fun attachFocusListener() {
        view.findViewById<AppCompatEditText>(app.resources.ViewIds.field_value)!!
            .onFocusChangeListener = View.OnFocusChangeListener { view, b ->
            val fieldView = view as AppCompatEditText
            entity?.let {
                if (b) {
                    // With shouldClearFocus set, gaining focus does not report an edit start.
                    if (!it.shouldClearFocus) {
                        listener?.onFieldValueChangeStart(entity)
                    }
                } else {
                    // Losing focus with an empty field reports nothing.
                    if (!fieldView.text.isNullOrEmpty())
                        listener?.onFieldValueChangeComplete(entity)
                }
            }

        }
    }

    /**
     * A null error and an empty error both count as no error.
     */
    private fun hasError(): Boolean {
        return entity?.error != null && entity?.error!!.isNotEmpty()
    }

    /**
     * Treated as required when no entity is bound.
     */
    private fun isVerificationRequired(): Boolean {
        return entity?.isVerificationRequired ?: true
    }

    private fun isVerified(): Boolean {
        return entity?.isVerified ?: false
    }

    /**
     * With no entity bound, the country code's visibility is left as it was.
     */
    private fun bindCountryCode() {
        if (entity != null) {
            if (entity?.countryCode == null || entity?.countryCode!!.isEmpty()) {
                view.findViewById<AppCompatTextView>(app.resources.ViewIds.field_country_code)!!.visibility =
                    View.GONE
            } else {
                view.findViewById<AppCompatTextView>(app.resources.ViewIds.field_country_code)!!.visibility =
                    View.VISIBLE
                view.findViewById<AppCompatTextView>(app.resources.ViewIds.field_country_code)!!.text =
                    entity?.countryCode
            }
        }
    }

    /**
     * bindValue runs before the icon and error updates because its setText can change
     * entity.error; the later calls then show the final state.
     */
    fun bind(entity: UserDetailFieldEntity, listener: FieldValueChangeListener?) {
        this.listener = listener
        this.entity = entity
        bindTitle()
        bindValue()
        updateSelectedIcon()
        updateErrorVisibility()
        bindCountryCode()
        attachFocusListener()
    }

    /**
     * Public so that callers can drop focus from outside; it does nothing when the field is not
     * focused.
     */
    fun clearValueFocus() {
        if (view.findViewById<AppCompatEditText>(app.resources.ViewIds.field_value)!!.hasFocus()) {
            view.findViewById<AppCompatEditText>(app.resources.ViewIds.field_value)!!.clearFocus()
        }
    }

    /**
     * Start is reported on focus gain, Change on every text change, and Complete on focus loss
     * with non-empty text; every call receives the same mutable entity that this view edits.
     */
    interface FieldValueChangeListener {
        fun onFieldValueChangeStart(entity: UserDetailFieldEntity?)
        fun onFieldValueChange(entity: UserDetailFieldEntity?)
        fun onFieldValueChangeComplete(entity: UserDetailFieldEntity?)
    }
}
