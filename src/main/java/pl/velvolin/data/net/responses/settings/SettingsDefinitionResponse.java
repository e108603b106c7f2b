/*
 * Wraps the settings_list array of BaseSettingsItemResponse entries bound from JSON. The array is
 * parcelled with the generic writeList and readList pair, which record each element's class,
 * unlike the typed lists used by the response classes in the other packages.
 */
package pl.velvolin.data.net.responses.settings;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SettingsDefinitionResponse implements Parcelable {

    @JsonProperty("settings_list")
    public List<BaseSettingsItemResponse> settingsList;

    public SettingsDefinitionResponse() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeList stores each entry as a tagged value that includes its class name, so the
        // reader needs a class loader to find the matching CREATOR.
        dest.writeList(this.settingsList);
    }

    private SettingsDefinitionResponse(Parcel in) {
        // readList appends into the list it is given, so a fresh one is made first.
        this.settingsList = new ArrayList<BaseSettingsItemResponse>();
        // BaseSettingsItemResponse's class loader is passed so each entry's CREATOR can be found.
        in.readList(this.settingsList, BaseSettingsItemResponse.class.getClassLoader());
    }

    public static final Parcelable.Creator<SettingsDefinitionResponse> CREATOR = new Parcelable
            .Creator<SettingsDefinitionResponse>() {
        public SettingsDefinitionResponse createFromParcel(Parcel source) {
            return new SettingsDefinitionResponse(source);
        }

        public SettingsDefinitionResponse[] newArray(int size) {
            return new SettingsDefinitionResponse[size];
        }
    };
}
