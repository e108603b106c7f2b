/*
 * Fills an auto boost package card once, in the constructor. The header and first value
 * proposition come from fixed string resources, and the second proposition row is hidden. The "see
 * example" link asks the listener to play the auto boost animation. The holder has no bind method
 * of its own, so this content stays fixed for its whole life.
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

class AutoBoostHolder(view: View, listener: PackagePropositionAdapter.MonetizationListener?) : ClickableViewHolder(view) {

    init {
        val itemView: View = itemView
        val context = itemView.context
        // Puts icons on both proposition rows, including the second one, which is hidden just
        // below.
        applyValuePropositionIcons()
        val headerText = itemView.findViewById<TextView>(ViewIds.headerText)!!
        headerText.text = context.getString(R.string.auto_boost_to_top)
        val valueProposition1 = itemView.findViewById<TextView>(ViewIds.valueProposition1)!!
        valueProposition1.text = context.getString(R.string.auto_btt_value_proposition)
        val valueProposition2 = itemView.findViewById<TextView>(ViewIds.valueProposition2)!!
        valueProposition2.visibility = View.GONE
        val seeExampleButton = itemView.findViewById<TextView>(ViewIds.seeExampleText)!!
        seeExampleButton.setOnClickListener(AutoBoostClickListener(context, listener))
    }

    private fun applyValuePropositionIcons() {
        DrawableUtils.setCompoundDrawablesFromRes(itemView.findViewById<TextView>(ViewIds.valueProposition1), 0,
                R.drawable.ic_single_check, 0, 0, 0)
        DrawableUtils.setCompoundDrawablesFromRes(itemView.findViewById<TextView>(ViewIds.valueProposition2), 0,
                R.drawable.ic_single_check, 0, 0, 0)
    }

    /**
     * The listener is nullable, so the safe call in onClick makes a tap do nothing when no
     * listener was given.
     */
    private class AutoBoostClickListener(context: Context, private val listener: PackagePropositionAdapter.MonetizationListener?) : View.OnClickListener {

        override fun onClick(view: View?) {
            listener?.showAnimation(MonetizationFeatureCodes.AUTO_BOOST)
        }
    }
}
