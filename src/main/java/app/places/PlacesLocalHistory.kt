/*
 * Wraps an insertion-ordered set of places, where duplicates by PlaceDetails equality are dropped.
 * Two histories are equal when their sets hold the same places, whatever the order.
 */
package app.places

class PlacesLocalHistory(val listOfPlaces: LinkedHashSet<PlaceDetails> = LinkedHashSet()) {
    override fun toString(): String {
        return "PlacesLocalHistory(listOfPlaces=$listOfPlaces)"
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true else if (other !is PlacesLocalHistory) false else listOfPlaces == other.listOfPlaces
    }

    override fun hashCode(): Int {
        return listOfPlaces.hashCode()
    }
}
