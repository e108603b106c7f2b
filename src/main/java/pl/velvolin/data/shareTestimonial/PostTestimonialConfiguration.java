/*
 * Maps one page-configuration block from JSON, including its nested list of action buttons, and
 * carries it through Parcels. Jackson drops unknown keys; ints missing from the JSON stay 0, and
 * missing strings and a missing button list stay null. The Parcel constructor must read in exactly
 * the order writeToParcel writes: type, status byte, image URL, ratio, min and max lengths,
 * placeholder, buttons, hashtags.
 */
package pl.velvolin.data.shareTestimonial;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PostTestimonialConfiguration implements Parcelable {

    @JsonProperty("type")
    public String type;
    @JsonProperty("status")
    public boolean visibility_status;
    @JsonProperty("imageurl")
    public String imageUrl;
    @JsonProperty("aspectratio")
    public String ratio;
    @JsonProperty("minstorylength")
    public int minCharLength;
    @JsonProperty("maxstorylength")
    public int maxCharLength;
    @JsonProperty("placeholder")
    public String placeholderTxt;
    @JsonProperty("buttons")
    public List<PostTestimonialActionButton> actionButtons;
    @JsonProperty("hashtags")
    public String hashtags;

    public PostTestimonialConfiguration() {
    }

    protected PostTestimonialConfiguration(Parcel in) {
        type = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false, and any non-zero byte reads
        // back as true.
        visibility_status = in.readByte() != 0;
        imageUrl = in.readString();
        ratio = in.readString();
        minCharLength = in.readInt();
        maxCharLength = in.readInt();
        placeholderTxt = in.readString();
        // writeList tags each button with its class name, so the button class's loader is needed
        // to find its CREATOR. The untyped ArrayList is assigned straight to the typed field, and
        // a list written as null reads back as null.
        actionButtons = in.readArrayList(PostTestimonialActionButton.class.getClassLoader());
        hashtags = in.readString();
    }

    public static final Creator<PostTestimonialConfiguration> CREATOR = new Creator<PostTestimonialConfiguration>() {
        @Override
        public PostTestimonialConfiguration createFromParcel(Parcel in) {
            return new PostTestimonialConfiguration(in);
        }

        @Override
        public PostTestimonialConfiguration[] newArray(int size) {
            return new PostTestimonialConfiguration[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeByte((byte) (visibility_status ? 1 : 0));
        dest.writeString(imageUrl);
        dest.writeString(ratio);
        dest.writeInt(minCharLength);
        dest.writeInt(maxCharLength);
        dest.writeString(placeholderTxt);
        dest.writeList(actionButtons);
        dest.writeString(hashtags);
    }
}
