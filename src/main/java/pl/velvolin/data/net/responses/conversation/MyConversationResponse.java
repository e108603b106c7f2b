/*
 * Binds a conversation response with its answers, tips, status, ad, user, form errors and an
 * optional integer onto public fields. The response can also be passed through an Android Parcel.
 * The Parcel order is id, tips, status, ad, user, answers, showRequestedPhotoFor, errors, which
 * differs from the declaration order. The private constructor must read in exactly that order.
 */
package pl.velvolin.data.net.responses.conversation;

import android.os.Parcel;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyConversationResponse implements Parcelable {
    @JsonProperty("id")
    public String id;
    @JsonProperty("answers")
    public List<AdConversationAnswer> answers;
    @JsonProperty("tips")
    public Tips tips;
    @JsonProperty("form_status")
    public Status status;
    @JsonProperty("ad")
    public Ad adData;
    @JsonProperty("user")
    public User user;
    @JsonProperty("formErrors")
    public HashMap<String,String> errors;
    @JsonProperty("showRequestedPhotoFor")
    public Integer showRequestedPhotoFor;

    @JsonIgnore
    public Status getStatus() {
        return status;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        // Each nested object is written together with its class, so it must be read back using a
        // class loader that can find that class's CREATOR.
        dest.writeParcelable(this.tips, 0);
        dest.writeParcelable(this.status, 0);
        dest.writeParcelable(this.adData, 0);
        dest.writeParcelable(this.user, 0);
        // Answers are stored as a typed list using AdConversationAnswer's own writeToParcel.
        dest.writeTypedList(answers);
        // writeValue is used for the boxed Integer so that null can be stored apart from any
        // number.
        dest.writeValue(this.showRequestedPhotoFor);
        // The error map goes through Java serialization rather than Parcel's own map writing, so
        // it comes back as a HashMap.
        dest.writeSerializable(this.errors);
    }

    public MyConversationResponse() {
    }

    private MyConversationResponse(Parcel in) {
        this.id = in.readString();
        this.tips = in.readParcelable(Tips.class.getClassLoader());
        this.status = in.readParcelable(Status.class.getClassLoader());
        this.adData = in.readParcelable(Ad.class.getClassLoader());
        this.user = in.readParcelable(User.class.getClassLoader());
        // readTypedList appends into an existing list, so one is created here before reading.
        this.answers = new ArrayList<AdConversationAnswer>();
        in.readTypedList(answers, AdConversationAnswer.CREATOR);
        this.showRequestedPhotoFor = (Integer) in.readValue(Integer.class.getClassLoader());
        //noinspection unchecked
        this.errors = (HashMap<String, String>) in.readSerializable();
    }

    public static final Parcelable.Creator<MyConversationResponse> CREATOR = new Parcelable.Creator<MyConversationResponse>() {
        public MyConversationResponse createFromParcel(Parcel source) {
            return new MyConversationResponse(source);
        }

        public MyConversationResponse[] newArray(int size) {
            return new MyConversationResponse[size];
        }
    };
}
