/*
 * Binds one settings entry from JSON: a name, a type, a visibility flag, an integer value, a title
 * and a description. writeToParcel and the private Parcel constructor keep one fixed field order.
 */
package pl.velvolin.data.net.responses.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseSettingsItemResponse implements Parcelable {

    @JsonProperty("name")
    public String name;
    @JsonProperty("type")
    public String type;
    @JsonProperty("visibility")
    public boolean visibility;
    /**
     * A primitive int, so a missing JSON value leaves 0.
     */
    @JsonProperty("value")
    public int value;
    @JsonProperty("title")
    public String title;
    @JsonProperty("description")
    public String description;

    public BaseSettingsItemResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeString(this.type);
        // The flag is written as one byte, 1 or 0, between the two type strings and the int value.
        dest.writeByte(visibility ? (byte) 1 : (byte) 0);
        dest.writeInt(this.value);
        dest.writeString(this.title);
        dest.writeString(this.description);
    }

    private BaseSettingsItemResponse(Parcel in) {
        this.name = in.readString();
        this.type = in.readString();
        // Any nonzero byte reads back as true.
        this.visibility = in.readByte() != 0;
        this.value = in.readInt();
        this.title = in.readString();
        this.description = in.readString();
    }

    /**
     * SettingsDefinitionResponse rebuilds its list items through readList with this class's
     * loader, which finds this CREATOR.
     */
    public static final Parcelable.Creator<BaseSettingsItemResponse> CREATOR = new Parcelable
            .Creator<BaseSettingsItemResponse>() {
        public BaseSettingsItemResponse createFromParcel(Parcel source) {
            return new BaseSettingsItemResponse(source);
        }

        public BaseSettingsItemResponse[] newArray(int size) {
            return new BaseSettingsItemResponse[size];
        }
    };
}
