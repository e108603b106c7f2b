/*
 * Adds a district id to City for JSON binding and Parcel transport. The Parcel constructor lets
 * City read its own fields first and then reads districtId. writeToParcel appends districtId after
 * City's data, so both sides stay aligned.
 */
package pl.velvolin.data.location;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class District extends City implements Parcelable {

    public static Parcelable.Creator<District> CREATOR = new Parcelable.Creator<District>() {
        @Override
        public District createFromParcel(Parcel source) {
            return new District(source);
        }

        @Override
        public District[] newArray(int size) {
            return new District[size];
        }
    };


    public District() {

    }

    public District(Parcel source) {
        super(source);
        districtId = source.readString();
    }

    @JsonProperty("district_id")
    String districtId;

    /**
     * A stored "0" comes back as an empty string, while any other value, null included, is
     * returned unchanged, so "14" gives "14". writeToParcel writes the raw field, so a "0"
     * survives a parcel round trip.
     */
    public String getDistrictId() {
        if (!TextUtils.isEmpty(districtId) && districtId.equals("0"))
            return "";
        else
            return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(districtId);
    }
}
