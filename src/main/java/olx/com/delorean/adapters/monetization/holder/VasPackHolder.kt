/*
 * Shows one value-added-service pack. The constructor puts the check icon on the proposition row,
 * and bindPack fills in the name, the proposition and a horizontal list of variants. The name text
 * is chosen by the pack type, with duration or frequency fed into formatted or plural strings.
 * Every bind gives the variant list a new layout manager and a new PackageSelectionAdapter,
 * passing this holder's listener through to it.
 */
package olx.com.delorean.adapters.monetization.holder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.monetization.adapter.PackageSelectionAdapter
import app.monetization.adapter.VasPackAdapter
import app.ui.ids.ViewIds
import com.norravia.pk.R
import olx.com.delorean.domain.monetization.listings.entity.VasPack
import olx.com.delorean.utils.DrawableUtils
import olx.com.delorean.adapters.holder.ClickableViewHolder

class VasPackHolder(view: View, private val listener: VasPackAdapter.VasPackListener?) : ClickableViewHolder(view) {

    init {
        applyValuePropositionIcon()
    }

    fun bindPack(pack: VasPack) {
        val itemView: View = itemView
        bindPackageName(pack.type, pack.duration, pack.frequency)
        // An empty value proposition hides its row. A non-empty one shows it again.
        if (pack.valueProposition.length > 0) {
            itemView.findViewById<TextView>(ViewIds.valueProposition)!!.text = pack.valueProposition
            itemView.findViewById<TextView>(ViewIds.valueProposition)!!.visibility = View.VISIBLE
        } else {
            itemView.findViewById<TextView>(ViewIds.valueProposition)!!.visibility = View.GONE
        }

        // A fresh horizontal manager on each bind replaces whatever the recycled view had.
        val layoutManager = LinearLayoutManager(
                itemView.context, LinearLayoutManager.HORIZONTAL, false)
        val multiSelectRecyclerView = itemView.findViewById<RecyclerView>(ViewIds.multiSelectRecyclerView)!!
        multiSelectRecyclerView.layoutManager = layoutManager
        multiSelectRecyclerView.setHasFixedSize(true)
        // Stops the inner list from taking part in nested scrolling with an enclosing scroll
        // container.
        multiSelectRecyclerView.isNestedScrollingEnabled = false

        val variants = pack.variants

        // Replacing the adapter on each bind resets the list to this pack's variants.
        itemView.findViewById<RecyclerView>(ViewIds.multiSelectRecyclerView)!!.adapter = PackageSelectionAdapter(variants, listener)
    }

    private fun applyValuePropositionIcon() = DrawableUtils.setCompoundDrawablesFromRes(itemView.findViewById<TextView>(ViewIds.valueProposition), 0,
            R.drawable.ic_single_check, 0, 0, 0)

    /**
     * Type matching ignores case, so "fa" and "FA" pick the same string. Example: type FA with
     * duration 7 picks the plural form for 7 and formats 7 into it. BTT and LIMITS ignore both
     * numbers. The two autoboost types need a frequency, and a null frequency sets null text. An
     * unknown type sets an empty string.
     */
    private fun bindPackageName(type: String, duration: Int, frequency: Int?) {
        val itemView: View = itemView
        itemView.findViewById<TextView>(ViewIds.packageName)!!.text = when {

            "AUTOBOOST".equals(type, ignoreCase = true) -> frequency?.let {
                itemView.getResources().getString(R.string.auto_boost_for_x_days, frequency
                )
            } ?: null

            "BTT".equals(type, ignoreCase = true) -> itemView.getResources().getString(R.string.boost_to_top)

            "LIMITS".equals(type, ignoreCase = true) -> itemView.getResources().getString(R.string.post_more_ads)

            "FA".equals(type, ignoreCase = true) -> itemView.getResources().getQuantityString(R.plurals.feature_ad_for_x_days, duration,
                    duration)

            "AUTOBOOST_LIMITS".equals(type, ignoreCase = true) -> frequency?.let {
                itemView.getResources().getQuantityString(R.plurals.post_and_btt, frequency, frequency)
            } ?: null

            "FA_LIMITS".equals(type, ignoreCase = true) -> itemView.getResources().getQuantityString(R.plurals.post_and_fa, duration, duration)
            else -> ""
        }
    }
}
