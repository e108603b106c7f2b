/*
 * Holds a banner URL, its aspect ratio and a list of sample testimonials from JSON, and moves them
 * between components as a Parcelable. The Parcel layout puts the list first, then the banner URL
 * and ratio, which differs from the declaration order. Only the pairing of the constructor and
 * writeToParcel matters, and both use this order.
 */
package pl.velvolin.data.shareTestimonial;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import pl.velvolin.data.net.responses.BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SampleTestimonial extends BaseResponse implements Parcelable {
    @JsonProperty("banner")
    public String url;
    @JsonProperty("aspectratio")
    public String aspectratio;
    @JsonProperty("samples")
    public List<Testimonial> testimonialList;


    public SampleTestimonial() {
    }

    protected SampleTestimonial(Parcel in) {
        // Needs Testimonial.CREATOR because writeTypedList stores items without class names.
        testimonialList = in.createTypedArrayList(Testimonial.CREATOR);
        url = in.readString();
        aspectratio = in.readString();
    }

    public static final Creator<SampleTestimonial> CREATOR = new Creator<SampleTestimonial>() {
        @Override
        public SampleTestimonial createFromParcel(Parcel in) {
            return new SampleTestimonial(in);
        }

        @Override
        public SampleTestimonial[] newArray(int size) {
            return new SampleTestimonial[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(testimonialList);
        dest.writeString(url);
        dest.writeString(aspectratio);
    }
}
