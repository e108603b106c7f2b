/*
 * Holds one action the server offers on an ad, read by Jackson with unknown keys skipped and sent
 * between components as a Parcel. The Parcel constructor reads type, label and url in the same
 * order writeToParcel writes them.
 */
package pl.velvolin.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Something the owner can do with an ad (edit, deactivate, pay...), and where it is done.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OwnerAction implements Parcelable {
    @JsonProperty("type")
    public String type;
    @JsonProperty("label")
    public String label;
    @JsonProperty("url")
    public String url;

    /**
     * Jackson needs this no-argument constructor to create the object before it sets the fields.
     */
    public OwnerAction() {
    }

    protected OwnerAction(Parcel in) {
        type = in.readString();
        label = in.readString();
        url = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(label);
        dest.writeString(url);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR by name to rebuild OwnerAction objects and arrays from
     * a Parcel.
     */
    public static final Creator<OwnerAction> CREATOR = new Creator<OwnerAction>() {
        @Override
        public OwnerAction createFromParcel(Parcel in) {
            return new OwnerAction(in);
        }

        @Override
        public OwnerAction[] newArray(int size) {
            return new OwnerAction[size];
        }
    };
}
