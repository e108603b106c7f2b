/*
 * Binds profile data from JSON into package-private fields that callers read through getters. The
 * data covers city and district ids and labels, contact strings, coordinates kept as strings, and
 * four flags. Only districtLabel, lat and lon have setters, so they are the only fields callers
 * can change after loading. The Parcel order puts three flags first and then mixes strings with
 * the fourth flag, so writeToParcel and the Parcel constructor must be changed in step.
 */
package pl.velvolin.data.net.responses.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PersonalProfileDefinitionResponse implements Parcelable {

    @JsonProperty("city_id")
    String cityId;
    @JsonProperty("phone")
    String phone;
    @JsonProperty("gg")
    String gg;
    /**
     * Latitude and longitude stay as the raw JSON strings and are never parsed here.
     */
    @JsonProperty("lat")
    String lat;
    @JsonProperty("lon")
    String lon;
    @JsonProperty("skype")
    String skype;
    @JsonProperty("location_label")
    String locationLabel;
    @JsonProperty("district_id")
    String districtId;
    @JsonProperty("district_label")
    String districtLabel;
    @JsonProperty("person")
    String personName;
    /**
     * The four JSON flags land in fields whose names differ from their keys; for example, has_gg
     * sets communicatorFieldVisible.
     */
    @JsonProperty("hide_user_ads")
    boolean hideUserAdsOn;
    @JsonProperty("autocomplete_disabled")
    boolean autocompleteDisabledOn;
    @JsonProperty("has_gg")
    boolean communicatorFieldVisible;
    @JsonProperty("has_hide_user_ads")
    boolean hideUserAdsVisible;

    /**
     * Reports the has_gg value from the JSON, not whether the gg string is set.
     */
    public boolean isCommunicatorFieldVisible() {
        return communicatorFieldVisible;
    }

    public boolean isHideUserAdsVisible() {
        return hideUserAdsVisible;
    }

    public boolean isAutocompleteDisabledOn() {
        return autocompleteDisabledOn;
    }

    public String getCityId() {
        return cityId;
    }

    public String getDistrictId() {
        return districtId;
    }

    public boolean isHideUserAdsOn() {
        return hideUserAdsOn;
    }

    public String getLocationLabel() {
        return locationLabel;
    }

    public String getPersonName() {
        return personName;
    }

    public String getPhone() {
        return phone;
    }

    public String getSkype() {
        return skype;
    }

    /**
     * Returns the gg string as received, with no check against communicatorFieldVisible.
     */
    public String getGG() {
        return gg;
    }

    public String getDistrictLabel() {
        return districtLabel;
    }

    /**
     * The label can be replaced here without changing districtId, so the two can stop matching.
     */
    public void setDistrictLabel(String districtLabel) {
        this.districtLabel = districtLabel;
    }

    public String getLat() {
        return lat;
    }

    /**
     * Stores the latitude as given, with no format check.
     */
    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLon() {
        return lon;
    }

    /**
     * Stores the longitude as given, with no format check, and apart from lat.
     */
    public void setLon(String lon) {
        this.lon = lon;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order starts with the three flags, not the fields' declaration order; the
        // constructor reads the same three bytes first.
        dest.writeByte(communicatorFieldVisible ? (byte) 1 : (byte) 0);
        dest.writeByte(hideUserAdsVisible ? (byte) 1 : (byte) 0);
        dest.writeByte(autocompleteDisabledOn ? (byte) 1 : (byte) 0);
        dest.writeString(this.cityId);
        dest.writeString(this.districtId);
        dest.writeString(this.districtLabel);
        // hideUserAdsOn sits between districtLabel and locationLabel, and the constructor reads it
        // at that same position.
        dest.writeByte(hideUserAdsOn ? (byte) 1 : (byte) 0);
        dest.writeString(this.locationLabel);
        dest.writeString(this.personName);
        dest.writeString(this.phone);
        dest.writeString(this.skype);
        dest.writeString(this.gg);
        dest.writeString(this.lat);
        dest.writeString(this.lon);
    }

    public PersonalProfileDefinitionResponse() {
    }

    /**
     * Protected rather than private, so a subclass can also rebuild itself from a Parcel.
     */
    protected PersonalProfileDefinitionResponse(Parcel in) {
        this.communicatorFieldVisible = in.readByte() != 0;
        this.hideUserAdsVisible = in.readByte() != 0;
        this.autocompleteDisabledOn = in.readByte() != 0;
        this.cityId = in.readString();
        this.districtId = in.readString();
        this.districtLabel = in.readString();
        // Must stay right after districtLabel, or every later string would be read into the wrong
        // field.
        this.hideUserAdsOn = in.readByte() != 0;
        this.locationLabel = in.readString();
        this.personName = in.readString();
        this.phone = in.readString();
        this.skype = in.readString();
        this.gg = in.readString();
        this.lat = in.readString();
        this.lon = in.readString();
    }

    /**
     * Rebuilds instances through the protected constructor, so subclasses need their own CREATOR
     * to come back as their own type.
     */
    public static final Parcelable.Creator<PersonalProfileDefinitionResponse> CREATOR = new Parcelable.Creator<PersonalProfileDefinitionResponse>() {
        @Override
        public PersonalProfileDefinitionResponse createFromParcel(Parcel source) {
            return new PersonalProfileDefinitionResponse(source);
        }

        @Override
        public PersonalProfileDefinitionResponse[] newArray(int size) {
            return new PersonalProfileDefinitionResponse[size];
        }
    };
}
