/*
 * Collects ad impressions from a search listing in a RecyclerView and reports them to the tracking
 * service in pages of 20, then sends a summary of the whole result set. bindImpressions fills the
 * pending map, and sendImpressions drains it into batch buffers that are flushed as events. Each
 * drained key is also kept in a running total used by listingResultsSummary. Separately, every
 * idle scroll and every completed layout raises the context's last seen ad position.
 * setSearchExperienceContext must run before anything that reads currentContext, apart from
 * listingResultsSummary and addInspectedAndFeatureAdImpressionCount, which check for it.
 */
package olx.com.delorean.tracking

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.di.component.AppComponent
import com.syletia.panamera.domain.buyers.common.entity.AdWidget
import com.syletia.panamera.domain.buyers.common.repository.ILocationExperiment
import com.syletia.panamera.domain.buyers.listings.common.SearchExperienceContext
import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceWidget
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository
import com.syletia.panamera.domain.common.tracking.repository.TrackingService
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import olx.com.delorean.domain.tracking.BrowseMode
import olx.com.delorean.home.SearchExperienceAdapter

/**
 * columnsCount is both the grid's span count and the loop bound in trackSeenItems. These stay in
 * step because findLastVisibleItemPositions returns one entry per span.
 */
class SearchExperienceImpressionsTrackerKT(
    private val columnsCount: Int,
    applicationComponent: AppComponent
) {

    /**
     * Counts full batches of 20 sent so far. It is never reset here, so it keeps growing across
     * result sets for the life of this tracker.
     */
    private var pageNo: Int = 0

    sealed class ListingType {
        object Bundles : ListingType()
        object Ads : ListingType()
    }

    companion object {
        private const val NON_AD_IMPRESSION: Int = -1
        private const val ORGANIC_AD_PREFIX: String = "O"
        private const val TOP_POSITION_AD_PREFIX: String = "T"
        private const val HEADER_AD_PREFIX: String = "H"
        private const val NATIVE_AD_PREFIX: String = "N"
        private const val SUGGESTED_AD: String = "Z"
        private const val UNKNOWN_AD_PREFIX: String = "X"
        private const val BATCH_SIZE: Int = 30
        private const val ZERO_BASED_INDEX_OFFSET: Int = 1
        private const val TRUE_IN_BYTE: Int = 1
        private const val FALSE_IN_BYTE: Int = 0
    }

    /**
     * Key for one impression. As a data class it is equal by all five fields, so an id bound again
     * with different flags becomes a separate key.
     */
    private data class AdSet(
        val adId: String,
        val isSuggested: Boolean = false,
        val userVerified: Boolean = false,
        val isProperatiMetaPresent: Boolean = false,
        val isAasaanJobMetaPresent: Boolean = false
    )

    /**
     * Pending impressions in bind order, mapping each key to its meta string. Binding an equal key
     * again overwrites its value. sendImpressions empties it.
     */
    private val impressionSet: LinkedHashMap<AdSet, String> = LinkedHashMap()
    private var origin: String = ""
    /**
     * impressionIds and impressionMeta buffer only the batch being built and are cleared after
     * each send. totalImpressionIds keeps every key ever drained, for the summary.
     */
    private val impressionIds: LinkedHashSet<AdSet> = LinkedHashSet()
    private val impressionMeta: LinkedHashSet<String> = LinkedHashSet()
    private val totalImpressionIds: LinkedHashSet<AdSet> = LinkedHashSet()

    private var layoutManager: StaggeredGridLayoutManager? = null

    /**
     * Reading it before setSearchExperienceContext throws UninitializedPropertyAccessException.
     */
    private lateinit var currentContext: SearchExperienceContext

    @Inject
    lateinit var trackingService: TrackingService

    @Inject
    lateinit var trackingHelper: TrackingHelper

    @Inject
    lateinit var trackingContextRepository: TrackingContextRepository

    @Inject
    lateinit var resultContextRepository: ResultsContextRepository

    @Inject
    lateinit var locationExperiment: ILocationExperiment

    private var feedVersion: String? = null

    /**
     * Throws if the context is not set yet, and trackSeenItems calls it first, so the context must
     * be set before the list lays out any items.
     */
    fun hasContent(): Boolean = currentContext.hasLoadedContent()

    var scrollPosition: Int
        get() = currentContext.scrollingPosition
        set(value) {
            currentContext.scrollingPosition = value
        }

    init {
        applicationComponent.inject(this)
    }

    fun attachToRecyclerView(
        recyclerView: RecyclerView,
        adapter: SearchExperienceAdapter,
        mode: BrowseMode
    ) {
        // The field is assigned before the RecyclerView gets the manager, so the layout callback's
        // trackSeenItems call always finds a non-null manager.
        layoutManager = getLayoutManager(adapter, mode)
        recyclerView.layoutManager = layoutManager
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, state: Int) {
                super.onScrollStateChanged(recyclerView, state)
                if (state == RecyclerView.SCROLL_STATE_IDLE) {
                    trackSeenItems(adapter, layoutManager, mode)
                }
            }
        })
    }

    /**
     * Vertical staggered grid that reports seen items after every layout pass with at least one
     * item, so the first screen is recorded without any scrolling.
     */
    private fun getLayoutManager(
        adapter: SearchExperienceAdapter,
        mode: BrowseMode
    ) = object : StaggeredGridLayoutManager(columnsCount, StaggeredGridLayoutManager.VERTICAL) {
        override fun onLayoutCompleted(state: RecyclerView.State) {
            super.onLayoutCompleted(state)
            if (state.itemCount > 0) {
                trackSeenItems(adapter, layoutManager, mode)
            }
        }
    }

    /**
     * Uses the favourite meta string as the value. A non-ad widget gets an empty value, which
     * sendEvent later drops as blank.
     */
    fun bindImpressions(searchExperienceWidget: SearchExperienceWidget) {
        impressionSet[getImpresionTrackingValue(searchExperienceWidget)] =
            getFavouriteAndSocialTrackingValue(searchExperienceWidget)
    }

    /**
     * Stores the caller's type as the value. For bundle events, sendBundleEvent uses the first
     * such value as the bundle name.
     */
    fun bindImpressions(widget: AdWidget, type: String) {
        impressionSet[getImpresionTrackingValue(widget)] = type
    }

    /**
     * For a favourite ad with id 345 this yields "345:1/0", and for a non-favourite one "345:0/0".
     */
    private fun getFavouriteAndSocialTrackingValue(searchExperienceWidget: SearchExperienceWidget): String {
        return if (searchExperienceWidget.widgetType == SearchExperienceWidget.Type.AD && searchExperienceWidget is AdWidget) {
            var isFavouriteInt = 0
            if (searchExperienceWidget.isFavourite) isFavouriteInt = 1
            "${searchExperienceWidget.id}:${isFavouriteInt}/0"
        } else {
            ""
        }
    }

    private fun getInspectionBundle(): String {
        return if (resultContextRepository.filterParams.containsKey("inspected"))
            "inspected_ad_page"
        else
            "browse"
    }

    /**
     * An AD widget that is not an AdWidget fails the cast. Other widget types get the bare "X",
     * which has no colon and so is ignored by the impression counters. The two meta flags need
     * both a non-null bannerMeta and the matching experiment switch.
     */
    private fun getImpresionTrackingValue(searchExperienceWidget: SearchExperienceWidget): AdSet {
        val impressionTrackingValue: String = when (searchExperienceWidget.widgetType) {
            SearchExperienceWidget.Type.AD -> getPlatformAdImpresionTrackingValue(searchExperienceWidget as AdWidget)
            else -> {
                UNKNOWN_AD_PREFIX
            }
        }
        if (searchExperienceWidget is AdWidget) {
            val properatiMeta =
                searchExperienceWidget.bannerMeta != null && locationExperiment.isProperatiIntegrationEnable()
            val jobSeekerMeta =
                searchExperienceWidget.bannerMeta != null && locationExperiment.isAasaanJobIntegrationEnable()
            return AdSet(
                adId = impressionTrackingValue,
                isSuggested = searchExperienceWidget.isSuggested,
                userVerified = searchExperienceWidget.isUserVerified,
                isProperatiMetaPresent = properatiMeta,
                isAasaanJobMetaPresent = jobSeekerMeta
            )
        }
        return AdSet(impressionTrackingValue)
    }

    /**
     * Builds prefix + rank + ":" + id. For a non-featured ad with spell id 7 and id 345 this gives
     * "O7:345". With no spell, the rank falls back to the prefix, giving "OO:345".
     */
    private fun getPlatformAdImpresionTrackingValue(adWidget: AdWidget): String {
        var prefix = if (adWidget.isFeatured) {
            TOP_POSITION_AD_PREFIX
        } else {
            ORGANIC_AD_PREFIX
        }

        // The rank is taken before the suggested prefix is added, so a suggested featured ad with
        // no spell gives "ZTT:345", not "ZTZT:345".
        val spellRank = adWidget.spell?.id?.toString() ?: prefix

        if (adWidget.isSuggested)
            prefix = SUGGESTED_AD + prefix

        return prefix + spellRank + ":" + adWidget.id
    }

    @Synchronized
    fun sendNextBatchOfImpressions(adapter: SearchExperienceAdapter, mode: BrowseMode) {
    }

    /**
     * Sets collapse duplicate ad ids that come from keys differing only in their flags.
     */
    private fun getAdImpressionIdSet(impressionSet: Set<AdSet>): Set<String> {
        return impressionSet
            .map { it.adId }
            .toSet()
    }

    /**
     * Sends in chunks of 20 keys. With 45 pending, pageNo goes up twice and two full events go
     * out. The last 5 then go out in a third event that still carries the second page number.
     */
    fun sendImpressions(listingType: ListingType = ListingType.Ads) {

        impressionSet.entries.forEach { entry ->

            //putting values in intermediate set
            impressionIds.add(entry.key)
            totalImpressionIds.add(entry.key)
            impressionMeta.add(entry.value)
            if (impressionIds.size == 20) {
                pageNo++
                sendEventWithImpressions(listingType)
                impressionIds.clear()
                impressionMeta.clear()
            }

        }

        // Flushes the partial batch without raising pageNo.
        if (impressionIds.isNotEmpty()) {
            sendEventWithImpressions(listingType)
            impressionIds.clear()
            impressionMeta.clear()
        }
        // Clearing means a later call sends only newly bound impressions, while totalImpressionIds
        // still holds the old ones.
        impressionSet.clear()

    }

    /**
     * Counts are taken over the AdSet keys before they are reduced to ids, so flags from keys
     * sharing an id are all counted.
     */
    private fun sendEventWithImpressions(type: ListingType) {
        if (type == ListingType.Ads) {
            sendEvent(
                pageNo = pageNo,
                adImpressionIds = getAdImpressionIdSet(impressionIds),
                impressionMetaValues = impressionMeta,
                suggestedCount = impressionIds.count { it.isSuggested },
                userVerifiedCount = impressionIds.count { it.userVerified },
                properatiMetaCount = impressionIds.count { it.isProperatiMetaPresent },
                aasaanJobMetaCount = impressionIds.count { it.isAasaanJobMetaPresent }
            )
        } else {
            // impressionMeta cannot be empty here, because every key added to impressionIds also
            // added a value. Since it is a set, only the first distinct bundle name in the batch
            // is used.
            sendBundleEvent(
                adImpressionIds = getAdImpressionIdSet(impressionIds),
                bundle = impressionMeta.first()
            )
        }
    }

    @Synchronized
    private fun sendEvent(
        pageNo: Int,
        adImpressionIds: Set<String>,
        impressionMetaValues: Set<String>,
        suggestedCount: Int,
        userVerifiedCount: Int = 0,
        properatiMetaCount: Int,
        aasaanJobMetaCount: Int
    ) {
        // Uses the origin captured by setSearchExperienceContext, not the repository's current
        // one.
        val params =
            trackingContextRepository.getSearchParams(currentContext.browseMode)
        addInspectedAndFeatureAdImpressionCount(params, adImpressionIds)
        // Drops the empty strings that non-ad widgets contribute.
        val impressionMetaValuesCleaned =
            impressionMetaValues.filterNot(
                String::isBlank
            ).toSet()
        trackingService.viewListingsV1(
            origin,
            pageNo,
            adImpressionIds,
            params,
            impressionMetaValuesCleaned,
            suggestedCount,
            userVerifiedCount,
            properatiMetaCount,
            getInspectionBundle(),
            aasaanJobMetaCount
        )
    }

    /**
     * Only raises currentContext.lastSeenPosition; it sends nothing. Synchronized on this tracker,
     * as is sendEvent.
     */
    @Synchronized
    fun trackSeenItems(
        adapter: SearchExperienceAdapter,
        layoutManager: StaggeredGridLayoutManager?,
        mode: BrowseMode
    ) {
        if (!hasContent()) {
            return
        }

        val numberOfVisibleChildren = columnsCount

        // here I need to keep track of the last seen child.
        val lastPosition = layoutManager!!.findLastVisibleItemPositions(null)

        // Checks the last visible position in each span. For example, with spans ending at [10,
        // 11], an ad at 11 and a stored value of 8, the stored value becomes 11.
        for (i in 0 until numberOfVisibleChildren) {
            val position = lastPosition[i]

            if (position != RecyclerView.NO_POSITION && adapter.getWidgetType(position) == SearchExperienceWidget.Type.AD) {
                // Keeps the value monotonic, so scrolling back up never lowers it.
                if (currentContext.lastSeenPosition < position) {
                    currentContext.lastSeenPosition = position
                }
            }
        }
    }


    fun trackListingsResultTime(timeSpent: Long) {
        trackingService.viewListingsTimeSpent(timeSpent)
    }

    /**
     * Also forwards the context's result set timestamp when it is non-null.
     */
    fun setSearchExperienceContext(searchExperienceContext: SearchExperienceContext) {
        this.currentContext = searchExperienceContext
        this.origin = trackingContextRepository.listingOrigin
        this.feedVersion = searchExperienceContext.feedVersion

        currentContext.resultSetTimestamp?.let {
            trackingService.setResultSetTimestamp(it)
        }
    }

    /**
     * Silently does nothing before a context is set. time_spent comes in as milliseconds and is
     * truncated to whole seconds, so 2500 becomes 2.
     */
    fun listingResultsSummary(from: String, timeSpent: Long) {
        if (!::currentContext.isInitialized) return
        val params = trackingContextRepository.getSearchParams(currentContext.browseMode)
        addInspectedAndFeatureAdImpressionCount(
            propMap = params,
            adIdwithBundleIds = getAdImpressionIdSet(totalImpressionIds)
        )
        // These counts cover every loaded ad widget, whereas the *_impression counts above cover
        // only ads actually sent.
        getParamsWithInspectionAdsCount(params)
        params["origin"] = trackingContextRepository.listingOrigin
        params["feed_version"] = this.currentContext.feedVersion
        params["result_count"] = this.currentContext.totalAds
        params["result_count_impression"] = totalImpressionIds.size
        // Integer division, so 45 ads gives 2.
        params["total_page"] = this.currentContext.totalAds / 20
        params["page_number"] = this.pageNo
        params["resultset_type"] = if (getInspectionBundle().isEmpty()) "browse"
        else getInspectionBundle()
        params["select_from"] = from
        params["time_spent"] =
            TimeUnit.SECONDS.convert(timeSpent, TimeUnit.MILLISECONDS)
        trackingService.listingResultsSummary(params)
    }

    private fun getParamsWithInspectionAdsCount(params: MutableMap<String, Any>) {
        val adWidgets = currentContext.searchExperienceWidgets.filterIsInstance<AdWidget>()
        val inspectedAdCount = adWidgets.count { it.isInspectionInfoAvailable }
        val faCount = adWidgets.count { it.isFeatured }
        params["inspected_ad_count"] = inspectedAdCount
        params["fa_ad_count"] = faCount
    }

    /**
     * Uses the repository's own browse-mode params rather than the context's browse mode.
     */
    private fun sendBundleEvent(adImpressionIds: Set<String>, bundle: String) {
        val params = trackingContextRepository.searchParamsWithBrowseMode
        val fullBundle = "BUNDLE_" + bundle
        addInspectedAndFeatureAdImpressionCount(params, adImpressionIds)
        trackingService.viewListings(
            fullBundle,
            adImpressionIds.toList(),
            params
        )
    }

    private fun addInspectedAndFeatureAdImpressionCount(
        propMap: MutableMap<String, Any>,
        adIdwithBundleIds: Set<String>
    ) {
        // Keeps the part after the first colon, turning "O7:345" into "345". Ids without a colon,
        // such as "X", are skipped.
        val adIdSet = adIdwithBundleIds.filter { entry -> entry.contains(":") }.map {
            it.split(":")[ZERO_BASED_INDEX_OFFSET]
        }
        var inspectedAdCount = 0
        var featureAdCount = 0
        // With no context set, both counts are written as 0.
        if (::currentContext.isInitialized) {
            currentContext.searchExperienceWidgets.forEach {
                if (it is AdWidget && adIdSet.contains(it.id)) {
                    if (it.isInspectionInfoAvailable) {
                        inspectedAdCount++
                    }

                    if (it.isFeatured) {
                        featureAdCount++
                    }
                }
            }
        }
        propMap["inspected_ad_count_impression"] = inspectedAdCount
        propMap["fa_ad_count_impression"] = featureAdCount
    }

}
