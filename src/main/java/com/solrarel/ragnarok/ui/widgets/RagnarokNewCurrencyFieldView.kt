/*
 * Shows a numeric price entry with a currency symbol label, reformatting the text with thousand
 * separators as the user types and reporting the parsed value. Construction runs inflateView,
 * which inflates the layout, applies any android:maxLength given in XML and attaches the text
 * watcher and focus listener. setCurrency then stores the prefix, suffix and separator, and only
 * then sets the key listener and the symbol label, both of which are built from those fields. On
 * each edit, onTextChanged strips separators and symbols and sends a Long to OnOfferInputListener,
 * and afterTextChanged rewrites the field in locale format and moves the cursor to the end.
 */
package com.solrarel.ragnarok.ui.widgets

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.KeyListener
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.solrarel.ragnarok.ChatSdk
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.domain.utils.CurrencyUtils
import android.text.TextUtils
import com.solrarel.ragnarok.numeric.longOrZero

open class RagnarokNewCurrencyFieldView
@JvmOverloads
constructor(
    context: Context,
    val attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle), View.OnFocusChangeListener {

    // Namespace used to read the platform android:maxLength attribute straight from the
    // AttributeSet in inflateView.
    private val androidNamespace = "http://schemas.android.com/apk/res/android"
    // Limit the watcher uses to cut the text before formatting; truncation happens only while this
    // is above zero.
    private var maxLength = 0
    private var currencyPre = ""
    private var currencyPost = ""
    // Thousand separator used for formatting, for the characters the key listener accepts and for
    // stripping in onTextChanged; it stays empty until setCurrency is called.
    private var separatorThousand = ""
    private var onOfferInputListener: OnOfferInputListener? = null
    // Each read builds a new watcher, and it is read once in inflateView; afterTextChanged removes
    // and re-adds itself by reference, which matches because that same instance is the one
    // attached.
    private val contentWatcher: TextWatcher
        get() = object : TextWatcher {
            private var isUpdating = false

            // Empty text is left as it is. Otherwise the watcher detaches itself before setText so
            // the reformatted text does not run this method again, then reattaches, and the cursor
            // is placed after the last character so typing continues at the end.
            override fun afterTextChanged(s: Editable) {
                var contentText = s.toString()
                if (isUpdating) {
                    isUpdating = false
                }
                if (!TextUtils.isEmpty(contentText)) {
                    findViewById<EditText?>(R.id.edtContent)?.removeTextChangedListener(this)
                    // With maxLength 6, the text 1234567 becomes 123456 before formatting.
                    if(maxLength > 0 && contentText.length > maxLength){
                        contentText = contentText.substring(0,maxLength)
                    }
                    val formattedValue = CurrencyUtils.getFormattedValueWithLocale(
                        contentText,
                        separatorThousand,
                        ChatSdk.INSTANCE.configProvider.getLocale()
                    )
                    findViewById<EditText?>(R.id.edtContent)?.setText(formattedValue)
                    val textLength = findViewById<EditText?>(R.id.edtContent)?.text?.length
                    textLength?.let {
                        findViewById<EditText?>(R.id.edtContent)?.setSelection(it)
                    }
                    findViewById<EditText?>(R.id.edtContent)?.addTextChangedListener(this)
                }
            }

            // Runs before the reformat, so the price comes from the text as typed; separators,
            // dots, commas and currency symbols are removed, so 1.234 with separator "." gives
            // 1234, which longOrZero turns into the Long passed on.
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                isUpdating = true
                val contentValue = getText()
                    .replace(separatorThousand, "")
                    .replace(".", "")
                    .replace(",", "")
                    .replace(currencyPre, "")
                    .replace(currencyPost, "")
                    .trim()
                getOnOfferInputListener()?.onPriceChanged(contentValue.longOrZero())
            }

            override fun beforeTextChanged(
                charSequence: CharSequence,
                i: Int,
                i1: Int,
                i2: Int
            ) {
            }
        }

    // Built on each read from the current separator, so configureEditText must run again after the
    // separator changes; with "," only digits and commas can be typed.
    private val keyListener: KeyListener
        get() = DigitsKeyListener.getInstance("0123456789$separatorThousand")

    // Replaces the whole filter array with one length filter, so any filters set on the field
    // earlier are dropped.
    private fun setEditTextMaxLength(length: Int) {
        val filterArray = arrayOfNulls<InputFilter>(1)
        filterArray[0] = InputFilter.LengthFilter(length)
        findViewById<EditText?>(R.id.edtContent)?.filters = filterArray
    }

    val formattedValueWithCurrency: String
        get() = CurrencyUtils.getFormattedValueWithCurrency(getText(), currencyPre, currencyPost, separatorThousand)

    // Walks start forward past characters up to and including space, then end backward the same
    // way, and keeps what lies between; "  1.500 " gives "1.500", and empty text skips the loop
    // and returns an empty string.
    fun getText(): String {
        var contentString = findViewById<EditText?>(R.id.edtContent)?.text.toString()
        var start = 0
        var end = contentString.length - 1

        // Trims leading and trailing characters up to ' '
        var startFlag = 0
        while (start <= end) {
            var value: Boolean
            val index = if (startFlag == 0) start else end
            value = contentString[index] <= ' '
            if (startFlag == 0) {
                if (!value) startFlag = 1 else start++
            } else {
                if (!value) break else end--
            }
        }
        contentString = contentString.subSequence(start, end + 1).toString()
        return contentString
    }

    // Keeps only ASCII digits, so 1.234,50 becomes 123450; separators, decimal marks and symbols
    // are all dropped.
    fun getTextWithOutSeperator(): String {
        var contentString = findViewById<EditText?>(R.id.edtContent)?.text.toString()
        contentString = contentString.replace("[^0-9]".toRegex(), "")
        return contentString
    }

    // Reports true only when the changed view is edtContent and it now holds focus; a null view or
    // any other view reports false.
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        val viewIdValue: Int = view?.id ?: 0
        if (viewIdValue == R.id.edtContent) {
            if (view?.hasFocus() == true)
                onOfferInputListener?.onFocusChanged(true)
            else
                onOfferInputListener?.onFocusChanged(false)
        } else {
            onOfferInputListener?.onFocusChanged(false)
        }
    }

    fun setCurrencySymbolColor(isTransparent: Boolean) {
        if (isTransparent) {
            findViewById<TextView>(R.id.tvCurrencySymbol)!!.setTextColor(
                resources.getColor(R.color.text_color_primary_dark_80_transparent)
            )
        } else {
            findViewById<TextView>(R.id.tvCurrencySymbol)!!.setTextColor(
                resources.getColor(R.color.textColorPrimaryDark)
            )
        }
    }

    fun setEditTextEnabled(enabled: Boolean) {
        findViewById<EditText>(R.id.edtContent)!!.isEnabled = enabled
    }

    fun setFocusOnEditText(focus: Boolean) {
        if (focus) {
            findViewById<EditText>(R.id.edtContent)!!.requestFocus()
        } else {
            findViewById<EditText>(R.id.edtContent)!!.clearFocus()
        }
    }

    fun getOnOfferInputListener(): OnOfferInputListener? {
        return onOfferInputListener
    }

    fun setOnOfferInputListener(onOfferInputListener: OnOfferInputListener?) {
        this.onOfferInputListener = onOfferInputListener
    }

    fun setPriceHint(text: String) {
        findViewById<EditText?>(R.id.edtContent)?.hint = text
        findViewById<EditText?>(R.id.edtContent)?.setHintTextColor(
            resources.getColor(R.color.text_color_primary_dark_80_transparent)
        )
    }

    fun setText(text: String) {
        findViewById<EditText?>(R.id.edtContent)?.setText(text)
    }

    // Called from setCurrency after the separator is stored, because the key listener reads it.
    private fun configureEditText() {
        findViewById<EditText>(R.id.edtContent)!!.keyListener = this.keyListener
        // setRawInputType only picks the number keyboard, so the separator key listener stays.
        findViewById<EditText?>(R.id.edtContent)?.setRawInputType(
            InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_FLAG_SIGNED)
    }

    // Runs from init; the layout must be inflated first because every later step looks up
    // edtContent. An android:maxLength of zero or below, or a missing one (read as -1), leaves the
    // field without a length filter.
    fun inflateView() {
        inflate(context, R.layout.ragnarok_new_view_currency, this)
        val maxLength = attrs?.getAttributeIntValue(androidNamespace, "maxLength", -1)
        if (maxLength != null && maxLength > 0) {
            setEditTextMaxLength(maxLength)
        }
        applyAttributes(attrs)
        findViewById<EditText>(R.id.edtContent)!!.addTextChangedListener(contentWatcher)
        findViewById<EditText>(R.id.edtContent)!!.onFocusChangeListener = this
    }

    protected fun updateCurrencyLabel() {
        val currencyLabel: String =
            CurrencyUtils.getCurrencyLabel(currencyPre, currencyPost)
        findViewById<TextView>(R.id.tvCurrencySymbol)!!.text = currencyLabel
    }

    // The fields are assigned before the two calls because configureEditText and
    // updateCurrencyLabel both read them.
    fun setCurrency(currencyPre: String, currencyPost: String, separatorThousand: String) {
        this.currencyPre = currencyPre
        this.currencyPost = currencyPost
        this.separatorThousand = separatorThousand
        configureEditText()
        updateCurrencyLabel()
    }

    fun applyAttributes(attrs: AttributeSet?) {
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PostingTextFieldView)
            typedArray.getString(R.styleable.PostingTextFieldView_hintBelowField)
            typedArray.recycle()
        }
    }

    // Same filter replacement as setEditTextMaxLength, available after construction.
    fun setMaxLength(maxLength: Int) {
        setEditTextMaxLength(maxLength)
    }

    fun toggleKeyboard(opened: Boolean) {
        val imm = findViewById<EditText>(R.id.edtContent)!!.context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager?
        if (opened) {
            // showSoftInput only opens the keyboard, so a keyboard that is already showing stays
            // open.
            imm?.showSoftInput(findViewById<EditText>(R.id.edtContent), 0)
        } else {
            imm?.hideSoftInputFromWindow(windowToken, 0)
        }
    }

    // Host callback: onPriceChanged gets the digits-only value on each edit, and onFocusChanged
    // follows the focus of edtContent.
    interface OnOfferInputListener {
        fun onPriceChanged(offerPrice: Long)
        fun onFocusChanged(hasFocus: Boolean)
    }

    // Placed after the property initializers, which Kotlin runs in declaration order, so the
    // fields already hold their defaults when inflateView runs.
    init {
        inflateView()
    }
}
