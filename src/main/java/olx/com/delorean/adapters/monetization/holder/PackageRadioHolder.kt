/*
 * Shows one package as a radio-button row, or as a "wait N days" row when the package skips the
 * free option. Only the radio button takes clicks, and each click reports the layout position
 * through PackageListener.onPackageClick. bind reads the days until the next free ad from the
 * AdItem and fills in the package details. It then checks the button only if the caller's
 * selectedPackagePosition matches this row. When nothing is selected yet (-1), the row at adapter
 * position 1 checks itself and reports onPackageSelected(1), so the caller can keep its selection
 * in step with the view.
 */
package olx.com.delorean.adapters.monetization.holder

import android.graphics.Paint
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.Guideline
import app.ui.ids.ViewIds
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.common.entity.ad.AdItem
import olx.com.delorean.adapters.holder.ClickableViewHolder
import olx.com.delorean.domain.monetization.listings.entity.Package
import olx.com.delorean.domain.monetization.listings.utils.MonetizationFeatureCodes
import olx.com.delorean.domain.monetization.listings.utils.calculateDiscountPercent
import olx.com.delorean.domain.monetization.listings.utils.comparePreviousPriceWithCurrentPrice
import olx.com.delorean.domain.monetization.listings.utils.getAmount
import olx.com.delorean.domain.monetization.listings.utils.getPreviousAmount
import olx.com.delorean.utils.DrawableUtils

class PackageRadioHolder(view: View, private val listener: PackageListener) : ClickableViewHolder(view) {

    init {
        // Only the radio button is wired for clicks; taps elsewhere on the row are not handled
        // here.
        itemView.findViewById<RadioButton>(ViewIds.packageRadioButton)!!.setOnClickListener(this)
        // The check icons do not depend on the item, so they are set once at construction rather
        // than on each bind.
        showCheckIcons()
    }

    private fun showCheckIcons() {
        // Gives both value-proposition labels the single-check drawable.
        DrawableUtils.setCompoundDrawablesFromRes(
            itemView.findViewById<TextView>(ViewIds.valueProposition3), 0, R.drawable.ic_single_check, 0, 0, 0
        )
        DrawableUtils.setCompoundDrawablesFromRes(
            itemView.findViewById<TextView>(ViewIds.valueProposition4), 0, R.drawable.ic_single_check, 0, 0, 0
        )
    }

    override fun onClick(view: View?) {
        listener.onPackageClick(layoutPosition, view)
        super.onClick(view)
    }

    fun bind(
        item: Package,
        status: MonetizationFeatureCodes,
        adItem: AdItem?,
        selectedPackagePosition: Int
    ) {
        // A missing ad, monetizable data, limits or day count all fall back to 0 days.
        val daysLeftToTopUpNextDay: Int = adItem?.adMonetizable?.limits?.nextFreeAdDays ?: 0
        // LIMIT and every other status currently bind in exactly the same way.
        when (status) {
            MonetizationFeatureCodes.LIMIT -> {
                bindPackageDetails(item, daysLeftToTopUpNextDay)

                // With nothing selected yet, the item at position 1 is preselected
                if (adapterPosition == 1 && selectedPackagePosition == -1) {
                    // Reporting position 1 lets the caller record the default, so later binds
                    // arrive with selectedPackagePosition 1 and not -1.
                    itemView.findViewById<RadioButton>(ViewIds.packageRadioButton)!!.isChecked = true
                    listener.onPackageSelected(1)
                } else {
                    // Rows that do not match the selection are explicitly unchecked, which clears
                    // state left on recycled holders.
                    itemView.findViewById<RadioButton>(ViewIds.packageRadioButton)!!.isChecked =
                        selectedPackagePosition == adapterPosition
                }
            }

            else -> {
                bindPackageDetails(item, daysLeftToTopUpNextDay)
                // Same default as above: with no selection (-1), row 1 checks itself and notifies
                // the listener.
                if (adapterPosition == 1 && selectedPackagePosition == -1) {
                    itemView.findViewById<RadioButton>(ViewIds.packageRadioButton)!!.isChecked = true
                    listener.onPackageSelected(1)
                } else {
                    itemView.findViewById<RadioButton>(ViewIds.packageRadioButton)!!.isChecked =
                        selectedPackagePosition == adapterPosition
                }
            }
        }
    }

