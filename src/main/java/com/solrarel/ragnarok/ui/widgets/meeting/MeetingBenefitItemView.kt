/*
 * Displays one numbered meeting benefit with a title, description, optional icon and divider, from
 * a layout inflated into this ConstraintLayout. setMeetingBenefits stores the attributes and
 * rebinds every child in one pass.
 */
package com.solrarel.ragnarok.ui.widgets.meeting

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.ViewIds
import com.solrarel.ragnarok.domain.utils.meetings.MeetingBenefitsAttributes

class MeetingBenefitItemView @JvmOverloads constructor(context: Context, val attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        ConstraintLayout(context, attrs, defStyleAttr) {

    private var attributes: MeetingBenefitsAttributes? = null

    init {
        inflateView()
    }

    private fun inflateView() {
        inflate(context, R.layout.ragnarok_meeting_benefits_item, this)
    }

    private fun bindData() {
        // When the attributes are null, all three labels receive null text.
        findViewById<TextView>(ViewIds.tvSerialNumber)!!.text = attributes?.serialNumber
        findViewById<TextView>(ViewIds.tvMeetingBenefitTitle)!!.text = attributes?.benefitTitle
        findViewById<TextView>(ViewIds.tvMeetingBenefitDescription)!!.text = attributes?.benefitDescription
        // Without an icon, the previous image stays in place.
        attributes?.benefitIcon?.let {
            findViewById<ImageView>(ViewIds.ivBenefitIcon)!!.setImageResource(it)
        }
        // The divider is hidden whenever the attributes or their dividerVisibility are null.
        // Otherwise the supplied visibility constant is applied unchanged.
        findViewById<View>(ViewIds.viewDividerMeeting)!!.visibility = attributes?.dividerVisibility ?: View.GONE
    }

    fun setMeetingBenefits(meetingBenefitsAttributes: MeetingBenefitsAttributes) {
        this.attributes = meetingBenefitsAttributes
        bindData()
    }
}
