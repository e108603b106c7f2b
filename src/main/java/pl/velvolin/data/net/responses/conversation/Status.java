/*
 * Holds boolean state flags and an optional badge number bound from JSON, and carries them through
 * an Android Parcel. Each flag is written as one byte in declaration order, and the badge comes
 * last. The private constructor reads in the same order, so adding or moving a field means
 * changing both methods together.
 */
package pl.velvolin.data.net.responses.conversation;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Status implements Parcelable {
    @JsonProperty("active")
    public boolean active;
    @JsonProperty("star")
    public boolean star;
    @JsonProperty("archived")
    public boolean archived;
    @JsonProperty("can_block")
    public boolean canBlock;
    @JsonProperty("is_blocked")
    public boolean blocked;
    @JsonProperty("has_upload")
    public boolean hasUpload;
    @JsonProperty("ad_inactive")
    public boolean inactive;
    @JsonProperty("only_photos")
    public boolean hasOnlyPhoto;
    /**
     * A boxed Integer, so the badge stays null when the JSON has no badge key, where an int would
     * fall back to 0.
     */
    @JsonProperty("badge")
    public Integer badge;

    public Status() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean becomes one byte, 1 for true and 0 for false.
        dest.writeByte(active ? (byte) 1 : (byte) 0);
        dest.writeByte(star ? (byte) 1 : (byte) 0);
        dest.writeByte(archived ? (byte) 1 : (byte) 0);
        dest.writeByte(canBlock ? (byte) 1 : (byte) 0);
        dest.writeByte(blocked ? (byte) 1 : (byte) 0);
        dest.writeByte(hasUpload ? (byte) 1 : (byte) 0);
        dest.writeByte(inactive ? (byte) 1 : (byte) 0);
        dest.writeByte(hasOnlyPhoto ? (byte) 1 : (byte) 0);
        // writeValue tags the value with its type, so a null badge survives the round trip as
        // null.
        dest.writeValue(badge);
    }

    private Status(Parcel in) {
        this.active = in.readByte() != 0;
        this.star = in.readByte() != 0;
        this.archived = in.readByte() != 0;
        this.canBlock = in.readByte() != 0;
        this.blocked = in.readByte() != 0;
        this.hasUpload = in.readByte() != 0;
        this.inactive = in.readByte() != 0;
        this.hasOnlyPhoto = in.readByte() != 0;
        // readValue returns an Object, so it is cast back to Integer, which may be null.
        this.badge = (Integer) in.readValue(Integer.class.getClassLoader());
    }

    public static final Parcelable.Creator<Status> CREATOR = new Parcelable
            .Creator<Status>() {
        public Status createFromParcel(Parcel source) {
            return new Status(source);
        }

        public Status[] newArray(int size) {
            return new Status[size];
        }
    };
}
