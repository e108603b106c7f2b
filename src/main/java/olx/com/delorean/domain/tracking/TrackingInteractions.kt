/*
 * Holds the string values for quick-filter and filter-sheet interaction events; each enum constant
 * carries its lowercase label.
 */
package olx.com.delorean.domain.tracking

class TrackingInteractions {

    enum class QuickFilterInteraction(val value: String) {
        MORE("more"), LESS("less")
    }

    enum class FilterSheetInteractions(val value: String) {
        DRAG("drag"), BACK("back"), CLICKED_OUTSIDE("clicked_outside")
    }
}
