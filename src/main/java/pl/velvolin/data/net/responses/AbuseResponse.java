/*
 * Describes an abuse-report form sent by the server: the reasons to choose from, a label, a hint,
 * and the minimum and maximum text lengths. Jackson fills it from JSON and uses the setters for
 * label and reasons, which carry no @JsonProperty. It can also be passed between components as a
 * Parcelable. The Parcel constructor reads the reasons list first and then the two ints and the
 * two strings, matching writeToParcel.
 */
package pl.velvolin.data.net.responses;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import pl.velvolin.data.AbuseReason;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AbuseResponse extends BaseResponse implements Parcelable {

    public static final Creator<AbuseResponse> CREATOR = new Creator<AbuseResponse>() {
        @Override
        public AbuseResponse createFromParcel(Parcel parcel) {
            return new AbuseResponse(parcel);
        }

        @Override
        public AbuseResponse[] newArray(int size) {
            return new AbuseResponse[size];
        }
    };

    /**
     * Bound from the maxtext and mintext keys; both default to 0 when those keys are absent.
     */
    @JsonProperty("maxtext")
    private int maximumText;
    @JsonProperty("mintext")
    private int minimumText;
    private String label;
    @JsonProperty("text_hint")
    private String hint;

    private List<AbuseReason> reasons;

    public AbuseResponse() {

    }

    public AbuseResponse(Parcel parcel) {
        // readList fills an existing list, so a fresh one is created first; the class loader lets
        // the Parcel build the AbuseReason items.
        reasons = new ArrayList<>();
        parcel.readList(reasons, AbuseReason.class.getClassLoader());
        maximumText = parcel.readInt();
        minimumText = parcel.readInt();
        label = parcel.readString();
        hint = parcel.readString();
    }

    public int getMaximumText() {
        return maximumText;
    }

    public void setMaximumText(int maximumText) {
        this.maximumText = maximumText;
    }

    public int getMinimumText() {
        return minimumText;
    }

    public void setMinimumText(int minimumText) {
        this.minimumText = minimumText;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public List<AbuseReason> getReasons() {
        return reasons;
    }

    public void setReasons(List<AbuseReason> reasons) {
        this.reasons = reasons;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel p, int flags) {
        // The list goes first because the Parcel constructor reads it first; writeList writes each
        // element together with its own type marker.
        p.writeList(reasons);
        p.writeInt(maximumText);
        p.writeInt(minimumText);
        p.writeString(label);
        p.writeString(hint);
    }
}
