/*
 * Carries the result of posting or editing an ad between Android components as a Parcelable: the
 * category and ad ids, edit and login flags, photo count, the add-ad response, phone number and
 * personal post data. The Parcel constructor reads the fields back in exactly the order
 * writeToParcel writes them. Booleans travel as single bytes, and the response and personal data
 * travel through Java serialization. updateFrom merges an OTP validation response into the
 * wrapper, updating its own fields and, when a response is held, the matching fields of that
 * response.
 */
package pl.velvolin.data;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import pl.velvolin.data.net.responses.AddAdResponse;
import pl.velvolin.data.net.responses.OtpValidateResponse;

public class PostAdResultDataWrapper implements Parcelable {

    public String categoryId;
    public boolean isEditing;
    public boolean isLogged;
    public String adId;
    public int photos;
    public AddAdResponse posted;
    public String phoneNumber;
    public PersonalPostData personalPostData;

    public PostAdResultDataWrapper(String categoryId, boolean isEditing, boolean isLogged, String adId,
                                   int photos, AddAdResponse posted, String phoneNumber, PersonalPostData personalPostData) {
        this.categoryId = categoryId;
        this.isEditing = isEditing;
        this.isLogged = isLogged;
        this.adId = adId;
        this.photos = photos;
        this.posted = posted;
        this.phoneNumber = phoneNumber;
        this.personalPostData = personalPostData;
    }

    /**
     * Must mirror writeToParcel field by field and type by type. Reordering or adding a field on
     * one side only shifts and misreads every later field.
     */
    public PostAdResultDataWrapper(Parcel in) {
        categoryId = in.readString();
        // Any nonzero byte reads as true, which matches the 1 and 0 bytes that writeToParcel
        // writes.
        isEditing = in.readByte() != 0;
        isLogged = in.readByte() != 0;
        adId = in.readString();
        photos = in.readInt();
        // A null written by writeSerializable reads back as null, so posted and personalPostData
        // may be absent after unparcelling.
        posted = (AddAdResponse) in.readSerializable();
        phoneNumber = in.readString();
        personalPostData = (PersonalPostData) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(categoryId);
        dest.writeByte((byte) (isEditing ? 1 : 0));
        dest.writeByte((byte) (isLogged ? 1 : 0));
        dest.writeString(adId);
        dest.writeInt(photos);
        dest.writeSerializable(posted);
        dest.writeString(phoneNumber);
        dest.writeSerializable(personalPostData);
    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public PostAdResultDataWrapper createFromParcel(Parcel in) {
            return new PostAdResultDataWrapper(in);
        }

        @Override
        public PostAdResultDataWrapper[] newArray(int size) {
            return new PostAdResultDataWrapper[size];
        }
    };

    /**
     * isLogged is always overwritten. The ad id, category and certificate values change only when
     * the OTP response carries a non-empty value, so an empty or null field keeps the earlier
     * value. For example, adId "" leaves both adId and posted.adId untouched.
     */
    public void updateFrom(OtpValidateResponse otpValidateResponse) {
        isLogged = otpValidateResponse.isLogged;
        // Checked once so that every later step can skip writing into a missing response instead
        // of dereferencing null.
        boolean isPosted = posted != null;

        if (!TextUtils.isEmpty(otpValidateResponse.adId)) {
            if (isPosted) {
                posted.adId = otpValidateResponse.adId;
            }
            adId = otpValidateResponse.adId;
        }

        if (!TextUtils.isEmpty(otpValidateResponse.category)) {
            if (isPosted) {
                posted.category = otpValidateResponse.category;
            }
            categoryId = otpValidateResponse.category;
        }

        // The certificate key and message have no field of their own here, so without a held
        // response they are dropped.
        if (!TextUtils.isEmpty(otpValidateResponse.certificateParamKey)) {
            if (isPosted) {
                posted.certificateParamKey = otpValidateResponse.certificateParamKey;
            }
        }
        if (!TextUtils.isEmpty(otpValidateResponse.certificateMessage)) {
            if (isPosted) {
                posted.certificateMessage = otpValidateResponse.certificateMessage;
            }
        }

    }
}
