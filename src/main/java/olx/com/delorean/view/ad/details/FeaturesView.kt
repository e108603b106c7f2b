/*
 * Shows an ad's features in a four-column grid, limited to the first 8, with a toggle that expands
 * to all and collapses again. bind copies the list, creates a fresh FeaturesAdapter, resets the
 * state to DefaultState, and shows the toggle group only when there are more than 8 items. A click
 * on any view referenced by the toggle group calls applyState with the current state, which swaps
 * the label and the adapter data. Expanding also sends a tracking event with the ad id, category
 * id and item count.
 */
package olx.com.delorean.view.ad.details

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.services.ServiceLocator
import app.ui.ids.ViewIds
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.common.entity.ad.Values
import com.syletia.panamera.domain.common.tracking.repository.TrackingService
import adapters.details.FeaturesAdapter
import olx.com.delorean.utils.DisplayMetricsUtils

class FeaturesView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attributeSet,
    defStyleAttr
) {
    /**
     * A private copy, cleared and refilled on each bind, so later changes to the caller's list do
     * not reach the grid.
     */
    private var items: MutableList<Values> = mutableListOf()
    private var adapter: FeaturesAdapter? = null
    private var state: AdDetailsState = AdDetailsState.DefaultState
    /**
     * Set only in bind. applyState reads these, and the toggle that triggers it is shown only
     * after bind.
     */
    private lateinit var adId: String
    private lateinit var categoryId: String

    init {
        setupViews()
    }

    private fun setupViews() {
        LayoutInflater.from(context).inflate(R.layout.view_adpv_features_view, this)
        val gridLayoutManager = GridLayoutManager(context, 4)
        findViewById<RecyclerView>(ViewIds.recyclerviewFeatures)!!.apply {
            layoutManager = gridLayoutManager
            // Added once here rather than in bind, so repeated binds do not stack spacing
            // decorations. It uses 4 columns and 6 dp.
            addItemDecoration(GridSpacingDecoration(4, DisplayMetricsUtils.dpToPx(context, 6)))
        }
        // The lambda reads the state field when clicked, so each click flips from whatever state
        // the last click or bind left.
        findViewById<Group>(ViewIds.viewAllGroup)!!.bindGroupClicks(View.OnClickListener {
            applyState(state)
        })
    }

    fun bind(list: List<Values>, adId: String, categoryId: String) {
        items.clear()
        items.addAll(list)
        adapter = FeaturesAdapter()
        this.adId = adId
        this.categoryId = categoryId
        state = AdDetailsState.DefaultState
        findViewById<TextView>(ViewIds.viewAll)!!.text = context.getString(R.string.view_all)
        // With 10 items, the first 8 show and the toggle appears. With exactly 8, all show and the
        // toggle stays hidden.
        if (items.size > 8) {
            adapter?.setData(items.subList(0, 8))
            setViewAllVisibility(true)
        } else {
            adapter?.setData(items)
            setViewAllVisibility(false)
        }
        findViewById<RecyclerView>(ViewIds.recyclerviewFeatures)!!.adapter = adapter
    }

    private fun applyState(viewState: AdDetailsState) {
        when (viewState) {
            is AdDetailsState.DefaultState -> {
                state = AdDetailsState.AlternateState
                findViewById<TextView>(ViewIds.viewAll)!!.text = context.getString(R.string.show_less)
                adapter?.setData(items)
                (ServiceLocator.trackingService.value as TrackingService).trackFeaturesViewAll(
                    adId,
                    categoryId,
                    items.size
                )
            }
            is AdDetailsState.AlternateState -> {
                state = AdDetailsState.DefaultState
                findViewById<TextView>(ViewIds.viewAll)!!.text = context.getString(R.string.view_all)
                // subList(0, 8) needs at least 8 items. This branch is reached only by a toggle
                // click, and the toggle is visible only when bind saw more than 8.
                adapter?.setData(items.subList(0, 8))
            }
        }
    }

    private fun setViewAllVisibility(_visible: Boolean) {
        findViewById<Group>(ViewIds.viewAllGroup)!!.visibility =
            if (_visible) View.VISIBLE else View.GONE
    }

    /**
     * A Group does not receive touches for its members, so the listener is set on each referenced
     * view. The lookup starts from the Group's root view, and !! throws if a referenced id is
     * absent.
     */
    private fun Group.bindGroupClicks(listener: View.OnClickListener) {
        referencedIds.forEach { id ->
            rootView.findViewById<View>(id)!!.setOnClickListener(listener)
        }
    }
}
