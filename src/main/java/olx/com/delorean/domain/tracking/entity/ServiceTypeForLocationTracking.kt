/*
 * Labels where a location search came from, and each subclass gives its name a fixed default
 * string that the tracker passes on.
 */
package olx.com.delorean.domain.tracking.entity

/**
 * Because name is an overridable var, a caller can replace the default at construction or later.
 * Data class equality compares only name within a subclass, so two MapsSearch() values are equal.
 */
sealed class ServiceTypeForLocationTracking(open var name: String) {
    data class MapsSearch(override var name: String = "map_search") : ServiceTypeForLocationTracking(name)

    data class SphereSearch(override var name: String = "manual_search") : ServiceTypeForLocationTracking(name)

    data class MapCurrent(override var name: String = "map_current") : ServiceTypeForLocationTracking(name)

    data class MapPastSearch(override var name: String = "map_past_search") : ServiceTypeForLocationTracking(name)

    data class MapChange(override var name: String = "map_change") : ServiceTypeForLocationTracking(name)

    data class SphereTree(override var name: String = "manual_tree") : ServiceTypeForLocationTracking(name)

    data class SpherePastSearch(override var name: String = "manual_past_search") : ServiceTypeForLocationTracking(name)
}
