/*
 * Carries a short locality entry parsed from JSON, with an id, a label, coordinates, zoom and a
 * URL, and passes it between components as a Parcelable. cityId has no JSON key and is set through
 * setCityId. The parcel holds id, text, latitude, longitude and cityId, in that order.
 */
package pl.velvolin.data.location;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SimpleLocality implements Parcelable {
    @JsonProperty("id")
    public String id;
    @JsonProperty("text")
    public String text;
    @JsonProperty("lat")
    public String latitude;
    @JsonProperty("lon")
    public String longitude;
    @JsonProperty("text_simple")
    public String shortText;
    private String cityId;
    @JsonProperty("zoom")
    public Integer zoomLevel;
    @JsonProperty("url")
    public String url;

    public SimpleLocality() {
    }

    public SimpleLocality(Parcel p) {
        // Reads the five parcelled fields in the order writeToParcel writes them; a new parcelled
        // field needs a matching line at the same position on both sides.
        id = p.readString();
        text = p.readString();
        latitude = p.readString();
        longitude = p.readString();
        cityId = p.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(text);
        dest.writeString(latitude);
        dest.writeString(longitude);
        dest.writeString(cityId);
    }

    public static final Parcelable.Creator<SimpleLocality> CREATOR = new Parcelable.Creator<SimpleLocality>() {

        @Override
        public SimpleLocality createFromParcel(Parcel source) {
            return new SimpleLocality(source);
        }

        @Override
        public SimpleLocality[] newArray(int size) {
            return new SimpleLocality[size];
        }
    };

    public String getCityId() {
        return cityId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }
}
