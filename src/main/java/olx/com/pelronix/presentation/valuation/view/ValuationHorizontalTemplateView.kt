/*
 * Shows a titled, horizontally paging list of a section's items, with an optional appointment
 * button. The constructor inflates the layout into this view once. bind then sets the title, shows
 * or hides the button and wires it, and sets up the RecyclerView's layout manager, snap helper and
 * adapter the first time only. Last, it passes the section items to the adapter, so the same view
 * can be bound again with another section and keep its list setup.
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
import androidx.recyclerview.widget.PagerSnapHelper
import app.resources.R.layout as Layout
import app.resources.ViewIds
import olx.com.pelronix.domain.data.common.SellInstantlyConfigSectionEntity
import olx.com.pelronix.presentation.valuation.adapter.PricePredictionHorizontalTemplateAdapter

class ValuationHorizontalTemplateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {
    private lateinit var inflater: LayoutInflater
    private lateinit var rootView: View
    /**
     * Assigned only when the RecyclerView has no adapter yet, so every later bind depends on that
     * first bind having created it before setData is called.
     */
    private lateinit var adapter: PricePredictionHorizontalTemplateAdapter


    init {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflating with this view as root adds the layout's children to this ConstraintLayout, so
        // lookups through rootView find them.
        rootView = inflater.inflate(Layout.valuation_horizontal_template_view, this)
    }

    fun bind(
        section: SellInstantlyConfigSectionEntity,
        listener: PricePredictionHorizontalTemplateListener,
        isButtonVisible: Boolean
    ) {
        rootView.findViewById<TextView>(ViewIds.viewTitle)!!.text = section.title
        rootView.findViewById<Button>(ViewIds.bookAppointmentHorizontalTemplate)!!.visibility =
            if (isButtonVisible) View.VISIBLE else View.GONE

        // Each bind replaces the earlier click handler, so only the most recent listener receives
        // clicks.
        rootView.findViewById<Button>(ViewIds.bookAppointmentHorizontalTemplate)!!
            .setOnClickListener {
                listener.bookAppointmentButtonClick()
            }

        // The null check keeps the layout manager and snap helper from being set again on a
        // rebind. Attaching a second snap helper to the same RecyclerView would throw, because a
        // fling listener is already set on it.
        if (rootView.findViewById<RecyclerView>(ViewIds.horizontalStepsRecyclerView)!!.layoutManager == null) {
            rootView.findViewById<RecyclerView>(ViewIds.horizontalStepsRecyclerView)!!.layoutManager = LinearLayoutManager(
                rootView.context,
                RecyclerView.HORIZONTAL,
                false
            ).apply { this.isItemPrefetchEnabled = true }
            // snap helper attached to the steps list
            PagerSnapHelper().attachToRecyclerView(rootView.findViewById<RecyclerView>(ViewIds.horizontalStepsRecyclerView))
        }
        // The adapter is created only once, and every bind hands it the items of the section
        // passed in.
        if (rootView.findViewById<RecyclerView>(ViewIds.horizontalStepsRecyclerView)!!.adapter == null) {
            adapter = PricePredictionHorizontalTemplateAdapter()
            rootView.findViewById<RecyclerView>(ViewIds.horizontalStepsRecyclerView)!!.adapter =
                adapter
        }
        adapter.setData(section.items)
    }

    interface PricePredictionHorizontalTemplateListener {
        fun bookAppointmentButtonClick()
    }
}
