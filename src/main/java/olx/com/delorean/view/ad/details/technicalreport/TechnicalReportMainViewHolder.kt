/*
 * Fills a section header row with the title, counts of OK and not-OK items in two badges, an
 * optional icon, and either an expand arrow or the section's summary text. Views are looked up by
 * id on every bind. The market code is read once per holder and is used for image URLs.
 */
package olx.com.delorean.view.ad.details.technicalreport

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.services.ServiceLocator
import app.ui.ids.ViewIds
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.common.entity.ad.TechnicalReportSection
import com.syletia.panamera.util.images.PanameraImageLoader
import olx.com.delorean.utils.ImageUtils2

class TechnicalReportMainViewHolder(val view: View) : RecyclerView.ViewHolder(view) {
    /**
     * Read once, when the holder is created.
     */
    private val marketCode = ServiceLocator.selectedMarket.getMarket().configuration.code

    /**
     * An item counts as OK only if it has exactly one value and its status equals "ok" ignoring
     * case; every other item counts as not OK. Example: items [status "OK" with 1 value, "ok" with
     * 2 values, "fail"] give (1, 2). Null items give (0, 0).
     */
    private fun countStatuses(section: TechnicalReportSection): Pair<Int, Int> {
        var okCount = 0
        var notOkCount = 0
        section.items?.forEach { item ->
            if (item.values != null && item.values!!.size == 1 && "ok".equals(item.status, ignoreCase = true)) {
                okCount++
            } else {
                notOkCount++ // All other items are counted as notOk
            }
        }
        return Pair(okCount, notOkCount)
    }

    /**
     * isSelected is read from the section at bind time, so the rebind after a click shows the
     * flipped arrow.
     */
    fun bind(technicalReportSection: TechnicalReportSection) {
        bindSection(technicalReportSection.isSelected, technicalReportSection)
    }

    private fun bindSection(isSelected: Boolean, section: TechnicalReportSection) {

        // Set the title of the section
        view.findViewById<TextView>(ViewIds.tv_title)!!.text = section.name

        // Count statuses and update widgets
        val statusCounts = countStatuses(section)

        view.findViewById<TextView>(ViewIds.okStatus)!!.text = statusCounts.first.toString()
// Show/hide and update "OK" status widget
        if (statusCounts.first > 0) {
            view.findViewById<FrameLayout>(ViewIds.okWidget)!!.visibility = View.VISIBLE
            view.findViewById<TextView>(ViewIds.okStatus)!!.text = statusCounts.first.toString()
        } else {
            view.findViewById<FrameLayout>(ViewIds.okWidget)!!.visibility = View.GONE
        }

// Show/hide and update "Not OK" status widget
        if (statusCounts.second > 0) {
            view.findViewById<FrameLayout>(ViewIds.notOkWidget)!!.visibility = View.VISIBLE
            view.findViewById<TextView>(ViewIds.notOkStatus)!!.text = statusCounts.second.toString()
        } else {
            view.findViewById<FrameLayout>(ViewIds.notOkWidget)!!.visibility = View.GONE
        }



        // Load the section icon when an image URI is present
        section.imageURI?.let {
            PanameraImageLoader.getLoader().loadImage(ImageUtils2.withWidth1xMode( marketCode,it),
                view.findViewById<ImageView>(ViewIds.iv_icon)!!)
        }

        // Update expand/collapse icon
        if (isSelected) {
            view.findViewById<ImageView>(ViewIds.iv_expand_collapse)!!.setImageResource(R.drawable.vd_up_arrow_dark)
        } else {
            view.findViewById<ImageView>(ViewIds.iv_expand_collapse)!!.setImageResource(R.drawable.vd_down_arrow_dark)
        }

        // Show either the expand/collapse icon or the status text based on the item list
        if (section.items.isNullOrEmpty()) {
            view.findViewById<ImageView>(ViewIds.iv_expand_collapse)!!.visibility = View.GONE
            view.findViewById<TextView>(ViewIds.tv_status)!!.visibility = View.VISIBLE
            view.findViewById<TextView>(ViewIds.tv_status)!!.text = section.summaryText
        } else {
            view.findViewById<ImageView>(ViewIds.iv_expand_collapse)!!.visibility = View.VISIBLE
            view.findViewById<TextView>(ViewIds.tv_status)!!.visibility = View.GONE
        }
    }
}
