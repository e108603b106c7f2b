/*
 * Carries one ad as the server's JSON describes it, filled by Jackson with unknown keys skipped
 * and sent between screens as a Parcel. writeToParcel writes the fields one by one and the Parcel
 * constructor reads them back in the same fixed order. Adding or moving a field means changing
 * both in step, because a mismatch shifts every later read.
 */
package pl.velvolin.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * An ad of the lists and the ad screens.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Ad implements Parcelable {
    @JsonProperty("id")
    public String id;
    @JsonProperty("url")
    public String url;
    @JsonProperty("title")
    public String title;
    @JsonProperty("description")
    public String description;
    @JsonProperty("price_label")
    public String price;
    @JsonProperty("created")
    public String created;
    @JsonProperty("city_label")
    public String city_label;
    @JsonProperty("category_id")
    public String category_id;
    @JsonProperty("city_id")
    public String city_id;
    /**
     * A Boolean rather than a boolean, so an ad whose JSON lacks the key keeps null instead of
     * false.
     */
    @JsonProperty("highlighted")
    public Boolean highlighted;
    @JsonProperty("is_observed")
    public boolean isObserved;
    @JsonProperty("user_label")
    public String user_label;
    @JsonProperty("user_ads_url")
    public String user_ads_url;
    @JsonProperty("photos")
    public List<String> photos;

    public Ad() {
    }

    protected Ad(Parcel in) {
        id = in.readString();
        url = in.readString();
        title = in.readString();
        description = in.readString();
        price = in.readString();
        created = in.readString();
        city_label = in.readString();
        category_id = in.readString();
        city_id = in.readString();
        // readValue pairs with writeValue in writeToParcel and keeps a null flag null, which a
        // single byte could not carry.
        highlighted = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // A primitive, so one byte is enough: any nonzero byte reads as true.
        isObserved = in.readByte() != 0;
        user_label = in.readString();
        user_ads_url = in.readString();
        // Read last because photos is written last; the list is rebuilt from the parcelled
        // strings.
        photos = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(price);
        dest.writeString(created);
        dest.writeString(city_label);
        dest.writeString(category_id);
        dest.writeString(city_id);
        dest.writeValue(highlighted);
        dest.writeByte((byte) (isObserved ? 1 : 0));
        dest.writeString(user_label);
        dest.writeString(user_ads_url);
        dest.writeStringList(photos);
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
