/*
 * Holds the server's reply to an OTP validation, and its static helpers move that reply in and out
 * of an Android Bundle under one fixed key. save stores the object as a Serializable,
 * containsResponse tests for the key, and from reads the object back, so a value stored by save
 * can be restored by from. Jackson fills the instance fields from JSON. The status and the
 * formErrors map feed getErrorMsg, and the remaining fields carry the ad's id, title, category,
 * links and share data.
 */
package pl.velvolin.data.net.responses;

import android.os.Bundle;
import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.Serializable;
import java.util.HashMap;

import pl.velvolin.data.deserializers.NumericBooleanDeserializer;

/**
 * Response holding data containing result of otp validation.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OtpValidateResponse implements Serializable {

	public static final String KEY_BUNDLE_OTP_VALIDATION_RESULT = "otpResult";

	/**
	 * Returns null when the bundle is null or lacks the key. It also returns null when the value
	 * under the key is not an OtpValidateResponse, for example a null that save stored.
	 */
	public static OtpValidateResponse from(Bundle bundle) {
		OtpValidateResponse otpValidateResponse = null;
		if (bundle != null && bundle.containsKey(KEY_BUNDLE_OTP_VALIDATION_RESULT)) {
			Serializable o = bundle.getSerializable(KEY_BUNDLE_OTP_VALIDATION_RESULT);
			if (o instanceof OtpValidateResponse) {
				otpValidateResponse = (OtpValidateResponse) o;
			}
		}
		return otpValidateResponse;
	}

	/**
	 * A null bundle is returned as null and nothing is stored. A null response is stored as it is,
	 * so afterwards containsResponse reports true while from returns null.
	 */
	public static Bundle save(OtpValidateResponse otpValidateResponse, Bundle bundle) {
		if (bundle != null) {
			bundle.putSerializable(KEY_BUNDLE_OTP_VALIDATION_RESULT, otpValidateResponse);
		}
		return bundle;
	}

	public static boolean containsResponse(Bundle bundle) {
		return bundle != null && bundle.containsKey(KEY_BUNDLE_OTP_VALIDATION_RESULT);
	}

	@JsonProperty("is_otp_verified")
	@JsonDeserialize(using = NumericBooleanDeserializer.class)
	public boolean isOtpVerified = false;

	@JsonProperty("is_logged")
	public boolean isLogged = false;

	@JsonProperty("links")
	public HashMap<String,String> links;

	@JsonProperty("status")
	public String status;

	@JsonProperty("id")
	public String adId;

	@JsonProperty("title")
	public String title;

	@JsonProperty("category_id")
	public String category;

	@JsonProperty("next_step")
	public String nextStep;

	@JsonProperty("cert_key")
	public String certificateParamKey;

	@JsonProperty("cert_msg")
	public String certificateMessage;

	@JsonProperty("errorKey")
	public String errorKey;

	@JsonProperty("formErrors")
	public HashMap<String, String> errors;

	@JsonProperty("share_urls")
	public AddAdResponse.ShareAdLinkData shareLinks;


	/**
	 * Follows the same rule as in the request response: null unless the status is "error",
	 * otherwise the first non-empty form error in HashMap iteration order.
	 */
	public String getErrorMsg() {
		String errorMsg = null;
		if (ResponseStatus.Error.getName().equals(status)) {
			if (errors != null && errors.size() > 0) {
				for (String message : errors.values()) {
					if (!TextUtils.isEmpty(message)) {
						errorMsg = message;
						break;
					}
				}
			}
		}
		return errorMsg;
	}

}
