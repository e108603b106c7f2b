/*
 * Binds one JSON object, holding an id, date labels, a type, message text, read state, coordinates
 * and attachments, onto public fields, with unknown JSON keys ignored. The same fields are also
 * flattened into an Android Parcel and rebuilt through CREATOR. writeToParcel and the private
 * Parcel constructor must handle the fields in the same order, because a Parcel carries no field
 * names. The nested Attachment type travels inside the same Parcel as a typed list.
 */
package pl.velvolin.data.net.responses.conversation;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AdConversationAnswer implements Parcelable {

    @JsonProperty("id")
    public String id;
    @JsonProperty("date_label")
    public String dateLabel;
    @JsonProperty("date")
    public String date;
    @JsonProperty("type")
    public String type;
    @JsonProperty("message")
    public String message;
    @JsonProperty("read_at_label")
    public String whenReadLabel;
    @JsonProperty("read_at")
    public String whenRead;
    @JsonProperty("unread")
    public boolean unread;
    @JsonProperty("lat")
    public String lat;
    @JsonProperty("lng")
    public String lng;
    /**
     * Starts as an empty list because the Parcel constructor fills it in place with readTypedList
     * rather than assigning a new list.
     */
    @JsonProperty("attachments")
    public List<Attachment> attachments = new ArrayList<>();

    public AdConversationAnswer() {
    }

    @Override
    public int describeContents() {
        // Zero tells Android that no file descriptors or other special objects are packed here.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.dateLabel);
        dest.writeString(this.date);
        dest.writeString(this.type);
        dest.writeString(this.message);
        dest.writeString(this.whenReadLabel);
        dest.writeString(this.whenRead);
        // A Parcel has no boolean slot, so the flag is stored as one byte: 1 for true and 0 for
        // false.
        dest.writeByte(unread ? (byte) 1 : (byte) 0);
        dest.writeString(this.lat);
        dest.writeString(this.lng);
        // Attachments go last, and the Parcel constructor also reads them last.
        dest.writeTypedList(attachments);
    }

    private AdConversationAnswer(Parcel in) {
        this.id = in.readString();
        this.dateLabel = in.readString();
        this.date = in.readString();
        this.type = in.readString();
        this.message = in.readString();
        this.whenReadLabel = in.readString();
        this.whenRead = in.readString();
        // Any nonzero byte reads back as true, which mirrors the 1/0 written in writeToParcel.
        this.unread = in.readByte() != 0;
        this.lat = in.readString();
        this.lng = in.readString();
        // Java runs field initializers before the constructor body, so the attachments list
        // already exists here for readTypedList to append into.
        in.readTypedList(attachments, Attachment.CREATOR);
    }

    public static final Parcelable.Creator<AdConversationAnswer> CREATOR = new Parcelable
            .Creator<AdConversationAnswer>() {
        public AdConversationAnswer createFromParcel(Parcel source) {
            return new AdConversationAnswer(source);
        }

        public AdConversationAnswer[] newArray(int size) {
            return new AdConversationAnswer[size];
        }
    };

    /**
     * Holds one attachment's url and name, and is parcelled element by element through its own
     * CREATOR.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Attachment implements Parcelable {

        @JsonProperty("url")
        public String url;
        @JsonProperty("name")
        public String name;

        public Attachment() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.url);
            dest.writeString(this.name);
        }

        private Attachment(Parcel in) {
            this.url = in.readString();
            this.name = in.readString();
        }

        /**
         * AdConversationAnswer's Parcel constructor passes this CREATOR to readTypedList to
         * rebuild each attachment.
         */
        public static final Parcelable.Creator<Attachment> CREATOR = new Parcelable
                .Creator<Attachment>() {
            public Attachment createFromParcel(Parcel source) {
                return new Attachment(source);
            }

            public Attachment[] newArray(int size) {
                return new Attachment[size];
            }
        };
    }
}
