/*
 * Turns a BrowseMode into a fixed lowercase label, one per subtype; the when has no else branch,
 * so any new subtype needs a case here.
 */
package olx.com.delorean.tracking

import olx.com.delorean.domain.tracking.BrowseMode

class SearchExperienceTrackerUtils {
    companion object {
        fun getBrowseModeValue(browseMode: BrowseMode): String {
            return when (browseMode) {
                is BrowseMode.Direct -> "direct"
                is BrowseMode.Browse -> "browse"
                is BrowseMode.Home -> "home"
                is BrowseMode.Search -> "search"
            }
        }
    }
}
