/*
 * Gson request body that wraps a KycData under the JSON key "data". equals, hashCode and toString
 * are all based on that one field.
 */
package com.syletia.panamera.domain.users.kyc.entity;

import com.google.gson.annotations.SerializedName;

public class KycRequest {

    @SerializedName("data")
    private KycData kycData;

    public KycRequest() {
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if ((other instanceof KycRequest) == false) {
            return false;
        }
        KycRequest rhs = ((KycRequest) other);
        // Two requests are equal when both kycData values are null or kycData.equals holds.
        return ((this.kycData == rhs.kycData) || ((this.kycData != null) && this.kycData.equals(rhs.kycData)));
    }

    public KycData getKycData() {
        return kycData;
    }

    public void setKycData(KycData kycData) {
        this.kycData = kycData;
    }

    @Override
    public int hashCode() {
        // A null kycData hashes to 31; otherwise the result is 31 plus the KycData hash.
        return (31 + ((this.kycData == null) ? 0 : this.kycData.hashCode()));
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(KycRequest.class.getName()).append('@').append(Integer.toHexString(System.identityHashCode(this))).append('[');
        sb.append("data");
        sb.append('=');
        sb.append(((this.kycData == null) ? "<null>" : this.kycData));
        sb.append(',');
        // The trailing comma after the single field becomes ']', giving for example
        // KycRequest@<hex>[data=<null>].
        if (sb.charAt((sb.length() - 1)) == ',') {
            sb.setCharAt((sb.length() - 1), ']');
        } else {
            sb.append(']');
        }
        return sb.toString();
    }

}
