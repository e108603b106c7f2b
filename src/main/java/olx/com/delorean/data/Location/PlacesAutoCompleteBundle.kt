package olx.com.delorean.data.Location

import android.os.Parcel
import android.os.Parcelable

/**
 * What the places search screen is opened with: the country its suggestions are limited to, its
 * header, and the screen it was opened from (the key of its tracking helper).
 */
class PlacesAutoCompleteBundle(
    val countryCode: String,
    val headerText: String,
    val source: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(countryCode)
        parcel.writeString(headerText)
        parcel.writeString(source)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PlacesAutoCompleteBundle> {
        override fun createFromParcel(parcel: Parcel): PlacesAutoCompleteBundle =
            PlacesAutoCompleteBundle(parcel.readString() ?: "", parcel.readString() ?: "", parcel.readString() ?: "")

        override fun newArray(size: Int): Array<PlacesAutoCompleteBundle?> = arrayOfNulls(size)
    }
}
