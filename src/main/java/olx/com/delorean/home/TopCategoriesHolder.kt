/*
 * Shows top categories as a horizontal scrolling carousel with a header and see-all link, or a
 * retry area when the list is empty. createView must run before the public constructor, because it
 * stores the parent-based itemWidth in the companion object, and the constructor hands that value
 * to the adapter. bind attaches the layout manager, adapter, scroll listener and tracker each
 * time, then either shows retry or pushes the categories into the adapter. Category taps come back
 * through onCategoryClick, and scrolling reports visible category ids to the tracker.
 */
package olx.com.delorean.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.ui.ids.ViewIds
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.common.entity.TopCategories
import com.syletia.panamera.domain.buyers.common.entity.WidgetActionListener
import olx.com.delorean.helpers.RecyclerViewPositions
import olx.com.delorean.tracking.TopCategoryTracker
import olx.com.delorean.utils.setVisible

class TopCategoriesHolder : BaseSearchExperienceViewHolder<TopCategories>, TopCategoryAdapter.OnCategoryClickListener {
    /**
     * One adapter per holder, reused across binds; its list starts empty and is filled through
     * updateItems.
     */
    private val adapter = TopCategoryAdapter(ArrayList(), this)
    private val scrollListener = CarouselScrollListener()
    protected lateinit var recyclerView: RecyclerView
    protected lateinit var retryContainer: View
    private lateinit var seeAll: TextView
    private lateinit var rlCategoriesHeader: RelativeLayout
    /**
     * Nullable, so the scroll listener can skip tracking when no tracker is set.
     */
    private var tracker: TopCategoryTracker? = null

    private constructor(itemView: View, actionListener: WidgetActionListener) : super(itemView, actionListener)

    constructor(itemView: View,
                actionListener: WidgetActionListener,
                imageDomain: String,
                siteCode: String,
                topCategoryTracker: TopCategoryTracker) : this(itemView, actionListener) {
        recyclerView = itemView.findViewById<RecyclerView>(ViewIds.top_category_carousel)!!
        retryContainer = itemView.findViewById<View>(ViewIds.retry_Container)!!
        seeAll = itemView.findViewById<TextView>(ViewIds.see_all)!!
        rlCategoriesHeader = itemView.findViewById<RelativeLayout>(ViewIds.rlCategoriesHeader)!!
        tracker = topCategoryTracker

        // itemWidth is read from the companion object, so it reflects whichever createView call
        // ran last, and it is null if none has run yet.
        adapter.configure(siteCode, imageDomain, itemWidth)

        seeAll.setOnClickListener(SeeAllClickListener(actionListener))
    }

    override fun bind(topCategories: TopCategories, position: Int) {
        retryContainer.setOnClickListener {
            actionListener.onWidgetAction(WidgetActionListener.Type.RETRY_CATEGORIES, null, position)
        }
        // A new horizontal layout manager is installed on every bind.
        recyclerView.layoutManager = LinearLayoutManager(
                recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
        // Removing first keeps the listener registered only once, even though bind runs again each
        // time the holder is recycled.
        recyclerView.removeOnScrollListener(scrollListener)
        recyclerView.addOnScrollListener(scrollListener)
        adapter.attachTracker(tracker)
        if (topCategories.topCategories.isEmpty()) {
            showRetry()
        } else {
            showCategories()
            adapter.updateItems(topCategories.topCategories)
        }
    }

    private fun showRetry() {
        retryContainer.visibility = View.VISIBLE
        recyclerView.visibility = View.GONE
        // The header with the see-all link hides along with the carousel, leaving only the retry
        // area.
        rlCategoriesHeader.setVisible(false)
    }

    private fun showCategories() {
        retryContainer.visibility = View.GONE
        recyclerView.visibility = View.VISIBLE
        rlCategoriesHeader.setVisible(true)
    }

    /**
     * The position argument is ignored; the search action sends only the category id, with
     * position -1.
     */
    override fun onCategoryClick(position: Int, id: String) {
        actionListener.onWidgetAction(WidgetActionListener.Type.CATEGORY_SEARCH, id, -1)
    }

    inner class CarouselScrollListener : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            val lastVisiblePosition = RecyclerViewPositions(recyclerView).lastVisiblePosition
            // A negative value means no item is visible, in which case nothing is reported.
            if (lastVisiblePosition >= 0) {
                // reports every category up to the last visible one
                for (i in 0..lastVisiblePosition) {
                    // Runs on every scroll event, so ids that were already reported are sent again
                    // each time; the id text is parsed to an Int for the tracker.
                    tracker?.bindCatergoryIds(adapter.list[i].id.toInt())
                }
            }
        }
    }

    private class SeeAllClickListener(private val actionListener: WidgetActionListener) : View.OnClickListener {
        override fun onClick(view: View) {
            actionListener.onWidgetAction(WidgetActionListener.Type.CATEGORY_LIST, null, -1)
        }
    }

    companion object {
        /**
         * Shared by all instances; it is set by createView and read once in each constructor.
         */
        private var itemWidth: Double? = null

        @JvmStatic
        fun createView(parent: ViewGroup): View {
            val width = parent.width.toDouble()
            // item width used by the carousel adapter
            itemWidth = width / 3.6
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_top_categories_carousel, parent, false)
            val layoutParams = view.layoutParams as StaggeredGridLayoutManager.LayoutParams
            layoutParams.isFullSpan = true
            return view
        }
    }
}
