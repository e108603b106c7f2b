/*
 * Builds one location value from a region, city or district, and adds coordinates, zoom, a URL and
 * an is-my-location flag. The copy constructors chain from the narrowest type to the broadest by
 * casting the argument. So the District constructor runs the City, Region and BaseLocation ones in
 * turn, and each adds its own ids. In a parcel, District's fields go first and the flag follows as
 * an int.
 */
package pl.velvolin.data.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class LocationResult extends District implements Parcelable {

    public static Parcelable.Creator<LocationResult> CREATOR = new Parcelable.Creator<LocationResult>() {
        @Override
        public LocationResult createFromParcel(Parcel source) {
            return new LocationResult(source);
        }

        @Override
        public LocationResult[] newArray(int size) {
            return new LocationResult[size];
        }
    };

    public LocationResult() {

    }

    public LocationResult(BaseLocation location) {
        this.regionId = location.getRegionId();
        this.name = location.getName();
        this.details = location.getDetails();
    }

    public LocationResult(Region region) {
        // The cast selects the BaseLocation overload; without it, overload resolution would pick
        // this same Region constructor again.
        this((BaseLocation) region);
        this.regionId = region.getRegionId();
    }

    public LocationResult(City city) {
        this((Region) city);
        this.cityId = city.getCityId();
        this.hasDistrict = city.getHasDistrict();
    }

    public LocationResult(District district) {
        this((City) district);
        // Copies through getDistrictId, so a district id of "0" is stored here as an empty string.
        this.districtId = district.getDistrictId();
    }

    public LocationResult(Parcel source) {
        super(source);
        // Read after super(source) because writeToParcel writes the flag after District's data; 1
        // means true and any other value means false.
        isMyLocation = source.readInt() == 1;
    }

    @JsonProperty("lat")
    protected String latitude;
    @JsonProperty("lon")
    protected String longitude;
    @JsonProperty("zoom")
    protected int zoom;

    @JsonProperty("url")
    protected String url;

    protected boolean isMyLocation;

    public boolean isMyLocation() {
        return isMyLocation;
    }

    public void setMyLocation(boolean myLocation) {
        isMyLocation = myLocation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(isMyLocation ? 1 : 0);
    }
}
