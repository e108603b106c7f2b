/*
 * Holds a named, typed group of PromotionOption entries, read from JSON by Jackson and passed
 * between Android components as a Parcelable. Both constructors start with a new empty options
 * list. The Parcel is written and read in the same order: name, type, then the options list.
 */
package pl.velvolin.data.payments;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PromotionGroup implements Parcelable
{
    @JsonProperty("name")
    public String name;

    @JsonProperty("type")
    public String type;

    @JsonProperty("options")
    public List<PromotionOption> options;

    public PromotionGroup()
    {
        options = new ArrayList<PromotionOption>();
    }

    /** Parcelable support **/

    public static final Creator<PromotionGroup> CREATOR = new Creator<PromotionGroup>() {
        public PromotionGroup createFromParcel(Parcel in) {
            return new PromotionGroup(in);
        }

        public PromotionGroup[] newArray(int size) {
            return new PromotionGroup[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name);
        out.writeString(type);
        // writeList stores each option as a Parcelable with its class name, which the reader
        // resolves through a class loader.
        out.writeList(options);
    }

    protected PromotionGroup(Parcel in) {
        name = in.readString();
        type = in.readString();
        options = new ArrayList<PromotionOption>();
        // readList appends into the fresh list, and PromotionOption's class loader lets Android
        // find its CREATOR.
        in.readList(options, PromotionOption.class.getClassLoader());
    }
}
