/*
 * Shows one package as a checkbox row and toggles its selection on tap. bind sets the checkbox,
 * the ad-count label, the price labels and the discount text from the Package. onClick flips the
 * checkbox itself, reports the row's layout position to the optional SelectionListener, then runs
 * the base click handling. The checked state is held only by the checkbox view, so a recycled
 * holder shows the right state only after bind resets it from item.isChecked.
 */
package olx.com.delorean.adapters.monetization.holder

import android.graphics.Paint
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.norravia.pk.R
import app.ui.ids.ViewIds
import olx.com.delorean.adapters.holder.ClickableViewHolder
import olx.com.delorean.domain.monetization.listings.entity.Package
import olx.com.delorean.domain.monetization.listings.utils.calculateDiscountPercent
import olx.com.delorean.domain.monetization.listings.utils.comparePreviousPriceWithCurrentPrice
import olx.com.delorean.domain.monetization.listings.utils.getAmount
import olx.com.delorean.domain.monetization.listings.utils.getPreviousAmount

class PackageCheckHolder(view: View, private val listener: SelectionListener?) : ClickableViewHolder(view) {

    init {
        // The whole row is the click target, so a tap anywhere on it toggles the checkbox.
        itemView.setOnClickListener(this)
    }

    private fun bindPriceLabels(item: Package) {
        val previousAmount = item.getPreviousAmount()
        val amount = item.getAmount()
        // A positive comparison shows the previous amount struck through beside the current
        // amount, plus the discount banner; otherwise only the current amount shows.
        if (item.comparePreviousPriceWithCurrentPrice() > 0) {
            itemView.findViewById<TextView>(ViewIds.discountedPrice)!!.apply {
                context?.let {
                    setTextColor(ContextCompat.getColor(it, R.color.textColorSecondaryDark))
                }
                // OR-ing adds strike-through and keeps the paint flags already set.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                text = previousAmount
                visibility = View.VISIBLE

            }
            itemView.findViewById<View>(ViewIds.discountBanner)!!.visibility = View.VISIBLE
            itemView.findViewById<TextView>(ViewIds.originalPrice)!!.apply {
                text = amount
                context?.let { setTextColor(ContextCompat.getColor(it, R.color.black)) }
                visibility = View.VISIBLE
            }
        } else {
            // Holders are recycled, so views that a discounted item made visible must be hidden
            // again here.
            itemView.findViewById<View>(ViewIds.discountBanner)!!.visibility = View.GONE
            itemView.findViewById<TextView>(ViewIds.discountedPrice)!!.visibility = View.GONE
            itemView.findViewById<TextView>(ViewIds.originalPrice)!!.apply {
                text = amount
                context?.let {
                    setTextColor(ContextCompat.getColor(it, R.color.black))
                }
            }
        }
    }

    fun bind(item: Package) {
        itemView.findViewById<AppCompatCheckBox>(ViewIds.select_package)!!.isChecked = item.isChecked
        // first() throws on an empty product list, so every package must carry at least one
        // product. Unlimited or AUTOBOOST packages read as covering all posted ads, not a count.
        if (item.products.first().unlimited || "AUTOBOOST" == item.packageGroupType) {
            itemView.findViewById<TextView>(ViewIds.numberOfAds)!!.text =
                itemView.resources.getString(R.string.all_posted_ads)
        } else {
            // The quantity picks the plural form and fills it in, e.g. 3 selects the form for 3
            // and shows 3.
            val quantity = item.products.first().quantity
            itemView.findViewById<TextView>(ViewIds.numberOfAds)!!.text =
                itemView.resources.getQuantityString(R.plurals.no_of_ads, quantity, quantity)
        }
        bindPriceLabels(item)
        // The discount percent text is set on every bind, whether or not the banner is visible.
        itemView.findViewById<TextView>(ViewIds.discount_percent)!!.text = itemView.resources.getString(
            R.string.discount_percent,
            item.calculateDiscountPercent()
        )
        // clipToOutline exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            itemView.findViewById<CardView>(ViewIds.cardView)!!.clipToOutline = false
        }
    }

    /**
     * Reads the current checkbox state and inverts it, so each tap alternates between select and
     * deselect callbacks. The listener receives layoutPosition before the base click runs.
     */
    override fun onClick(view: View?) {
        if (itemView.findViewById<AppCompatCheckBox>(ViewIds.select_package)!!.isChecked) {
            itemView.findViewById<AppCompatCheckBox>(ViewIds.select_package)!!.isChecked = false
            listener?.onItemDeselected(layoutPosition)
        } else {
            itemView.findViewById<AppCompatCheckBox>(ViewIds.select_package)!!.isChecked = true
            listener?.onItemSelected(layoutPosition)
        }
        super.onClick(view)
    }

    /**
     * Receives a row's layout position whenever a tap checks or unchecks it.
     */
    interface SelectionListener {
        fun onItemSelected(layoutPosition: Int)
        fun onItemDeselected(layoutPosition: Int)
    }
}
