/*
 * Shows a sell-later prompt and forwards clicks on its button to a listener. The title, the button
 * text and whether the description shows all depend on one flag. The click handler is set once at
 * construction, while bind stores the listener and the flag and then refreshes the three views
 * from them.
 */
package olx.com.pelronix.presentation.valuation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.resources.R.layout as Layout
import app.resources.StringResources
import app.resources.ViewIds

class ValuationSellLaterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private lateinit var inflater: LayoutInflater
    private lateinit var rootView: View
    /**
     * Set only by bind. A button click before the first bind would throw, because the click
     * handler reads this field.
     */
    private lateinit var listener: ValuationSellLaterViewListener
    /**
     * When true, the alternate title and button strings are used and the description is hidden.
     * When false, the default strings show along with a visible description.
     */
    private var removeExperiment = false

    init {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        rootView = inflater.inflate(Layout.layout_valuation_sell_later, this)
        rootView.findViewById<Button>(ViewIds.btn_sell_later)!!.setOnClickListener {
            listener.onSellLaterButtonClick()
        }
    }

    fun bind(listener: ValuationSellLaterViewListener, removeExperiment: Boolean) {
        this.listener = listener
        this.removeExperiment = removeExperiment
        updateTitle()
        updateDescription()
        updateButton()
    }

    private fun updateDescription() {
        rootView.findViewById<AppCompatTextView>(ViewIds.sell_later_description)!!.visibility = if (removeExperiment) GONE else VISIBLE
    }

    private fun updateTitle() {
        val titleResId = if (removeExperiment) StringResources.exp_remove_value_prop_exp_sell_later_title else StringResources.value_prop_sell_later_title
        rootView.findViewById<AppCompatTextView>(ViewIds.sell_later_title)!!.text =
            rootView.context.getString(titleResId)
    }

    private fun updateButton() {
        val buttonResId = if (removeExperiment) StringResources.exp_remove_value_prop_exp_sell_later_cta else StringResources.value_prop_sell_later_cta_text
        rootView.findViewById<Button>(ViewIds.btn_sell_later)!!.text =
            rootView.context.getString(buttonResId)
    }

    interface ValuationSellLaterViewListener {
        fun onSellLaterButtonClick()
    }
}