    private fun bindPackageDetails(item: Package, daysLeftToTopUpNextDay: Int) {
        // isSkipFree is nullable; null counts as false and leads to the normal price layout.
        if (item.isSkipFree == true) {
            showWaitDuration(daysLeftToTopUpNextDay)
        } else {
            // Sets the guideline at 67% of the row width to leave room for prices; the wait layout
            // moves it to 100%.
            itemView.findViewById<Guideline>(ViewIds.guideline)!!.setGuidelinePercent(.67f)
            itemView.findViewById<TextView>(ViewIds.packageTitle)!!.text = item.name
            bindPrices(item)
            itemView.context?.let {
                itemView.findViewById<TextView>(ViewIds.discount_percent)!!.text = it.resources.getString(
                    R.string.discount_percent,
                    item.calculateDiscountPercent()
                )
            }
            // Only null hides the label; an empty string keeps it visible with no text.
            if (item.valueProposition == null) {
                itemView.findViewById<TextView>(ViewIds.valueProposition3)!!.visibility = View.GONE
            } else {
                itemView.findViewById<TextView>(ViewIds.valueProposition3)!!.visibility = View.VISIBLE
                itemView.findViewById<TextView>(ViewIds.valueProposition3)!!.text = item.valueProposition
            }
        }
    }

    /**
     * Hides every price view and the first value proposition, then turns the title into a wait
     * message. For example, 2 days selects the plural form for 2 and inserts 2; with no data the
     * count is 0. valueProposition4 is left visible.
     */
    private fun showWaitDuration(daysLeftToTopUpNextDay: Int) {
        itemView.findViewById<Guideline>(ViewIds.guideline)!!.setGuidelinePercent(1.0f)
        itemView.findViewById<TextView>(ViewIds.valueProposition3)!!.visibility = View.GONE
        itemView.findViewById<View>(ViewIds.discountBanner)!!.visibility = View.GONE
        itemView.findViewById<TextView>(ViewIds.originalPrice)!!.visibility = View.GONE
        itemView.findViewById<TextView>(ViewIds.strikeThroughPrice)!!.visibility = View.GONE
        itemView.findViewById<TextView>(ViewIds.packageTitle)!!.text = itemView.context.resources.getQuantityString(
            R.plurals.wait_duration_to_next_free_ad, daysLeftToTopUpNextDay, daysLeftToTopUpNextDay
        )
    }

    private fun bindPrices(item: Package) {
        val previousAmount = item.getPreviousAmount()
        val amount = item.getAmount()
        // A positive comparison shows the previous amount struck through, the banner and the
        // current amount; otherwise only the current amount shows.
        if (item.comparePreviousPriceWithCurrentPrice() > 0) {
            itemView.findViewById<TextView>(ViewIds.strikeThroughPrice)!!.text = previousAmount
            itemView.findViewById<TextView>(ViewIds.strikeThroughPrice)!!.visibility = View.VISIBLE
            // OR-ing adds strike-through and keeps any paint flags already set.
            itemView.findViewById<TextView>(ViewIds.strikeThroughPrice)!!.paintFlags =
                itemView.findViewById<TextView>(ViewIds.strikeThroughPrice)!!.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            itemView.findViewById<View>(ViewIds.discountBanner)!!.visibility = View.VISIBLE
            itemView.findViewById<TextView>(ViewIds.originalPrice)!!.apply {
                text = amount
                visibility = View.VISIBLE
            }
        } else {
            // Resets views a previously bound discounted item may have shown, since holders are
            // recycled.
            itemView.findViewById<View>(ViewIds.discountBanner)!!.visibility = View.GONE
            itemView.findViewById<TextView>(ViewIds.strikeThroughPrice)!!.visibility = View.GONE
            itemView.findViewById<TextView>(ViewIds.originalPrice)!!.text = amount
            itemView.findViewById<TextView>(ViewIds.originalPrice)!!.visibility = View.VISIBLE
        }
    }

    /**
     * onPackageClick reports user taps on the radio button; onPackageSelected reports the
     * automatic default selection made during bind.
     */
    interface PackageListener {
        fun onPackageClick(layoutPosition: Int, view: View?)
        fun onPackageSelected(position: Int)
    }
}
