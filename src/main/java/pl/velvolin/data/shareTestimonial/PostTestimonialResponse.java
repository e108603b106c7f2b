/*
 * Carries the server's answer after a testimonial is posted: user and ad details, the story text,
 * hashtags and the list of sharing options. Jackson parses it, and it is passed on as a
 * Parcelable. Several JSON keys differ from the field names; for example, "person" fills name and
 * "created_at_display" fills adTime. The Parcel constructor reads fifteen values in the order
 * writeToParcel writes them, so a new field must go at the same position in both.
 */
package pl.velvolin.data.shareTestimonial;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import pl.velvolin.data.net.responses.BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PostTestimonialResponse extends BaseResponse implements Parcelable {

    @JsonProperty("user_id")
    public String userId;
    @JsonProperty("email")
    public String email;
    @JsonProperty("ad_id")
    public String adId;
    @JsonProperty("person")
    public String name;
    @JsonProperty("ad_location")
    public String location;
    @JsonProperty("ad_title")
    public String adTitle;
    @JsonProperty("created_at_display")
    public String adTime;
    @JsonProperty("phone")
    public String phone;
    @JsonProperty("phone_confirmed")
    public boolean phoneConfirmed;
    @JsonProperty("ad_image_url")
    public String imageUrl;
    @JsonProperty("aspectratio")
    public String aspectRatio;
    @JsonProperty("testimonial_sharing_options")
    public List<ShareTestimonial> shareViaList;
    @JsonProperty("content")
    public String storyContent;
    @JsonProperty("testimonial_id")
    public String testimonialId;
    @JsonProperty("hashtags")
    public String hashtag;

    public PostTestimonialResponse() {
    }

    protected PostTestimonialResponse(Parcel in) {
        userId = in.readString();
        email = in.readString();
        adId = in.readString();
        name = in.readString();
        location = in.readString();
        adTitle = in.readString();
        adTime = in.readString();
        phone = in.readString();
        phoneConfirmed = in.readByte() != 0;
        imageUrl = in.readString();
        aspectRatio = in.readString();
        // A fresh list is created and then filled, so after unparceling the field is never null,
        // even when the list written was null. The class tags written by writeList need
        // ShareTestimonial's class loader to locate its CREATOR.
        shareViaList = new ArrayList<>();
        in.readList(shareViaList, ShareTestimonial.class.getClassLoader());
        storyContent = in.readString();
        testimonialId = in.readString();
        hashtag = in.readString();
    }

    public static final Creator<PostTestimonialResponse> CREATOR = new Creator<PostTestimonialResponse>() {
        @Override
        public PostTestimonialResponse createFromParcel(Parcel in) {
            return new PostTestimonialResponse(in);
        }

        @Override
        public PostTestimonialResponse[] newArray(int size) {
            return new PostTestimonialResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(email);
        dest.writeString(adId);
        dest.writeString(name);
        dest.writeString(location);
        dest.writeString(adTitle);
        dest.writeString(adTime);
        dest.writeString(phone);
        // phoneConfirmed is written as a single byte, 1 or 0, matching the byte read in the
        // constructor.
        dest.writeByte((byte) (phoneConfirmed ? 1 : 0));
        dest.writeString(imageUrl);
        dest.writeString(aspectRatio);
        // Writes each option with its class tag, which readList in the constructor relies on.
        dest.writeList(shareViaList);
        dest.writeString(storyContent);
        dest.writeString(testimonialId);
        dest.writeString(hashtag);
    }
}
