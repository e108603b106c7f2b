/*
 * Shows a titled vertical list of a section's items, with an optional action button and an
 * optional disclaimer. bind sets the title and shows or hides the button and the disclaimer. It
 * styles the button as filled or bordered, sets up the RecyclerView's layout manager and adapter
 * on first use, and passes the section items to the adapter. Every input besides the section
 * defaults to off or null, so a bare bind(section) shows only the title and the list, with a
 * hidden, bordered button.
 */
package olx.com.pelronix.presentation.valuation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.Colors
import app.resources.DrawableIds
import app.resources.R.layout as Layout
import app.resources.ViewIds
import olx.com.pelronix.domain.data.common.SellInstantlyConfigSectionEntity
import olx.com.pelronix.presentation.valuation.adapter.PricePredictionVerticalListTemplateAdapter

class ValuationVerticalListTemplateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private lateinit var inflater: LayoutInflater
    private lateinit var rootView: View
    /**
     * Created on the first bind only, when the RecyclerView has no adapter yet; later binds update
     * it through the else branch.
     */
    private lateinit var adapter: PricePredictionVerticalListTemplateAdapter


    init {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        rootView = inflater.inflate(Layout.valuation_vertical_template_view, this)
    }

    fun bind(
        section: SellInstantlyConfigSectionEntity,
        isButtonVisible: Boolean = false,
        buttonText: String? = null,
        isDisclaimerVisible: Boolean = false,
        listener: ValuationVerticalListTemplateViewListener? = null,
        isButtonFilled: Boolean = false
    ) {
        rootView.findViewById<TextView>(ViewIds.viewTitle)!!.text = section.title
        if (isButtonVisible) {
            rootView.findViewById<Button>(ViewIds.button_vertical_list_template)!!.visibility =
                View.VISIBLE
            // The text and click handler are set only when the button is shown, so a hidden button
            // keeps whatever text and handler an earlier bind gave it.
            rootView.findViewById<Button>(ViewIds.button_vertical_list_template)!!.text=buttonText
            rootView.findViewById<Button>(ViewIds.button_vertical_list_template)!!
                .setOnClickListener {
                    // With a null listener the click does nothing.
                    listener?.valuationVerticalListTemplateButtonClicked()
                }
        } else {
            rootView.findViewById<Button>(ViewIds.button_vertical_list_template)!!.visibility =
                View.GONE
        }

        if (isDisclaimerVisible) {
            rootView.findViewById<TextView>(ViewIds.tv_disclaimer_text)!!.visibility =
                View.VISIBLE
        } else {
            rootView.findViewById<TextView>(ViewIds.tv_disclaimer_text)!!.visibility =
                View.GONE
        }

        // Styling runs whether or not the button is visible. With the default false, the bordered
        // background and the autos text color are used.
        if(isButtonFilled){
            rootView.findViewById<Button>(ViewIds.button_vertical_list_template)!!.background = resources.getDrawable(DrawableIds.autos_button_background_filled)
            rootView.findViewById<Button>(ViewIds.button_vertical_list_template)!!.setTextColor(resources.getColor(Colors.white))
        }else{
            rootView.findViewById<Button>(ViewIds.button_vertical_list_template)!!.background = resources.getDrawable(DrawableIds.autos_button_background_bordered)
            rootView.findViewById<Button>(ViewIds.button_vertical_list_template)!!.setTextColor(resources.getColor(Colors.autos_text_color))
        }

        // Set once only, so a rebind keeps the existing manager instead of creating a new one each
        // time.
        if (rootView.findViewById<RecyclerView>(ViewIds.verticalStepsRecyclerView)!!.layoutManager == null) {
            rootView.findViewById<RecyclerView>(ViewIds.verticalStepsRecyclerView)!!.layoutManager = LinearLayoutManager(
                rootView.context,
                RecyclerView.VERTICAL,
                false
            ).apply { this.isItemPrefetchEnabled = true }
        }
        // The adapter is created only once; later binds give it the new section's items.
        if (rootView.findViewById<RecyclerView>(ViewIds.verticalStepsRecyclerView)!!.adapter == null) {
            adapter = PricePredictionVerticalListTemplateAdapter()
            adapter.setData(section.items)
            // Called on this view rather than rootView. Both find the same RecyclerView because
            // the layout was inflated into this view.
            findViewById<RecyclerView>(ViewIds.verticalStepsRecyclerView)!!.adapter = adapter
        } else {
            adapter.setData(section.items)
        }
    }

    interface ValuationVerticalListTemplateViewListener{
        fun valuationVerticalListTemplateButtonClicked()
    }
}
