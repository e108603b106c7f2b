/*
 * Shows the dealer card of a meeting detail screen. The holder writes the dealer's profile name,
 * paints a fixed white card with black text and blue icons and chip, then picks the visible dealer
 * badge from the meeting's dealerType. bindMeeting sets default visibilities first, and
 * applyApprovedStyle ends by calling updateDealerVisibility, so the dealer type overrides those
 * defaults. The Context given to the constructor is used for every color, drawable and padding
 * lookup.
 */
package com.solrarel.ragnarok.meeting.detail.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.solrarel.ragnarok.R
import com.solrarel.ragnarok.DrawableIds
import com.solrarel.ragnarok.ViewIds
import com.solrarel.ragnarok.domain.entity.meeting.DealerType
import com.solrarel.ragnarok.domain.entity.meeting.MeetingInfo
import com.solrarel.ragnarok.meeting.detail.base.BaseRecyclerAdapter
import com.solrarel.ragnarok.meeting.detail.base.SingleItemAdapter
import com.solrarel.ragnarok.ui.utils.DimenUtils

class DealerDetailAdapter(val context: Context) :
    SingleItemAdapter<MeetingInfo, DealerDetailAdapter.DealerViewHolder>() {

    override fun getItemLayout() = R.layout.ragnarok_layout_b2c_dealer_detail

    override fun createViewHolder(view: View): DealerViewHolder {
        return DealerViewHolder(view)
    }

    override fun bindItem(holder: DealerViewHolder, item: MeetingInfo) {
        holder.bindMeeting(item)
    }

    inner class DealerViewHolder(view: View) : BaseRecyclerAdapter.ItemViewHolder(view) {

        private val layout: ConstraintLayout = view.findViewById(ViewIds.layout_b2c_dealer)!!
        private val dealerName: TextView = view.findViewById(ViewIds.tv_dealer_name)!!
        private val approvedDealerView: Group = view.findViewById(ViewIds.group_approved_dealer_view)!!
        private val autosIcon: ImageView = view.findViewById(ViewIds.iv_autos_icon_only)!!
        private val dealerIcon: ImageView = view.findViewById(ViewIds.iv_autos_icon_dealer)!!
        private val approvedTag: TextView = view.findViewById(ViewIds.tv_approved_dealer_tag)!!


        fun bindMeeting(meetingInfo: MeetingInfo) {
            // A missing conversation or profile gives a null name, which leaves the TextView
            // empty.
            dealerName.text = meetingInfo.conversation?.profile?.name
            // These are the defaults kept for any dealer type that updateDealerVisibility does not
            // handle: badge group shown and standalone autos icon hidden.
            autosIcon.visibility = View.GONE
            approvedDealerView.visibility = View.VISIBLE
            applyApprovedStyle(meetingInfo)
        }

        private fun applyApprovedStyle(meetingInfo: MeetingInfo) {
            layout.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
            dealerName.setTextColor(ContextCompat.getColor(context, R.color.black))

            // icons
            dealerIcon.setColorFilter(
                ContextCompat.getColor(context, R.color.ragnarok_autos_icon_blue)
            )
            autosIcon.setColorFilter(
                ContextCompat.getColor(context, R.color.ragnarok_autos_icon_blue)
            )

            // full blue chip
            approvedTag.setTextColor(
                ContextCompat.getColor(context, R.color.ragnarok_autos_icon_blue)
            )

            approvedTag.background = ContextCompat.getDrawable(
                context,
                DrawableIds.ragnarok_approved_dealer_blue_background
            )

            // Padding order is left, top, right, bottom: 10 on the sides and 5 above and below,
            // each converted by DimenUtils.toPx with this context.
            approvedTag.setPadding(
                    DimenUtils.toPx(context, 10),
                DimenUtils.toPx(context, 5),
                    DimenUtils.toPx(context, 10),
                DimenUtils.toPx(context, 5)
            )

            // visibility
            updateDealerVisibility(meetingInfo.dealerType)
        }

        /**
         * FRANCHISE shows the approved badge group and hides the autos icon, and AUTOS does the
         * reverse. A null or any other type changes nothing, leaving what bindMeeting set.
         */
        private fun updateDealerVisibility(dealerType: DealerType?) {
            if (dealerType == DealerType.FRANCHISE) {
                approvedDealerView.visibility = View.VISIBLE
                autosIcon.visibility = View.GONE
            } else if (dealerType == DealerType.AUTOS) {
                approvedDealerView.visibility = View.GONE
                autosIcon.visibility = View.VISIBLE
            }
        }
    }
}
