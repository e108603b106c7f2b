package olx.com.delorean.data.Location

import android.os.Parcel
import android.os.Parcelable

/**
 * What the map location picker is opened with: zoom, the headers of the map and search screens,
 * whether the area search is offered, the screen it was opened from, and an optional start
 * position (used only when both coordinates are given).
 */
class MapLocationPickerBundle(
    val cameraZoomLevel: Int,
    val mapScreenHeader: String,
    val shouldshowSphereSearch: Boolean,
    val source: String,
    val searchScreenHeader: String,
    val latitude: Double? = null,
    val longitude: Double? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(cameraZoomLevel)
        parcel.writeString(mapScreenHeader)
        parcel.writeInt(if (shouldshowSphereSearch) 1 else 0)
        parcel.writeString(source)
        parcel.writeString(searchScreenHeader)
        parcel.writeValue(latitude)
        parcel.writeValue(longitude)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MapLocationPickerBundle> {
        override fun createFromParcel(parcel: Parcel): MapLocationPickerBundle =
            MapLocationPickerBundle(
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readInt() != 0,
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readValue(Double::class.java.classLoader) as Double?,
                parcel.readValue(Double::class.java.classLoader) as Double?
            )

        override fun newArray(size: Int): Array<MapLocationPickerBundle?> = arrayOfNulls(size)
    }
}
