/*
 * Fills a value-pack card: a header and tagline chosen by pack type, an availability line from
 * daysToExpire, and a "see example" link that asks the listener to show an animation for a feature
 * code derived from the same type. Check icons are set once at construction. Each bind first makes
 * the optional rows visible, then lets the type branch override texts and visibility, then sets
 * the shared availability text and click handler.
 */
package olx.com.delorean.adapters.monetization.holder

import android.view.View
import android.widget.TextView
import app.monetization.adapter.VasPackAdapter
import com.norravia.pk.R
import olx.com.delorean.adapters.holder.ClickableViewHolder
import olx.com.delorean.domain.monetization.listings.entity.VasPack
import olx.com.delorean.domain.monetization.listings.utils.MonetizationFeatureCodes
import olx.com.delorean.utils.DrawableUtils

class VasPackViewHolder(view: View, val listener: VasPackAdapter.VasPackListener?) : ClickableViewHolder(view) {

    /**
     * Icons are applied once here rather than in bind, since they do not depend on the pack.
     */
    init {
        initCheckIcons()
    }

    /**
     * Type matches ignore case, and only the first matching branch runs. A type that matches no
     * branch leaves the header and first line as a previous binding set them.
     */
    fun bind(vasPack: VasPack) {
        // These are reset to visible first because the LIMITS and bundle branches hide them, and a
        // recycled holder would otherwise keep them hidden.
        itemView.run {
            findViewById<TextView>(R.id.valueProposition2)!!.visibility = View.VISIBLE
            findViewById<TextView>(R.id.seeExampleText)!!.visibility = View.VISIBLE
        }
        when {
            vasPack.type.equals("LIMITS", ignoreCase = true) -> {
                itemView.run {
                    findViewById<TextView>(R.id.headerText)!!.text =
                        context.getString(R.string.paid_listings)
                    // The day count is both the plural selector and the format argument, e.g. 7
                    // selects the plural form for 7 and inserts 7 into it.
                    findViewById<TextView>(R.id.valueProposition1)!!.text =
                        context.resources.getQuantityString(
                            R.plurals.package_available_for,
                            vasPack.daysToExpire,
                            vasPack.daysToExpire
                        )
                    findViewById<TextView>(R.id.valueProposition2)!!.visibility = View.GONE
                    findViewById<TextView>(R.id.seeExampleText)!!.visibility = View.GONE
                }
            }
            vasPack.type.equals("", ignoreCase = true) -> {
                itemView.run {
                    findViewById<TextView>(R.id.headerText)!!.text =
                        context.getString(R.string.boost_to_top)
                    findViewById<TextView>(R.id.valueProposition1)!!.text =
                        context.getString(R.string.btt_value_proposition)
                }
            }
            vasPack.type.equals("AUTOBOOST", ignoreCase = true) -> {
                itemView.run {
                    findViewById<TextView>(R.id.headerText)!!.text =
                        context.getString(R.string.auto_boost_to_top)
                    findViewById<TextView>(R.id.valueProposition1)!!.text =
                        context.getString(R.string.auto_btt_value_proposition)
                }
            }
            vasPack.type.equals("", ignoreCase = true) -> {
                itemView.run {
                    findViewById<TextView>(R.id.headerText)!!.text =
                        context.getString(R.string.fa_text)
                    findViewById<TextView>(R.id.valueProposition1)!!.text =
                        context.getString(R.string.feature_tag_line)
                }
            }
            vasPack.type.equals("AUTOBOOST_LIMITS", ignoreCase = true) -> {
                itemView.run {
                    findViewById<TextView>(R.id.headerText)!!.text =
                        context.getString(R.string.bundle_limit_btt)
                    findViewById<TextView>(R.id.seeExampleText)!!.visibility = View.GONE
                    findViewById<TextView>(
                        R.id.valueProposition1
                    )!!.text =
                        context.getString(R.string.bundle_limit_btt_tag_line)
                }
            }
            vasPack.type.equals("FA_LIMITS", ignoreCase = true) -> {
                itemView.run {
                    findViewById<TextView>(R.id.headerText)!!.text =
                        context.getString(R.string.bundle_limit_fa)
                    findViewById<TextView>(R.id.valueProposition1)!!.text =
                        context.getString(R.string.bundle_limit_fa_tag_line)
                    findViewById<TextView>(R.id.seeExampleText)!!.visibility = View.GONE
                }
            }
        }
        // This runs for every type, so the second line and the click handler are set even when a
        // branch has hidden those views.
        itemView.run {
            findViewById<TextView>(R.id.valueProposition2)!!.text =
                context.resources.getQuantityString(
                    R.plurals.package_available_for,
                    vasPack.daysToExpire,
                    vasPack.daysToExpire
                )
            // The lambda captures this bind's pack, and each bind replaces it; with a null
            // listener the tap does nothing.
            findViewById<TextView>(R.id.seeExampleText)!!.setOnClickListener {
                listener?.showAnimation(resolveFeatureCode(vasPack))
            }
        }
    }

    /**
     * Applies the ic_single_check drawable to both value-proposition rows through DrawableUtils.
     */
    private fun initCheckIcons() {
        itemView.run {
            DrawableUtils.setCompoundDrawablesFromRes(
                findViewById<TextView>(R.id.valueProposition1),
                0, R.drawable.ic_single_check, 0, 0, 0
            )
            DrawableUtils.setCompoundDrawablesFromRes(
                findViewById<TextView>(R.id.valueProposition2),
                0, R.drawable.ic_single_check, 0, 0, 0
            )
        }
    }

    /**
     * AUTOBOOST and AUTOBOOST_LIMITS give AUTO_BOOST; FA_LIMITS and unmatched types give FEATURED.
     * A null pack gives a null type, for which Kotlin's nullable equals returns false on every
     * check, so it also ends at FEATURED.
     */
    private fun resolveFeatureCode(pack: VasPack?): MonetizationFeatureCodes {
        val type = pack?.type
        return when {
            type.equals("", ignoreCase = true) -> MonetizationFeatureCodes.BTT
            type.equals("AUTOBOOST", ignoreCase = true) -> MonetizationFeatureCodes.AUTO_BOOST
            type.equals("", ignoreCase = true) -> MonetizationFeatureCodes.FEATURED
            type.equals("FA_LIMITS", ignoreCase = true) -> MonetizationFeatureCodes.FEATURED
            type.equals("AUTOBOOST_LIMITS", ignoreCase = true) -> MonetizationFeatureCodes.AUTO_BOOST
            else -> MonetizationFeatureCodes.FEATURED
        }
    }
}
