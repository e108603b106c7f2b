/*
 * Carries a conversation hint's type and message from JSON and across Parcels. The Parcel
 * constructor reads the two strings in the order writeToParcel writes them.
 */
package pl.velvolin.data.net.responses.conversation;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * A hint shown above a conversation; type "first" on the first one.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Tips implements Parcelable {
    @JsonProperty("type")
    public String type;
    @JsonProperty("message")
    public String message;

    public Tips() {
    }

    protected Tips(Parcel in) {
        // Type comes first, then message, matching writeToParcel; swapping the order on either
        // side would exchange the two strings.
        type = in.readString();
        message = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Tips> CREATOR = new Creator<Tips>() {
        @Override
        public Tips createFromParcel(Parcel in) {
            return new Tips(in);
        }

        @Override
        public Tips[] newArray(int size) {
            return new Tips[size];
        }
    };
}
