/*
 * Holds the server's reply to a request to start OTP verification, decoded by Jackson and
 * Serializable so it can be stored or passed as a whole. Callers use isSuccessful to check the
 * status. When the status is an error, getErrorMsg picks one readable message out of the
 * form-errors map.
 */
package pl.velvolin.data.net.responses;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.Serializable;
import java.util.HashMap;

import pl.velvolin.data.deserializers.NumericBooleanDeserializer;

/**
 * Response holding data of requesting otp verification.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class OtpRequestResponse implements Serializable {

	public static final String SUCCESS = "ok";

	@JsonProperty("otp_initiated")
	@JsonDeserialize(using = NumericBooleanDeserializer.class)
	public boolean isOtpInitiated = false;

	@JsonProperty("otp_retry_time")
	public Integer otpRetryTime = 0;

	@JsonProperty("status")
	public String status;

	@JsonProperty("hash")
	public String hash;

	@JsonProperty("formErrors")
	public HashMap<String, String> errors;

	@JsonProperty("errorKey")
	public String errorKey;

	/**
	 * Returns null unless status equals ResponseStatus.Error's name, "error". In that case it
	 * returns the first non-empty value in the map's iteration order. A HashMap does not fix that
	 * order, so when there are several errors, which one is returned is not defined.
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

	public boolean isSuccessful() {
		boolean successful = false;
		// Only the exact string "ok" counts as success here. This is unlike
		// ResponseStatus.fromName, which also accepts "success".
		if (status != null && SUCCESS.equals(status)) {
			successful = true;
		}
		return successful;
	}

}
