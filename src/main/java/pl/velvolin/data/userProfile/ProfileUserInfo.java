/*
 * Holds a user's profile as read from JSON by Jackson, and lets it be passed between Android
 * components as a Parcelable. Each field maps to one JSON key, unknown keys are skipped, and the
 * parcel constructor reads fields in the same order that writeToParcel writes them.
 */
package pl.velvolin.data.userProfile;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ProfileUserInfo implements Parcelable {
    /**
     * The JSON key "person" fills name.
     */
    @JsonProperty("person")
    public String name;
    @JsonProperty("created_at")
    public String createdAt;
    @JsonProperty("member_since")
    public String memberSince;
    @JsonProperty("profile_pic_url")
    public String imageUrl;
    @JsonProperty("city")
    public String city;
    @JsonProperty("badges")
    public List<UserBadges> badges;

    /**
     * Jackson needs this no-argument constructor to build an instance before it fills the fields.
     */
    public ProfileUserInfo() {

    }

    /**
     * The read order must match writeToParcel exactly, because a Parcel has no field names and any
     * change in order shifts every later value.
     */
    protected ProfileUserInfo(Parcel in) {
        name = in.readString();
        createdAt = in.readString();
        memberSince = in.readString();
        imageUrl = in.readString();
        city = in.readString();
        // Badges are rebuilt with UserBadges.CREATOR, so UserBadges must stay Parcelable.
        badges = in.createTypedArrayList(UserBadges.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(createdAt);
        dest.writeString(memberSince);
        dest.writeString(imageUrl);
        dest.writeString(city);
        dest.writeTypedList(badges);
    }

    public static final Creator<ProfileUserInfo> CREATOR = new Creator<ProfileUserInfo>() {
        @Override
        public ProfileUserInfo createFromParcel(Parcel in) {
            return new ProfileUserInfo(in);
        }

        @Override
        public ProfileUserInfo[] newArray(int size) {
            return new ProfileUserInfo[size];
        }
    };

}
