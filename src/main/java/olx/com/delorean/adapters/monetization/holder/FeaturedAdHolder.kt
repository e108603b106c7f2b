/*
 * Builds a featured-ad package card in init. The header and tagline come from string resources,
 * and the second proposition row is hidden. A tap on "see example" asks the listener for the
 * featured animation. The click handler is an anonymous object that reads the holder's public
 * listener property.
 */
package olx.com.delorean.adapters.monetization.holder

import android.view.View
import android.widget.TextView
import app.monetization.adapter.PackagePropositionAdapter
import app.ui.ids.ViewIds
import com.norravia.pk.R
import olx.com.delorean.adapters.holder.ClickableViewHolder
import olx.com.delorean.domain.monetization.listings.utils.MonetizationFeatureCodes
import olx.com.delorean.utils.DrawableUtils

class FeaturedAdHolder(view: View, val listener: PackagePropositionAdapter.MonetizationListener?) : ClickableViewHolder(view) {

    init {
        val itemView: View = itemView
        val context = itemView.context
        applyValuePropositionIcons()
        val titleView = itemView.findViewById<TextView>(ViewIds.headerText)!!
        titleView.text = context.getString(R.string.fa_text)
        val valueProposition1 = itemView.findViewById<TextView>(ViewIds.valueProposition1)!!
        valueProposition1.text = context.getString(R.string.feature_tag_line)
        val valueProposition2 = itemView.findViewById<TextView>(ViewIds.valueProposition2)!!
        valueProposition2.visibility = View.GONE
        val seeExample = itemView.findViewById<TextView>(ViewIds.seeExampleText)!!
        seeExample.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                this@FeaturedAdHolder.listener?.showAnimation(MonetizationFeatureCodes.FEATURED)
            }
        })
    }

    /**
     * Puts the check icon on both rows, including the second one, which init hides.
     */
    private fun applyValuePropositionIcons() {
        DrawableUtils.setCompoundDrawablesFromRes(itemView.findViewById<TextView>(ViewIds.valueProposition1), 0,
                R.drawable.ic_single_check, 0, 0, 0)
        DrawableUtils.setCompoundDrawablesFromRes(itemView.findViewById<TextView>(ViewIds.valueProposition2), 0,
                R.drawable.ic_single_check, 0, 0, 0)
    }
}
