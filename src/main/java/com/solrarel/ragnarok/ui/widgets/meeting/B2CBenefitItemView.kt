/*
 * Displays one benefit row: a label whose first word is bold and an optional icon, inflated from a
 * layout into this ConstraintLayout. setB2CMeetingBenefits stores the attributes and rebinds the
 * child views at once, so the row shows no data until it is called.
 */
package com.solrarel.ragnarok.ui.widgets.meeting

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.ViewIds
import com.solrarel.ragnarok.domain.utils.meetings.B2CMeetingBenefitsAttributes

class B2CBenefitItemView @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Read only by bindData. It stays null until the first setB2CMeetingBenefits call.
     */
    private var benefitsAttributes: B2CMeetingBenefitsAttributes? = null

    init {
        inflateView()
    }

    private fun inflateView() {
        inflate(context, R.layout.ragnarok_b2c_benefit_item, this)
    }

    private fun bindData() {
        // A null title gives an empty list here and takes the else branch. Otherwise the first
        // word's length sets the span end, so "Free expert call" bolds characters 0 to 4, which is
        // "Free".
        val splitData = benefitsAttributes?.benefitTitle?.split(" ").orEmpty()
        if (splitData?.isNotEmpty() == true) {
            // Bold the first word of the title
            val stringBuilder = SpannableStringBuilder(benefitsAttributes?.benefitTitle)
            stringBuilder.setSpan(StyleSpan(Typeface.BOLD), 0, splitData[0].length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            findViewById<TextView>(ViewIds.tv_item_label)!!.text = stringBuilder
        } else {
            findViewById<TextView>(ViewIds.tv_item_label)!!.text = benefitsAttributes?.benefitTitle
        }
        // With no icon, the ImageView keeps whatever image it already had.
        benefitsAttributes?.benefitIcon?.let {
            findViewById<ImageView>(ViewIds.iv_item_icon)!!.setImageResource(it)
        }
    }

    fun setB2CMeetingBenefits(b2CMeetingBenefitsAttributes: B2CMeetingBenefitsAttributes) {
        this.benefitsAttributes = b2CMeetingBenefitsAttributes
        bindData()
    }
}
