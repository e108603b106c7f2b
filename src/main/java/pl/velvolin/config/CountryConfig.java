package pl.velvolin.config;

/**
 * The country the module serves, as the site's name for it and as its code.
 */
public class CountryConfig {

    private static String country;
    private static String countryCode;

    public static void setCountry(String value) {
        country = value;
    }

    public static String getCountry() {
        return country;
    }

    public static void setCountryCode(String value) {
        countryCode = value;
    }

    public static String getCountryCode() {
        return countryCode;
    }
}
