/*
 * Holds one entry of the user's message list as parsed from JSON. It includes ids, the last post
 * date and its label, sender and receivers, topic and unread counts, ad title and thumbnail, text,
 * several flags and the other user's online status. Jackson maps the keys named in @JsonProperty
 * onto the public fields and ignores any others. The Parcelable methods copy every field in one
 * fixed order.
 */
package pl.velvolin.data;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyMessage implements Parcelable {

    @JsonProperty("id")
    public String id;

    @JsonProperty("last_post_date_label")
    public String lastPostDateLabel;

    @JsonProperty("last_post_date")
    public String lastPostDate;

    @JsonProperty("user")
    public String user;

    /**
     * The JSON key is spelled "recievers" and must stay that way to match the payload; the field
     * name is spelled differently.
     */
    @JsonProperty("recievers")
    public String recivers;

    @JsonProperty("topics_count")
    public int topicsCount;

    @JsonProperty("unreaded_count")
    public int unreadedCount;

    @JsonProperty("ad_title")
    public String adTitle;

    @JsonProperty("text")
    public String text;

    @JsonProperty("has_attachments")
    public boolean hasAttachments;

    @JsonProperty("star")
    public boolean hasStar;

    @JsonProperty("order_for_ad")
    public String orderForAd;

    @JsonProperty("ad_url_thumb")
    public String ad_thumbnail;

    @JsonProperty("type")
    public String type;

    /**
     * online_status is an int read from user_online_status; online_label holds the text from
     * user_online_message.
     */
    @JsonProperty("user_online_status")
    public int online_status;

    @JsonProperty("user_online_message")
    public String online_label;

    @JsonProperty("ad_inactive")
    public boolean inactive;

    /**
     * Needed by Jackson to create the instance before it sets fields.
     */
    public MyMessage() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.lastPostDateLabel);
        dest.writeString(this.lastPostDate);
        dest.writeString(this.user);
        dest.writeString(this.recivers);
        dest.writeInt(this.topicsCount);
        dest.writeInt(this.unreadedCount);
        dest.writeString(this.adTitle);
        dest.writeString(this.text);
        // Each boolean is sent as a byte, 1 or 0, and read back by testing for non-zero.
        dest.writeByte((byte) (hasAttachments ? 1 : 0));
        dest.writeByte((byte) (hasStar ? 1 : 0));
        dest.writeString(this.orderForAd);
        dest.writeString(this.ad_thumbnail);
        dest.writeString(this.type);
        dest.writeInt(this.online_status);
        dest.writeString(this.online_label);
        dest.writeByte((byte) (inactive ? 1 : 0));
    }

    /**
     * Private, so other classes get instances from a parcel only through CREATOR. Reads follow
     * writeToParcel's order field by field.
     */
    private MyMessage(Parcel in) {
        this.id = in.readString();
        this.lastPostDateLabel = in.readString();
        this.lastPostDate = in.readString();
        this.user = in.readString();
        this.recivers = in.readString();
        this.topicsCount = in.readInt();
        this.unreadedCount = in.readInt();
        this.adTitle = in.readString();
        this.text = in.readString();
        this.hasAttachments = in.readByte() != 0;
        this.hasStar = in.readByte() != 0;
        this.orderForAd = in.readString();
        this.ad_thumbnail = in.readString();
        this.type = in.readString();
        this.online_status = in.readInt();
        this.online_label = in.readString();
        this.inactive = in.readByte() != 0;
    }

    public static final Parcelable.Creator<MyMessage> CREATOR = new Parcelable.Creator<MyMessage>() {
        @Override
        public MyMessage createFromParcel(Parcel source) {
            return new MyMessage(source);
        }

        @Override
        public MyMessage[] newArray(int size) {
            return new MyMessage[size];
        }
    };
}
