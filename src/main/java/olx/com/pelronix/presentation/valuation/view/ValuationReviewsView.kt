/*
 * Shows a titled pager of review items with a tab indicator and reports page changes to an
 * optional listener. bind sets the title and puts in a fresh adapter. It then tears down the
 * previous mediator and tabs, attaches a new mediator only when there are at least two items, and
 * swaps the page callback. The mediator and callback fields hold the current registrations, so the
 * next bind can remove them rather than add more.
 */
package olx.com.pelronix.presentation.valuation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.resources.R.layout as Layout
import app.resources.ViewIds
import olx.com.pelronix.domain.data.common.SellInstantlyConfigSectionEntity
import olx.com.pelronix.domain.data.common.SellInstantlyConfigSectionItemEntity
import olx.com.pelronix.presentation.valuation.adapter.ValuationReviewsAdapter

class ValuationReviewsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private lateinit var inflater: LayoutInflater
    private lateinit var pager: ViewPager2
    private lateinit var titleView: AppCompatTextView
    private lateinit var tabLayout: TabLayout
    /**
     * Kept so the next bind can unregister it; without that, every rebind would add another
     * callback and the listener would be told of each swipe once per bind.
     */
    private var pageCallback: ViewPager2.OnPageChangeCallback? = null
    private var mediator: TabLayoutMediator? = null

    init {
        inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(Layout.layout_valuation_reviews, this)
        pager = view.findViewById<ViewPager2>(ViewIds.pager_reviews)!!
        titleView = view.findViewById<AppCompatTextView>(ViewIds.reviews_title)!!
        tabLayout = view.findViewById<TabLayout>(ViewIds.tab_reviews_indicator)!!
    }

    fun bind(section: SellInstantlyConfigSectionEntity, listener: ValuationReviewsListener?) {
        titleView.text = section.title
        setAdapter(items = section.items)
        // The old mediator is detached and the tabs cleared on every bind, so a section with a
        // single item shows no indicator left over from an earlier one.
        mediator?.detach()
        mediator = null
        tabLayout.removeAllTabs()
        // For example, 3 items attach a mediator that builds 3 tabs, while 1 or 0 items leave the
        // tab layout empty.
        if (section.items.size > 1) {
            addIndicator()
        }
        addSwipeListener(listener, section)
    }

    fun setAdapter(items: List<SellInstantlyConfigSectionItemEntity>) {
        val adapter = ValuationReviewsAdapter()
        pager.adapter = adapter
        adapter.setData(items)
    }

    private fun addSwipeListener(listener: ValuationReviewsListener?, entity: SellInstantlyConfigSectionEntity) {
        pageCallback?.let { pager.unregisterOnPageChangeCallback(it) }
        pageCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(i: Int) {
                listener?.onReviewSwipe(i)
            }
        }.also { pager.registerOnPageChangeCallback(it) }
    }

    private fun addIndicator() {
        // attach needs the pager to have an adapter already, which bind ensures by calling
        // setAdapter first. The empty lambda leaves each tab unconfigured.
        mediator = TabLayoutMediator(tabLayout, pager) { tab, position ->
        }.also { it.attach() }
    }

    interface ValuationReviewsListener {
        fun onReviewSwipe(position: Int)
    }
}
