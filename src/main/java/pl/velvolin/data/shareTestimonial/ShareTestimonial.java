/*
 * Describes one way to share a testimonial: a type, an on/off status, a title, a link from the
 * "url" key and a description. It is parsed from JSON and passed through Parcels. Values are read
 * back in the order they are written: type, status byte, title, link, description.
 */
package pl.velvolin.data.shareTestimonial;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ShareTestimonial implements Parcelable {

    @JsonProperty("type")
    public String type;
    @JsonProperty("status")
    public boolean status;
    @JsonProperty("title")
    public String title;
    @JsonProperty("url")
    public String link;
    @JsonProperty("description")
    public String description;

    public ShareTestimonial() {
    }

    protected ShareTestimonial(Parcel in) {
        type = in.readString();
        // status is stored as a byte: 1 is written for true, and any non-zero byte reads as true.
        // A status missing from the JSON stays false and travels as 0.
        status = in.readByte() != 0;
        title = in.readString();
        link = in.readString();
        description = in.readString();
    }

    public static final Creator<ShareTestimonial> CREATOR = new Creator<ShareTestimonial>() {
        @Override
        public ShareTestimonial createFromParcel(Parcel in) {
            return new ShareTestimonial(in);
        }

        @Override
        public ShareTestimonial[] newArray(int size) {
            return new ShareTestimonial[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeByte((byte) (status ? 1 : 0));
        dest.writeString(title);
        dest.writeString(link);
        dest.writeString(description);
    }
}
