/*
 * Carries the outcome of posting an ad so it can be passed between components as a Parcelable and
 * read later. It holds the category, edit and login flags, photo count, payment type, posting
 * result and server response. Values come either from a PostingResult or one by one. writeToParcel
 * and the private Parcel constructor must use the same field order for the round trip to work.
 */
package pl.velvolin.data;

import android.os.Parcel;
import android.os.Parcelable;

import pl.velvolin.data.net.responses.AddAdResponse;
import pl.velvolin.activities.PaymentWebViewActivity;

public class DelayedPostSuccessData implements Parcelable {
    protected String category;
    protected boolean isEditing;
    protected boolean isLogged;
    protected int noOfPhotos;
    protected PaymentWebViewActivity.PaymentType paymentType;
    protected Boolean success;
    protected AddAdResponse response;
    protected PostingResult postingResult;

    /**
     * Copies the category, edit flag, login flag and photo count out of postingResult, and also
     * keeps the whole object for later reads.
     */
    public DelayedPostSuccessData(PostingResult postingResult, PaymentWebViewActivity.PaymentType paymentType, AddAdResponse response) {
        this.postingResult = postingResult;
        this.category = postingResult.categoryId;
        this.isEditing = postingResult.isEdit;
        this.isLogged = postingResult.isLogged;
        this.noOfPhotos = postingResult.photosCount;
        this.paymentType =  paymentType;
        this.response = response;
    }

    public DelayedPostSuccessData(String category, boolean isEditing, boolean isLogged, int noOfPhotos, PaymentWebViewActivity.PaymentType paymentType) {
        this.category = category;
        this.isEditing = isEditing;
        this.isLogged = isLogged;
        this.noOfPhotos = noOfPhotos;
        this.paymentType = paymentType;
        this.postingResult = postingResult;
    }

    public PaymentWebViewActivity.PaymentType getPaymentType() {
        return paymentType;
    }

    public String getCategory() {
        return category;
    }

    public boolean isEditing() {
        return isEditing;
    }

    public boolean isLogged() {
        return isLogged;
    }

    public int getNoOfPhotos() {
        return noOfPhotos;
    }

    public Boolean isSuccess() {
        return success;
    }

    /**
     * Reads through postingResult, so it needs an instance whose postingResult is non-null.
     */
    public AddAdResponse.UserStatus getUserStatus() { return postingResult.userStatus; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(category);
        dest.writeByte(isEditing ? (byte) 1 : (byte) 0);
        dest.writeByte(isLogged ? (byte) 1 : (byte) 0);
        dest.writeInt(noOfPhotos);
        // Null is written as -1 and any other value as its ordinal. For example, the second
        // PaymentType constant goes out as 1 and comes back as values()[1], so reordering the
        // enum's constants changes what stored parcels decode to.
        dest.writeInt(paymentType == null ? -1 : paymentType.ordinal());
        // writeValue is used because the Boolean may be null, which a plain byte cannot express.
        dest.writeValue(success);
        // postingResult travels through Java serialization, so PostingResult has to be
        // Serializable.
        dest.writeSerializable(postingResult);
        dest.writeValue(response);
    }

    public static final Parcelable.Creator<DelayedPostSuccessData> CREATOR = new Parcelable.Creator<DelayedPostSuccessData>() {
        @Override
        public DelayedPostSuccessData createFromParcel(Parcel in) {
            return new DelayedPostSuccessData(in);
        }

        @Override
        public DelayedPostSuccessData[] newArray(int size) {
            return new DelayedPostSuccessData[size];
        }
    };

    /**
     * Reads fields in exactly the order writeToParcel wrote them. Any mismatch would shift every
     * later read.
     */
    private DelayedPostSuccessData(Parcel in) {
        this.category = in.readString();
        this.isEditing = in.readByte() != 0;
        this.isLogged = in.readByte() != 0;
        this.noOfPhotos = in.readInt();
        int tmpPaymentType = in.readInt();
        this.paymentType = tmpPaymentType == -1 ? null : PaymentWebViewActivity.PaymentType.values()[tmpPaymentType];
        this.success = (Boolean) in.readValue(Boolean.class.getClassLoader());
        postingResult = (PostingResult) in.readSerializable();
        response = (AddAdResponse) in.readValue(AddAdResponse.class.getClassLoader());
    }


    public PostingResult getPostingResult() {
        return postingResult;
    }

    public AddAdResponse getAddAdResponse() { return response; }
}
