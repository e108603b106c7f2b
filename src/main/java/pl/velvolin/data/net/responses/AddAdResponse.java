/*
 * Holds the server's reply to submitting an ad: the status, validation errors, the new ad's id and
 * category, payment packages and share links. It also holds the login and SMS/OTP state. Jackson
 * binds it from JSON, and Serializable lets the whole object be passed on. getUserStatus combines
 * nextStep, smsStatus and isLogged into one UserStatus.
 */
package pl.velvolin.data.net.responses;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

import pl.velvolin.data.deserializers.NumericBooleanDeserializer;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AddAdResponse implements Serializable {
    @JsonProperty("status")
    public String status;
    @JsonProperty("errorKey")
    public String errorKey;
    @JsonProperty("category_id")
    public String category;
    @JsonProperty("title")
    public String title;
    @JsonProperty("id")
    public String adId;

    @JsonProperty("coupon")
    public String coupon;

    @JsonProperty("formErrors")
    public HashMap<String, String> errors;


    public HashMap<String, String> normalizedErrors = new HashMap<String, String>();

    @JsonProperty("links")
    public HashMap<String, String> links;


    @JsonProperty("is_logged")
    public boolean isLogged;

    @JsonProperty("next_step")
    public String nextStep;

    @JsonProperty("status_details")
    public String statusDetails;

    @JsonProperty("params")
    public HashMap<String, String> params;

    /**
     * Decoded by NumericBooleanDeserializer instead of Jackson's default boolean handling; stays
     * false when the key is absent.
     */
    @JsonProperty("otp_initiated")
    @JsonDeserialize(using = NumericBooleanDeserializer.class)
    public boolean isOtpInitiated = false;

    @JsonProperty("otp_retry_time")
    public Integer otpRetryTime = 0;

    public enum UserStatus {
        LOGGED,
        NOTLOGGED,
        SMS_NEW,
        SMS_OLD
    }

    @JsonProperty("sms_status")
    public String smsStatus;


    /**
     * When nextStep is null, only isLogged counts. Otherwise smsStatus "new" gives SMS_NEW and
     * "old" gives SMS_OLD, and any other value, null included, falls back to isLogged. For
     * example, with nextStep set, smsStatus "old" and isLogged true, the result is SMS_OLD.
     */
    public UserStatus getUserStatus() {
        if (nextStep == null)
            return isLogged ? UserStatus.LOGGED : UserStatus.NOTLOGGED;
        else {
            if (NEW_KEY.equals(smsStatus))
                return UserStatus.SMS_NEW;
            if (OLD_KEY.equals(smsStatus))
                return UserStatus.SMS_OLD;
            return isLogged ? UserStatus.LOGGED : UserStatus.NOTLOGGED;
        }
    }

    @JsonProperty("cert_key")
    public String certificateParamKey;

    @JsonProperty("cert_msg")
    public String certificateMessage;

    @JsonProperty("packages")
    public ArrayList<PaymentPackages> packages;

    @JsonProperty("share_urls")
    public ShareAdLinkData shareLinks;

    /**
     * Must be Serializable because it is a field of a Serializable class; otherwise serializing a
     * response that has share links would fail.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class ShareAdLinkData implements Serializable {
        @JsonProperty("facebook")
        public String facebookShareLink;

        @JsonProperty("twitter")
        public String twitterShareLink;

        @JsonProperty("whatsapp")
        public String whatsappShareLink;

    }

    public static final String NEW_KEY = "new";
    public static final String OLD_KEY = "old";
}
