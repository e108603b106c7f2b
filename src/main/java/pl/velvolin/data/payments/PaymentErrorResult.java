/*
 * Holds an error id and message for a failed payment and passes them between Android components as
 * a Parcelable.
 */
package pl.velvolin.data.payments;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Why a payment failed or was cancelled.
 */
public class PaymentErrorResult implements Parcelable {
    public String errorId;
    public String errorMessage;

    public PaymentErrorResult() {
    }

    protected PaymentErrorResult(Parcel in) {
        // Reads errorId before errorMessage, the order writeToParcel uses; swapping either side
        // would exchange the two strings.
        errorId = in.readString();
        errorMessage = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(errorId);
        dest.writeString(errorMessage);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PaymentErrorResult> CREATOR = new Creator<PaymentErrorResult>() {
        @Override
        public PaymentErrorResult createFromParcel(Parcel in) {
            return new PaymentErrorResult(in);
        }

        @Override
        public PaymentErrorResult[] newArray(int size) {
            return new PaymentErrorResult[size];
        }
    };

    /**
     * Builds a result with both values set; the no-argument constructor leaves both fields null.
     */
    public PaymentErrorResult(String errorId, String errorMessage) {
        this.errorId = errorId;
        this.errorMessage = errorMessage;
    }
}
