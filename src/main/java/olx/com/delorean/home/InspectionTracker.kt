/*
 * Sends analytics for the inspected-ads section. trackInspectedAds reports a listing view of a
 * bundle of ad ids, but only when enough results came back while the inspection filter is on.
 * trackViewAllClick reports a tap on the view-all entry along with its source. Both pass their
 * payload to TrackingService. The listing view also carries the search parameters from
 * TrackingContextRepository plus the browse mode.
 */
package olx.com.delorean.home

import com.syletia.panamera.domain.buyers.common.entity.AdWidget
import com.syletia.panamera.domain.buyers.listings.entity.SearchExperienceWidget
import com.syletia.panamera.domain.buyers.listings.repository.ResultsContextRepository
import com.syletia.panamera.domain.common.tracking.entity.NinjaEvent
import com.syletia.panamera.domain.common.tracking.repository.TrackingContextRepository
import com.syletia.panamera.domain.common.tracking.repository.TrackingService
import olx.com.delorean.domain.tracking.BrowseMode
import olx.com.delorean.tracking.SearchExperienceTrackerUtils

class InspectionTracker(
    private val resultsContextRepository: ResultsContextRepository,
    private val trackingContextRepository: TrackingContextRepository,
    private val trackingService: TrackingService
) {

    companion object {
        /**
         * With fewer widgets than this in inspectionData, no listing-view event is sent at all.
         */
        private const val MIN_AD_COUNT_TO_BE_ELIGIBLE_FOR_TRACKING = 4
        private const val INSPECTED_AD_BUNDLE = "inspected_ad_bundle"
    }

    fun trackInspectedAds(
        inspectionData: List<SearchExperienceWidget>,
        inspectionAdCount: Int, browseMode: BrowseMode?
    ) {
        // Both conditions must hold: for example, 3 widgets with the filter applied sends nothing.
        if (inspectionData.size >= MIN_AD_COUNT_TO_BE_ELIGIBLE_FOR_TRACKING && resultsContextRepository.isInspectionFilterApplied()) {
            // Adds browsing_mode to the map returned by searchParams; browseMode must be non-null
            // here or the !! throws.
            val trackableParams = trackingContextRepository.searchParams.apply {
                put(
                    "browsing_mode",
                    SearchExperienceTrackerUtils.getBrowseModeValue(browseMode!!)
                )
            }
            // The id list always starts with this marker, followed by the ad ids.
            val bundledAdTypeKey = "O"
            val itemIdList = mutableListOf<String>()
            itemIdList.add(bundledAdTypeKey)

            var i = 0
            // Reads only indices below both inspectionAdCount and the list size, so
            // min(inspectionAdCount, size) widgets are checked. Example: 6 widgets,
            // inspectionAdCount 3, and widget 1 not an AdWidget gives ["O", id0, id2].
            while (i < inspectionAdCount && i != -1) {
                if (i < inspectionData.size) {
                    inspectionData[i].also { widget ->
                        if (widget is AdWidget) {
                            itemIdList.add(widget.id)
                        }
                    }
                }
                i++
            }
            trackingService.viewListings(INSPECTED_AD_BUNDLE, itemIdList, trackableParams)
        }
    }

    fun trackViewAllClick(from: String) {
        val trackableParams: MutableMap<String, Any?> = hashMapOf()
        trackableParams["select_from"] = from
        // Sent with type "event" and name inspected_ad_view_all, with the caller's source under
        // select_from.
        val event = NinjaEvent(
            "event",
            "inspected_ad_view_all",
            trackableParams
        )
        trackingService.track(event)
    }
}
