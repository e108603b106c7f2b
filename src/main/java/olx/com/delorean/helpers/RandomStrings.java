/*
 * Builds random alphanumeric strings and random tokens, drawing each character from a 62-character
 * alphabet with a SecureRandom instance.
 */
package olx.com.delorean.helpers;

import java.security.SecureRandom;
import java.util.Random;

import olx.com.delorean.utils.Sha1Utils;

public class RandomStrings {

    private static final String alphaNumericString = "0123456789qwertyuiopQWERTYUIOPasdfghjklASDFGHJKLzxcvbnmZXCVBNM";

    static Random random = new SecureRandom();

    /**
     * A count of zero gives an empty string; a negative count makes the StringBuilder constructor
     * throw.
     */
    public static String randomAlphanumeric(int count) {
        StringBuilder builder = new StringBuilder(count);

        for (int i = 0; i < count; i++) {
            builder.append(alphaNumericString.charAt(random.nextInt(alphaNumericString.length())));
        }

        return builder.toString();
    }

    /**
     * Returns 50 characters: 48 random ones followed by the first two characters of Sha1Utils.sha1
     * of that random part, or "aa" if hashing throws.
     */
    public static String randomToken() {
        String random = randomAlphanumeric(48);
        String sha = "aa";
        try {
            sha = Sha1Utils.sha1(random);
        } catch (Exception ignored) {
        }

        return random + sha.substring(0, 2);
    }

}
