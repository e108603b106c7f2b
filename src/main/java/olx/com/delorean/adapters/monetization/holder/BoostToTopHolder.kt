/*
 * Sets up a boost-to-top package card in its constructor. The header and the single value
 * proposition come from string resources, and the second proposition row is hidden. Tapping "see
 * example" asks the listener to show the BTT animation. All content is set in init, with no
 * per-item bind in this class.
 */
package olx.com.delorean.adapters.monetization.holder

import android.content.Context
import android.view.View
import android.widget.TextView
import app.monetization.adapter.PackagePropositionAdapter
import app.ui.ids.ViewIds
import com.norravia.pk.R
import olx.com.delorean.adapters.holder.ClickableViewHolder
import olx.com.delorean.domain.monetization.listings.utils.MonetizationFeatureCodes
import olx.com.delorean.utils.DrawableUtils

class BoostToTopHolder(view: View, listener: PackagePropositionAdapter.MonetizationListener?) : ClickableViewHolder(view) {

    init {
        val itemView: View = itemView
        val context = itemView.context
        // Sets the check icon on both proposition rows before their texts are filled. The icon on
        // the second row is never seen, because that row is hidden below.
        applyValuePropositionIcons()
        val titleView = itemView.findViewById<TextView>(ViewIds.headerText)!!
        titleView.text = context.getString(R.string.boost_to_top)
        val valueProposition1 = itemView.findViewById<TextView>(ViewIds.valueProposition1)!!
        valueProposition1.text = context.getString(R.string.btt_value_proposition)
        val valueProposition2 = itemView.findViewById<TextView>(ViewIds.valueProposition2)!!
        valueProposition2.visibility = View.GONE
        val seeExample = itemView.findViewById<TextView>(ViewIds.seeExampleText)!!
        seeExample.setOnClickListener(BoostToTopClickListener(context, listener))
    }

    private fun applyValuePropositionIcons() {
        DrawableUtils.setCompoundDrawablesFromRes(itemView.findViewById<TextView>(ViewIds.valueProposition1), 0,
                R.drawable.ic_single_check, 0, 0, 0)
        DrawableUtils.setCompoundDrawablesFromRes(itemView.findViewById<TextView>(ViewIds.valueProposition2), 0,
                R.drawable.ic_single_check, 0, 0, 0)
    }

    /**
     * The listener is nullable, and the safe call in onClick means a card built without one
     * ignores taps.
     */
    private class BoostToTopClickListener(context: Context, private val listener: PackagePropositionAdapter.MonetizationListener?) : View.OnClickListener {

        override fun onClick(view: View?) {
            listener?.showAnimation(MonetizationFeatureCodes.BTT)
        }
    }
}
