/*
 * Shows a fixed header from a string resource and hides the example link and both
 * value-proposition lines, all done once in init.
 */
package olx.com.delorean.adapters.monetization.holder

import android.view.View
import android.widget.TextView
import com.norravia.pk.R
import olx.com.delorean.adapters.holder.ClickableViewHolder

class PropositionViewHolder(view: View) : ClickableViewHolder(view) {

    /**
     * There is no bind step, so this setup holds for the life of the holder.
     */
    init {
        itemView.run {
            findViewById<TextView>(R.id.headerText)!!.text =
                context.getString(R.string.proposition_do_next_text)
            findViewById<TextView>(R.id.seeExampleText)!!.visibility = View.GONE
            findViewById<TextView>(R.id.valueProposition1)!!.visibility = View.GONE
            findViewById<TextView>(R.id.valueProposition2)!!.visibility = View.GONE
        }
    }
}
