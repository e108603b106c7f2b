/*
 * Carries the ad a conversation refers to. Jackson fills it from JSON, and it passes between
 * Android components as a Parcelable. The Parcel constructor reads the fields in exactly the order
 * writeToParcel writes them. CREATOR gives Android that constructor and a typed array factory.
 */
package pl.velvolin.data.net.responses.conversation;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The ad a conversation is about; type "in" when it is the user's own.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Ad implements Parcelable {
    @JsonProperty("id")
    public String id;
    @JsonProperty("title")
    public String title;
    @JsonProperty("type")
    public String type;
    @JsonProperty("phone")
    public String phone;
    @JsonProperty("category_id")
    public String categoryId;
    @JsonProperty("photo")
    public String thumbnailUri;
    @JsonProperty("price_label")
    public String priceLabel;
    @JsonProperty("url")
    public String adUrl;
    @JsonProperty("is_available")
    public boolean isAvailable;

    public Ad() {
    }

    protected Ad(Parcel in) {
        // Reads must follow the write order in writeToParcel field by field. A new field has to go
        // at the same place in both methods, or every later value is read into the wrong field.
        id = in.readString();
        title = in.readString();
        type = in.readString();
        phone = in.readString();
        categoryId = in.readString();
        thumbnailUri = in.readString();
        priceLabel = in.readString();
        adUrl = in.readString();
        // The flag travels as a byte, 1 for true and 0 for false; any non-zero byte reads back as
        // true.
        isAvailable = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(type);
        dest.writeString(phone);
        dest.writeString(categoryId);
        dest.writeString(thumbnailUri);
        dest.writeString(priceLabel);
        dest.writeString(adUrl);
        dest.writeByte((byte) (isAvailable ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Ad> CREATOR = new Creator<Ad>() {
        @Override
        public Ad createFromParcel(Parcel in) {
            return new Ad(in);
        }

        @Override
        public Ad[] newArray(int size) {
            return new Ad[size];
        }
    };
}
