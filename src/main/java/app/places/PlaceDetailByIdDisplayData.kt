/*
 * Holds display data for one place. It can be filled from a Places fetch response and sent through
 * a Parcel, and equals and hashCode cover the same fields that the parcel carries.
 */
package app.places

import android.os.Parcel
import android.os.Parcelable
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.syletia.panamera.domain.buyers.location.usecase.LocationService

// Only name, coordinates and isLocal take part in equality and parceling.
class PlaceDetailByIdDisplayData(
    var name: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var isLocal: Boolean = false
) : Parcelable {
    /**
     * None of the three fields below is parceled, so a copy rebuilt by CREATOR has a null location
     * and an empty address and placeId.
     */
    var location: LocationService? = null
    var address: String = ""
    var placeId: String = ""

    fun updateFromPlaceResponse(response: FetchPlaceResponse?) {
        // A null response leaves every field as it was.
        response?.let {
            // A place without coordinates gets 0.0 for both, the same as the constructor default.
            // A place without a name gets an empty name.
            latitude = response.place.latLng?.latitude ?: 0.0
            longitude = response.place.latLng?.longitude ?: 0.0
            name = response.place.name ?: ""
        }
    }

    /**
     * The write order here must match the read order in createFromParcel: name, latitude,
     * longitude, then isLocal as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeInt(if (isLocal) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PlaceDetailByIdDisplayData) return false

        // compareTo treats NaN as equal to NaN and 0.0 as different from -0.0. This matches
        // Double.hashCode, so equal objects always hash alike.
        return name == other.name &&
                latitude.compareTo(other.latitude) == 0 &&
                longitude.compareTo(other.longitude) == 0 &&
                isLocal == other.isLocal
    }

    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + latitude.hashCode()
        result = 31 * result + longitude.hashCode()
        result = 31 * result + (if (isLocal) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "PlaceDetailByIdDisplayData(name=$name, latitude=$latitude, longitude=$longitude, isLocal=$isLocal)"
    }

    companion object CREATOR : Parcelable.Creator<PlaceDetailByIdDisplayData> {
        override fun createFromParcel(parcel: Parcel): PlaceDetailByIdDisplayData {
            return PlaceDetailByIdDisplayData(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PlaceDetailByIdDisplayData?> {
            return arrayOfNulls(size)
        }
    }
}
