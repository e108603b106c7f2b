package olx.com.autosposting.domain.tracking;

/**
 * The market's phone rules: its country code (null when none is known) and the length check.
 */
public interface PhoneNumberService {
    String getCountryCode();

    boolean isValidPhoneNumber(String phoneNumber);
}
