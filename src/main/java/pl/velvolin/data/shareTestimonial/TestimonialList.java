/*
 * Maps one page of testimonials from JSON: a banner with its aspect ratio, pagination details, the
 * testimonials themselves and hashtags. The page moves between components as a Parcelable. The
 * Parcel constructor must read in the order writeToParcel writes: banner, ratio, pagination, list,
 * hashtags.
 */
package pl.velvolin.data.shareTestimonial;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import pl.velvolin.data.net.responses.BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TestimonialList extends BaseResponse implements Parcelable {
    @JsonProperty("banner")
    public String bannerUrl;
    @JsonProperty("aspectratio")
    public String aspectratio;
    @JsonProperty("pagination_details")
    public TestimonialPagination pagination;
    @JsonProperty("testimonials")
    public List<Testimonial> testimonial;
    @JsonProperty(value = "hashtags")
    public String hashtags;

    public TestimonialList() {
    }

    protected TestimonialList(Parcel in) {
        bannerUrl = in.readString();
        aspectratio = in.readString();
        // writeParcelable records the pagination's class name, so its class loader is needed to
        // recreate it. A pagination written as null reads back as null.
        pagination = in.readParcelable(TestimonialPagination.class.getClassLoader());
        // Matches writeTypedList, which omits class names, so Testimonial.CREATOR rebuilds each
        // item.
        testimonial = in.createTypedArrayList(Testimonial.CREATOR);
        hashtags = in.readString();
    }

    public static final Creator<TestimonialList> CREATOR = new Creator<TestimonialList>() {
        @Override
        public TestimonialList createFromParcel(Parcel in) {
            return new TestimonialList(in);
        }

        @Override
        public TestimonialList[] newArray(int size) {
            return new TestimonialList[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(bannerUrl);
        dest.writeString(aspectratio);
        dest.writeParcelable(pagination, flags);
        dest.writeTypedList(testimonial);
        dest.writeString(hashtags);
    }
}
