package pl.velvolin.otp.model;

/**
 * What a one-time code confirms: a posted ad or a new phone number.
 */
public enum OtpType {
    OTP_CONFIRM_AD,
    OTP_CHANGE_PH,
    UNKNOWN
}
