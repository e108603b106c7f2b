package pl.velvolin.otp.parser;

import pl.velvolin.data.OtpResult;

/**
 * Finds a one-time code in a message.
 */
public interface OtpParser {

    /** The code and what it confirms, or null when the message carries none. */
    OtpResult parse(String message, String sender);
}
