/*
 * Result of reading a one-time code message: the sender, the message text, a map of extracted
 * fields and an OtpType. The type decides which field key holds the code. Only sender, message and
 * fields go into the parcel, so a result rebuilt from a parcel has type UNKNOWN.
 */
package pl.velvolin.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

import pl.velvolin.otp.model.OtpType;

public class OtpResult implements Parcelable {
    public static final Creator<OtpResult> CREATOR = new Creator<OtpResult>() {
        public OtpResult createFromParcel(Parcel in) {
            return new OtpResult(in);
        }

        public OtpResult[] newArray(int size) {
            return new OtpResult[size];
        }
    };
    private String sender;
    private String message;
    private OtpType type = OtpType.UNKNOWN;
    private Map<String, String> fields;

    /**
     * Restores the three parceled values in write order. type keeps its initializer,
     * OtpType.UNKNOWN.
     */
    public OtpResult(Parcel parcel) {
        sender = parcel.readString();
        message = parcel.readString();
        fields = parcel.readHashMap(String.class.getClassLoader());
    }

    /**
     * Starts with an empty field map, so the getters return null instead of throwing until fields
     * are filled.
     */
    public OtpResult(OtpType type) {
        this.type = type;
        this.fields = new HashMap<>();
    }

    public Map<String, String> getFields() {
        return fields;
    }

    public OtpType getType() {
        return type;
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * OTP_CHANGE_PH reads the code from "otpChangePh", and every other type reads "otp". Returns
     * null when that key is absent.
     */
    public String getOtp() {
        String otpKey = "otp";

        switch (type) {
            case OTP_CHANGE_PH:
                otpKey = "otpChangePh";
                break;
        }

        return fields.get(otpKey);
    }

    public String getAdId() {
        return fields.get("adId");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(sender);
        dest.writeString(message);
        dest.writeMap(fields);
    }

}
