/*
 * Describes one of the user's own ads as returned in JSON. It holds answer and view counters,
 * status and validity strings, price, photo, a promotion flag, city, owner actions and an optional
 * video. Jackson fills the public fields through the @JsonProperty keys. The class also implements
 * Parcelable so instances can travel between Android components, and its write and read methods
 * must keep the same field order.
 */
package pl.velvolin.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Unknown JSON keys are dropped instead of failing deserialization, so extra server fields do not
 * break parsing.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MyAccountAd implements Parcelable {

    @JsonProperty("id")
    public String id;

    @JsonProperty("phone")
    public String phoneNumber;

    @JsonProperty("title")
    public String title;

    @JsonProperty("answersTotal")
    public int totalAnswers;

    /**
     * The key answersUnreaded feeds unreadedAnswers. Here and in several other fields the key
     * differs from the field name, so renaming a field keeps the mapping, but changing a key
     * breaks it.
     */
    @JsonProperty("answersUnreaded")
    public int unreadedAnswers;

    @JsonProperty("views")
    public int views;

    @JsonProperty("phone_views")
    public int phoneViews;

    @JsonProperty("skype_views")
    public int skypeViews;

    @JsonProperty("communicator_views")
    public int communicatorViews;

    @JsonProperty("status")
    public String status;

    @JsonProperty("price")
    public String price;

    @JsonProperty("status_type")
    public String status_type;

    @JsonProperty("valid_from")
    public String valid_from;

    @JsonProperty("valid_to")
    public String valid_to;

    @JsonProperty("photo")
    public String photoUri;

    @JsonProperty("is_ad_promoted")
    public boolean isPromoted;

    @JsonProperty("city_label")
    public String cityLabel;

    @JsonProperty("ownerActions")
    public List<OwnerAction> actions;

    @JsonProperty("video")
    public ShowVideo video;

    /**
     * Public no-argument constructor for Jackson, which creates the instance before setting
     * fields.
     */
    public MyAccountAd() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.phoneNumber);
        dest.writeString(this.title);
        dest.writeInt(this.totalAnswers);
        dest.writeInt(this.unreadedAnswers);
        dest.writeInt(this.views);
        dest.writeInt(this.phoneViews);
        dest.writeInt(this.skypeViews);
        dest.writeInt(this.communicatorViews);
        dest.writeString(this.status);
        dest.writeString(this.price);
        dest.writeString(this.status_type);
        dest.writeString(this.valid_from);
        dest.writeString(this.valid_to);
        dest.writeString(this.photoUri);
        // The boolean goes out as one byte, 1 for true, and any non-zero byte reads back as true.
        dest.writeByte(isPromoted ? (byte) 1 : (byte) 0);
        dest.writeString(this.cityLabel);
        // Written as a typed list so the reader can rebuild it with OwnerAction.CREATOR. A null
        // list is written as a null marker and read back as null.
        dest.writeTypedList(actions);
        // Written with its class name, which the reader resolves with ShowVideo's class loader.
        dest.writeParcelable(this.video, flags);
    }

    /**
     * Reads in the order writeToParcel wrote. Every int and string must line up, or all later
     * fields shift.
     */
    protected MyAccountAd(Parcel in) {
        this.id = in.readString();
        this.phoneNumber = in.readString();
        this.title = in.readString();
        this.totalAnswers = in.readInt();
        this.unreadedAnswers = in.readInt();
        this.views = in.readInt();
        this.phoneViews = in.readInt();
        this.skypeViews = in.readInt();
        this.communicatorViews = in.readInt();
        this.status = in.readString();
        this.price = in.readString();
        this.status_type = in.readString();
        this.valid_from = in.readString();
        this.valid_to = in.readString();
        this.photoUri = in.readString();
        this.isPromoted = in.readByte() != 0;
        this.cityLabel = in.readString();
        this.actions = in.createTypedArrayList(OwnerAction.CREATOR);
        this.video = in.readParcelable(ShowVideo.class.getClassLoader());
    }

    public static final Parcelable.Creator<MyAccountAd> CREATOR = new Parcelable.Creator<MyAccountAd>() {
        @Override
        public MyAccountAd createFromParcel(Parcel source) {
            return new MyAccountAd(source);
        }

        @Override
        public MyAccountAd[] newArray(int size) {
            return new MyAccountAd[size];
        }
    };
}
