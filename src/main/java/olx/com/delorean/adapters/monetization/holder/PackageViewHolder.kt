/*
 * Binds one purchasable package row: its price, with an optional struck-through original price and
 * discount banner, its title, discount percent, where it applies, and a count stepper. The host
 * calls bind for each package. The add and subtract taps go through the shared onClick to a
 * PackageClickListener, which gets the row's layout position. The count shown comes from the
 * caller; this holder only enables or disables the stepper buttons from that value and never
 * changes the count itself.
 */
package olx.com.delorean.adapters.monetization.holder

import android.graphics.Paint
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.norravia.pk.R
import olx.com.delorean.adapters.holder.ClickableViewHolder
import olx.com.delorean.domain.monetization.listings.entity.City
import olx.com.delorean.domain.monetization.listings.entity.Package
import olx.com.delorean.domain.monetization.listings.utils.calculateDiscountPercent
import olx.com.delorean.domain.monetization.listings.utils.comparePreviousPriceWithCurrentPrice
import olx.com.delorean.domain.monetization.listings.utils.getAmount
import olx.com.delorean.domain.monetization.listings.utils.getPreviousAmount

class PackageViewHolder(
    view: View,
    private val listener: PackageClickListener
) : ClickableViewHolder(view) {

    /**
     * Click wiring is done once per holder, not per bind, so a recycled row keeps the same
     * listener while bind swaps its data.
     */
    init {
        itemView.findViewById<TextView>(R.id.addPackage)!!.setOnClickListener(this)
        itemView.findViewById<TextView>(R.id.subtractPackage)!!.setOnClickListener(this)
    }

    /**
     * Steps may leave views as a previous binding set them (applicability when locations is null,
     * stepper state for counts outside 1..5), so a reused row can show stale values in those
     * cases.
     */
    fun bind(vasPackage: Package, count: Int?, categoryDisplayText: String?) {
        updatePrice(vasPackage)
        updateApplicability(vasPackage, categoryDisplayText)
        // Only the first product decides the edit button; first() throws on an empty products
        // list. The button shows only when that product is neither AUTOBOOST nor unlimited.
        val products = vasPackage.products.first()
        if ("AUTOBOOST" != products.type && !products.unlimited) {
            itemView.findViewById<View>(R.id.packageEditButton)!!.visibility = View.VISIBLE
        } else {
            itemView.findViewById<View>(R.id.packageEditButton)!!.visibility = View.GONE
        }
        itemView.findViewById<TextView>(R.id.packageTitle)!!.text = vasPackage.name
        itemView.findViewById<TextView>(R.id.discount_percent)!!.text =
            itemView.resources.getString(
                R.string.discount_percent,
                vasPackage.calculateDiscountPercent()
            )

        // A null count sets the text to null, which a TextView shows as empty.
        itemView.findViewById<TextView>(R.id.packageCount)!!.text = count?.toString()
        // Subtract is disabled at one package, add at five; other counts keep the current state
        when (count) {
            1 -> {
                itemView.findViewById<TextView>(R.id.subtractPackage)!!.apply {
                    isEnabled = false
                    setTextColor(ContextCompat.getColor(context, R.color.background_grey))
                }
                itemView.findViewById<TextView>(R.id.addPackage)!!.apply {
                    isEnabled = true
                    setTextColor(ContextCompat.getColor(context, R.color.primary))
                }
            }
            in 2..4 -> {
                itemView.findViewById<TextView>(R.id.subtractPackage)!!.apply {
                    isEnabled = true
                    setTextColor(ContextCompat.getColor(context, R.color.primary))
                }
                itemView.findViewById<TextView>(R.id.addPackage)!!.apply {
                    isEnabled = true
                    setTextColor(ContextCompat.getColor(context, R.color.primary))
                }
            }
            5 -> {
                itemView.findViewById<TextView>(R.id.subtractPackage)!!.apply {
                    isEnabled = true
                    setTextColor(ContextCompat.getColor(context, R.color.primary))
                }
                itemView.findViewById<TextView>(R.id.addPackage)!!.apply {
                    isEnabled = false
                    setTextColor(ContextCompat.getColor(context, R.color.background_grey))
                }
            }
        }
    }

    /**
     * Both buttons share this handler, told apart by view id; the listener runs before the base
     * class handling, with layoutPosition naming the row as currently laid out.
     */
    override fun onClick(view: View?) {
        when {
            view?.id == R.id.addPackage -> listener.onAdd(layoutPosition)
            view?.id == R.id.subtractPackage -> listener.onSubtract(layoutPosition)
        }
        super.onClick(view)
    }

    /**
     * A positive comparison result switches to the discount layout (grey struck-through previous
     * amount, banner, black current amount). Otherwise only the current amount shows. Both
     * branches set visibility explicitly, because a recycled row may carry the other layout.
     */
    private fun updatePrice(currentPackage: Package) {
        val firstPreviousAmount: String? = currentPackage.getPreviousAmount()
        val firstAmount: String? = currentPackage.getAmount()
        if (currentPackage.comparePreviousPriceWithCurrentPrice() > 0) {
            itemView.apply {
                findViewById<TextView>(R.id.originalPrice)!!.apply {
                    context?.let {
                        setTextColor(ContextCompat.getColor(it, R.color.textColorSecondaryDark))
                    }
                    // Draw original price with strike-through flag
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    text = firstPreviousAmount
                    visibility = View.VISIBLE
                }
                findViewById<View>(R.id.discountBanner)!!.visibility = View.VISIBLE
                findViewById<TextView>(R.id.discountedPrice)!!.apply {
                    text = firstAmount
                    context?.let { setTextColor(ContextCompat.getColor(it, R.color.black)) }
                    visibility = View.VISIBLE
                }
            }
        } else {
            itemView.apply {
                findViewById<View>(R.id.discountBanner)!!.visibility = View.GONE
                findViewById<TextView>(R.id.originalPrice)!!.visibility = View.GONE
                findViewById<TextView>(R.id.discountedPrice)!!.apply {
                    text = firstAmount
                    context?.let { setTextColor(ContextCompat.getColor(it, R.color.black)) }
                    visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Labels are joined with no separator, e.g. cities labelled "A" and "B" give "AB".
     */
    private fun joinCityLabels(cities: List<City>): String {
        return cities.map {
            it.label
        }.joinToString("")
    }

    /**
     * A null locations object skips the whole block, leaving the applicability text unchanged. A
     * level equal to "country" in any case uses the category text passed in; any other level lists
     * the joined city labels.
     */
    private fun updateApplicability(currentPackage: Package, categoryDisplayText: String?) {
        currentPackage.locations?.apply {
            if ("country".equals(this.level, ignoreCase = true)) {
                itemView.findViewById<TextView>(R.id.packageApplicability)!!.text =
                    itemView.context.getString(
                        R.string.package_applicability_country,
                        currentPackage.categoryLabels,
                        categoryDisplayText
                    )
            } else {
                itemView.findViewById<TextView>(R.id.packageApplicability)!!.text =
                    itemView.context.getString(
                        R.string.package_applicability_cities,
                        currentPackage.categoryLabels,
                        joinCityLabels(this.cities)
                    )
            }
        }
    }

    /**
     * Positions passed here are layoutPosition values taken at tap time.
     */
    interface PackageClickListener {
        fun onAdd(position: Int)
        fun onSubtract(position: Int)
    }
}
