/*
 * Holds the addresses of an ad's video and its thumbnail, read by Jackson with unknown keys
 * skipped and sent between components as a Parcel. The Parcel constructor reads url and then
 * thumbnail, the same order writeToParcel writes them.
 */
package pl.velvolin.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The video of an ad.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ShowVideo implements Parcelable {
    @JsonProperty("url")
    public String url;
    @JsonProperty("thumbnail")
    public String thumbnail;

    /**
     * Jackson needs this no-argument constructor to create the object before it sets the fields.
     */
    public ShowVideo() {
    }

    protected ShowVideo(Parcel in) {
        url = in.readString();
        thumbnail = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(url);
        dest.writeString(thumbnail);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ShowVideo> CREATOR = new Creator<ShowVideo>() {
        @Override
        public ShowVideo createFromParcel(Parcel in) {
            return new ShowVideo(in);
        }

        @Override
        public ShowVideo[] newArray(int size) {
            return new ShowVideo[size];
        }
    };
}
