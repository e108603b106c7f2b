/*
 * Carries a payment outcome between Android components as a Parcelable: a payment URL, a Success,
 * Fail or Canceled result, an optional message, optional error data and applied features.
 * Constructors copy the feature map into a new HashMap, so later changes to the caller's map do
 * not reach this object, and a null map stays null. writeToParcel and the Parcel constructor must
 * keep one field order: URL, result ordinal, error data, feature map, then message.
 */
package pl.velvolin.data.payments;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public class PaymentResult implements Parcelable {

    protected String paymentUrl;
    protected String msg;

    protected Result result;
    protected PaymentErrorResult errorResultData;

    protected Map<String, String> appliedFeatures;

    public String getPaymentUrl() {
        return this.paymentUrl;
    }

    public String getMsg() {
        return this.msg;
    }

    public Result getResult() {
        return this.result;
    }

    public PaymentErrorResult getErrorResultData() {
        return this.errorResultData;
    }

    public Map<String, String> getAppliedFeatures() {
        return this.appliedFeatures;
    }

    /**
     * Leaves msg and errorResultData null.
     */
    public PaymentResult(String _paymentUrl, Result _result, Map<String, String> _appliedFeatures) {
        this.paymentUrl = _paymentUrl;
        this.result = _result;
        if (_appliedFeatures != null) {
            this.appliedFeatures = new HashMap<String, String>();
            this.appliedFeatures.putAll(_appliedFeatures);
        }
    }

    public PaymentResult(String _paymentUrl, Result _result, String _msg, Map<String, String> _appliedFeatures) {
        this.paymentUrl = _paymentUrl;
        this.result = _result;
        this.msg = _msg;
        if (_appliedFeatures != null) {
            this.appliedFeatures = new HashMap<String, String>();
            this.appliedFeatures.putAll(_appliedFeatures);
        }
    }

    /**
     * Delegates to the three-argument constructor, so msg stays null here.
     */
    public PaymentResult(String _paymentUrl, Result _result, PaymentErrorResult _errorResultData, Map<String, String> _appliedFeatures) {
        this(_paymentUrl, _result, _appliedFeatures);
        this.errorResultData = _errorResultData;
    }

    public PaymentResult() {
    }

    /**
     * Android finds this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<PaymentResult> CREATOR = new Parcelable.Creator<PaymentResult>() {
        public PaymentResult createFromParcel(Parcel in) {
            return new PaymentResult(in);
        }

        public PaymentResult[] newArray(int size) {
            return new PaymentResult[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(this.paymentUrl);
        // Writes -1 for a null result so the reader can tell it apart from ordinal 0, Success.
        // Reordering the enum constants changes how written ordinals read back.
        out.writeInt(this.result == null ? -1 : this.result.ordinal());
        out.writeParcelable(this.errorResultData, flags);
        out.writeMap(this.appliedFeatures);
        out.writeString(msg);
    }

    protected PaymentResult(Parcel in) {
        this.paymentUrl = in.readString();
        int tmpResult = in.readInt();
        this.result = tmpResult == -1 ? null : Result.values()[tmpResult];
        this.errorResultData = in.readParcelable(PaymentErrorResult.class.getClassLoader());
        // readHashMap returns a raw HashMap, and the String class loader is enough because the
        // written keys and values are strings.
        this.appliedFeatures = in.readHashMap(String.class.getClassLoader());
        this.msg = in.readString();
    }

    public enum Result {
        Success,
        Fail,
        Canceled
    }

}
