/*
 * A posting text field that can show a call-to-action text badge as its end icon. initView
 * installs the badge and stores the teal colour as a hex string. setAction later shows or hides
 * the badge, letting the text wrap while it shows and keeping it single-line while it is hidden.
 */
package olx.com.delorean.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import butterknife.ButterKnife
import com.google.android.material.textfield.TextInputLayout
import com.norravia.pk.R
import olx.com.delorean.view.posting.TextDrawable

class PostingTextViewWithButton @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = 0
) : PostingTextFieldView(context, attrs, defStyle) {

    /**
     * Set in initView and read by setAction, so calling setAction before initView throws for an
     * uninitialized lateinit.
     */
    lateinit var colorStr: String

    override fun initView() {
        super.initView()
        ButterKnife.bind(this)
        // Integer hex of the ARGB colour, parsed back by Color.parseColor each time the badge is
        // built.
        colorStr = "#" + Integer.toHexString(ContextCompat.getColor(context, R.color.dark_teal))

        textInputLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
        val text: String = context.getString(R.string.posting_auto_suggest_popup_ad_title_cta)
        val iconBgColor: Int = Color.parseColor(colorStr)
        textInputLayout.endIconDrawable = TextDrawable(text, iconBgColor)
    }

    fun setAction(shouldShow: Boolean) {
        if (shouldShow) {
            textInputLayout.endIconMode = TextInputLayout.END_ICON_CUSTOM
            val text: String = context.getString(R.string.posting_auto_suggest_popup_ad_title_cta)
            val iconBgColor: Int = Color.parseColor(colorStr)
            textInputLayout.endIconDrawable = TextDrawable(text, iconBgColor)
            edtContent.isSingleLine = false
        } else {
            textInputLayout.endIconMode = TextInputLayout.END_ICON_NONE
            edtContent.isSingleLine = true
        }
    }

    override fun getLayoutResource() = R.layout.view_delorean_posting_textview_with_cta
}
