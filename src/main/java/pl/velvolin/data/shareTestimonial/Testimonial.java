/*
 * Represents one testimonial parsed from JSON, bound to a list row through render and parceled for
 * passing between components. render fills the row's title, content, user, location and time views
 * from the testimonial passed to it rather than from this instance, and picks a title when the
 * JSON has none. getPhotoUrl gives image-loading code the single ad image URL. The Parcel
 * constructor reads twelve strings in the order writeToParcel writes them.
 */
package pl.velvolin.data.shareTestimonial;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import pl.velvolin.views.TestimonialViewHolder;
import pl.velvolin.data.PhotoSet;
import pl.velvolin.data.net.responses.BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Testimonial extends BaseResponse implements Parcelable {

    @JsonProperty("title")
    public String title;
    @JsonProperty("content")
    public String content;
    @JsonProperty("testimonial_status")
    public String testimonialStatus;
    @JsonProperty("ad_id")
    public String adId;
    @JsonProperty("person")
    public String user;
    @JsonProperty("ad_title")
    public String adTitle;
    @JsonProperty("ad_location")
    public String location;
    @JsonProperty("ad_image_url")
    public String imageUrl;
    @JsonProperty("user_id")
    public String userId;
    @JsonProperty("created_at")
    public String time;
    @JsonProperty("created_at_display")
    public String displayTime;
    @JsonProperty("hashtags")
    public String hashtags;


    public Testimonial() {
    }

    protected Testimonial(Parcel in) {
        title = in.readString();
        content = in.readString();
        testimonialStatus = in.readString();
        adId = in.readString();
        user = in.readString();
        adTitle = in.readString();
        location = in.readString();
        imageUrl = in.readString();
        userId = in.readString();
        time = in.readString();
        displayTime = in.readString();
        hashtags = in.readString();
    }

    public void render(TestimonialViewHolder holder, Testimonial t, int owner) {
        // Without a title, the first 30 characters of the content (capitalised) stand in for it
        if (!TextUtils.isEmpty(t.title)) {
            holder.titleView.setText(t.title);
        } else if (!TextUtils.isEmpty(t.content) && t.content.length() >= 30) {
            String title = t.content.substring(0, 1)
                    .toUpperCase() + t.content.substring(1, 30);
            holder.titleView.setText(title);
        } else {
            // Content shorter than 30 characters, empty or null is used unchanged as the title,
            // without capitalisation, so the title and content views show the same text.
            holder.titleView.setText(t.content);
        }
        holder.contentView.setText(t.content);
        holder.userView.setText(t.user);
        holder.locationView.setText(t.location);
        holder.timeView.setText(t.displayTime);
    }

    /**
     * Both arguments are ignored, so every photo index and size maps to the one ad image URL.
     */
    public String getPhotoUrl(int photoId, PhotoSet.PhotoSize size) {
        return imageUrl;
    }

    public static final Creator<Testimonial> CREATOR = new Creator<Testimonial>() {
        @Override
        public Testimonial createFromParcel(Parcel in) {
            return new Testimonial(in);
        }

        @Override
        public Testimonial[] newArray(int size) {
            return new Testimonial[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(title);
        dest.writeString(content);
        dest.writeString(testimonialStatus);
        dest.writeString(adId);
        dest.writeString(user);
        dest.writeString(adTitle);
        dest.writeString(location);
        dest.writeString(imageUrl);
        dest.writeString(userId);
        dest.writeString(time);
        dest.writeString(displayTime);
        dest.writeString(hashtags);
    }

}
