/*
 * Carries the other participant of a conversation, filled from JSON and passed between Android
 * components as a Parcelable. The Parcel constructor reads strings, an int and two byte-encoded
 * flags in the same order writeToParcel writes them, so the two methods must change together.
 */
package pl.velvolin.data.net.responses.conversation;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The other side of a conversation.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class User implements Parcelable {
    @JsonProperty("id")
    public String id;
    @JsonProperty("label")
    public String label;
    @JsonProperty("online_status")
    public int online_status;
    @JsonProperty("ads_disabled")
    public boolean ads_disabled;
    @JsonProperty("hide_user_phone")
    public boolean hide_user_phone;
    @JsonProperty("ads_url")
    public String userAdsListUrl;

    public User() {
    }

    protected User(Parcel in) {
        id = in.readString();
        label = in.readString();
        // online_status is written with writeInt, so it must be read with readInt at this same
        // position, between label and the flags.
        online_status = in.readInt();
        // Each flag travels as one byte, 1 for true and 0 for false. ads_disabled comes before
        // hide_user_phone on both sides.
        ads_disabled = in.readByte() != 0;
        hide_user_phone = in.readByte() != 0;
        userAdsListUrl = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(label);
        dest.writeInt(online_status);
        dest.writeByte((byte) (ads_disabled ? 1 : 0));
        dest.writeByte((byte) (hide_user_phone ? 1 : 0));
        dest.writeString(userAdsListUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
        @Override
        public User createFromParcel(Parcel in) {
            return new User(in);
        }

        @Override
        public User[] newArray(int size) {
            return new User[size];
        }
    };
}
