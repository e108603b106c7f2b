/*
 * A place name and ID pair. Equality and the hash use both fields but not selected, so toggling
 * selection keeps an instance findable in hash sets.
 */
package app.places

class PlaceDetails(val placeName: String, val placeID: String) {
    var selected = false
    override fun toString(): String {
        return "PlaceDetails(placeName=$placeName, placeID=$placeID)"
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) true else if (other !is PlaceDetails) false else placeName == other.placeName && placeID == other.placeID
    }

    override fun hashCode(): Int {
        var result = placeName.hashCode()
        result = result * 31 + placeID.hashCode()
        return result
    }
}
