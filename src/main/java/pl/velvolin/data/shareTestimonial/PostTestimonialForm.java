/*
 * Models the form data sent back for posting a testimonial: the user's identity, phone state and a
 * list of page-configuration blocks. Jackson maps it from JSON, and it is passed between
 * components as a Parcelable. Only the fields declared here go into the Parcel, and they are read
 * back in the order they are written.
 */
package pl.velvolin.data.shareTestimonial;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

import pl.velvolin.data.net.responses.BaseResponse;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PostTestimonialForm extends BaseResponse implements Parcelable {

    @JsonProperty("user_id")
    public String userId;
    @JsonProperty("ad_title")
    public String adTitle;
    @JsonProperty("name")
    public String userName;
    @JsonProperty("phone")
    public String phone;
    @JsonProperty("phone_confirmed")
    public boolean phoneConfirmed;
    @JsonProperty("page_configuration")
    public List<PostTestimonialConfiguration> pageConfig;

    public PostTestimonialForm() {
    }

    protected PostTestimonialForm(Parcel in) {
        userId = in.readString();
        adTitle = in.readString();
        userName = in.readString();
        phone = in.readString();
        phoneConfirmed = in.readByte() != 0;
        // Pairs with writeTypedList, which writes each configuration without a class name, so the
        // configuration's CREATOR has to be supplied here. A null list comes back as null.
        pageConfig = in.createTypedArrayList(PostTestimonialConfiguration.CREATOR);
    }

    public static final Creator<PostTestimonialForm> CREATOR = new Creator<PostTestimonialForm>() {
        @Override
        public PostTestimonialForm createFromParcel(Parcel in) {
            return new PostTestimonialForm(in);
        }

        @Override
        public PostTestimonialForm[] newArray(int size) {
            return new PostTestimonialForm[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(adTitle);
        dest.writeString(userName);
        dest.writeString(phone);
        dest.writeByte((byte) (phoneConfirmed ? 1 : 0));
        dest.writeTypedList(pageConfig);
    }
}
