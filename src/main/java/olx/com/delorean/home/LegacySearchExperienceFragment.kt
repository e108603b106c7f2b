/*
 * Results screen built on BaseResultsFragment that keeps the older layout. It inflates
 * fragment_results, always shows the location header, hides the header bucket and keeps quick
 * filters off. create stores the experiment variant, source and ad id as fragment arguments.
 * setupResults pins the toolbar to the top before the base setup runs.
 */
package olx.com.delorean.home

import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import app.ui.ids.ViewIds
import com.norravia.pk.R
import com.syletia.panamera.domain.buyers.filter.entity.dto.QuickFilterSeal
import io.reactivex.Observable
import olx.com.delorean.helpers.AppBarStateListener

class LegacySearchExperienceFragment : BaseResultsFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): LegacySearchExperienceFragment {
            // newInstance is create called with every default.
            return create()
        }

        fun create(
            experimentVariant: String = "", from: String = "", adId: String = ""
        ) = LegacySearchExperienceFragment().also {
            it.arguments = Bundle().apply {
                putString("experiment_variant", experimentVariant)
                putString("select_from", from)
                putString("itemId", adId)
            }
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_results
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Left empty, so any quick-filter seals passed in are not shown.
     */
    override fun showQuickFilterView(rankedSealList: List<QuickFilterSeal>?) {
    }

    override fun removeQuickFilterView() {
    }

    override fun shouldShowLocationHeader(): Boolean {
        return true
    }

    override fun getFilterHeaderView(): TextView {
        return resultsFound
    }

    override fun getSuggestionTipView(): TextView {
        return suggestionTip
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Runs after the base setup; a tap on the filter header frame asks listingPresenter for a
        // filter change. The !! throws if the layout lacks that id.
        requireView().findViewById<FrameLayout>(ViewIds.filter_headers_filter)!!
            .setOnClickListener { listingPresenter.requestedFiltersChange() }
    }

    /**
     * Always false, because isQuickFilterEnabled returns false.
     */
    override fun shouldApplyActionBarPadding(): Boolean? {
        return isQuickFilterEnabled()
    }

    /**
     * Returning null, together with isHeaderBucketHidden returning true, means no app-bar state
     * stream is supplied.
     */
    override fun getHeaderBucketObservable(): Observable<AppBarStateListener.AppBarState>? {
        return null
    }

    override fun isHeaderBucketHidden(): Boolean = true

    override fun setupResults(experimentVariant: String?, from: String?, adId: String?) {
        (toolbar.layoutParams as FrameLayout.LayoutParams).gravity =
            Gravity.TOP
        toolbar.layoutParams = toolbar.layoutParams
        super.setupResults(experimentVariant, from, adId)
    }

    protected fun isQuickFilterEnabled(): Boolean {
        return false
    }

}
