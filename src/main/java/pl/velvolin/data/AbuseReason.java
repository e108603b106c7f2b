/*
 * Holds one reason a user may give when reporting an ad. Jackson fills it from the server's JSON
 * and skips unknown keys, and it travels between Android components as a Parcel. The Parcel
 * constructor must read the three fields in exactly the order writeToParcel writes them.
 */
package pl.velvolin.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A reason to report an ad; some ask for a text.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AbuseReason implements Parcelable {
    @JsonProperty("id")
    public String id;
    @JsonProperty("label")
    public String label;
    @JsonProperty("text_required")
    public boolean textRequired;

    /**
     * Jackson needs this no-argument constructor to create the object before it sets the fields.
     */
    public AbuseReason() {
    }

    protected AbuseReason(Parcel in) {
        id = in.readString();
        label = in.readString();
        // Any nonzero byte reads as true; writeToParcel writes only 1 or 0.
        textRequired = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(label);
        dest.writeByte((byte) (textRequired ? 1 : 0));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<AbuseReason> CREATOR = new Creator<AbuseReason>() {
        @Override
        public AbuseReason createFromParcel(Parcel in) {
            return new AbuseReason(in);
        }

        @Override
        public AbuseReason[] newArray(int size) {
            return new AbuseReason[size];
        }
    };
}
