/*
 * Holds one content widget's settings as read from JSON by Jackson, and carries them between
 * Android components as a Parcelable. Jackson fills the public fields through their @JsonProperty
 * keys and skips unknown keys. The Parcel constructor reads the five strings in the same order
 * that writeToParcel writes them.
 */
package pl.velvolin.data.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ContentWidgetData implements Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is type, apiUrl, aspectRatio, title, display_type, and it must match the
        // reads in the Parcel constructor; swapping two lines makes those fields read each other's
        // values.
        dest.writeString(this.type);
        dest.writeString(this.apiUrl);
        dest.writeString(this.aspectRatio);
        dest.writeString(this.title);
        dest.writeString(this.display_type);
    }

    public ContentWidgetData() {
    }

    protected ContentWidgetData(Parcel in) {
        this.type = in.readString();
        this.apiUrl = in.readString();
        this.aspectRatio = in.readString();
        this.title = in.readString();
        this.display_type = in.readString();
    }

    public static final Parcelable.Creator<ContentWidgetData> CREATOR = new Parcelable.Creator<ContentWidgetData>() {
        @Override
        public ContentWidgetData createFromParcel(Parcel source) {
            return new ContentWidgetData(source);
        }

        @Override
        public ContentWidgetData[] newArray(int size) {
            return new ContentWidgetData[size];
        }
    };

    @JsonProperty("type")
    public String type;
    @JsonProperty("api_url")
    public String apiUrl;
    @JsonProperty("aspect_ratio")
    public String aspectRatio;
    @JsonProperty("title")
    public String title;
    @JsonProperty("display_type")
    public String display_type;
}
