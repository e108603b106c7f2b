/*
 * Holds one button parsed from JSON, a title and a target URL taken from the "url" key, and moves
 * it between Android components as a Parcelable. The Parcel constructor and writeToParcel must
 * handle the two strings in the same order, title then URL, because a Parcel carries no field
 * names.
 */
package pl.velvolin.data.shareTestimonial;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PostTestimonialActionButton implements Parcelable {

    @JsonProperty("title")
    public String title;
    @JsonProperty("url")
    public String submitUrl;

    /**
     * Reads in the order writeToParcel writes, so swapping these lines would silently swap the two
     * values.
     */
    protected PostTestimonialActionButton(Parcel in) {
        title = in.readString();
        submitUrl = in.readString();
    }

    public PostTestimonialActionButton() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(submitUrl);
    }

    public static final Creator<PostTestimonialActionButton> CREATOR = new Creator<PostTestimonialActionButton>() {
        @Override
        public PostTestimonialActionButton createFromParcel(Parcel in) {
            return new PostTestimonialActionButton(in);
        }

        @Override
        public PostTestimonialActionButton[] newArray(int size) {
            return new PostTestimonialActionButton[size];
        }
    };
}
