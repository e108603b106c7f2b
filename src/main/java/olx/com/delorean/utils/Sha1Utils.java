/*
 * Hashes a string with SHA-1 and returns the 20-byte digest as 40 lowercase hex characters.
 */
package olx.com.delorean.utils;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Sha1Utils {

    public static String sha1(final String message)
            throws NoSuchAlgorithmException, UnsupportedEncodingException {
        final MessageDigest digest = MessageDigest.getInstance("SHA-1");
        // ISO-8859-1 gives one byte per char, so message.length() equals the byte count;
        // characters outside that charset are encoded as '?'.
        digest.update(message.getBytes("iso-8859-1"), 0, message.length());
        byte[] sha1hash = digest.digest();
        return toHex(sha1hash);
    }

    private static String toHex(byte[] sha1hash) {
        StringBuilder buffer = new StringBuilder();
        for (byte b : sha1hash) {
            int shift = 4;
            // high nibble first, then low nibble
            int i = (b >>> shift) & 0x0F;
            int j = 0;
            // Runs exactly twice, j being 0 then 1, so each byte gives two characters; for example
            // 0xA3 gives "a3".
            do {
                if ((i >= 0) && (i <= 9)) {
                    buffer.append((char) ('0' + i));
                } else {
                    buffer.append((char) ('a' + (i - 10)));
                }
                i = b & 0x0F;
             } while (j++ < 1);
        }
        return buffer.toString();
    }

}
