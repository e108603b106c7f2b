/*
 * Computes an HMAC-SHA256 of a request string, keyed by a secret string, and returns it as
 * lowercase hex. Both strings become bytes through the platform default charset, so the same
 * charset must be used wherever the signature is checked. A missing algorithm or a rejected key is
 * rethrown as a SignatureException.
 */
package com.solrarel.ragnarok.chat.xmpp;

import java.security.InvalidKeyException;
import java.security.Key;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.util.Formatter;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class HmacSigner {

    private static final char[] hexArray = "0123456789abcdef".toCharArray();

    public static String toHex(byte[] bytes) {
        StringBuilder result = new StringBuilder(bytes.length * 2);
        Formatter formatter = new Formatter(result);
        for (byte b : bytes) {
            // %02x prints each byte as two lowercase digits, e.g. byte -1 becomes "ff". The output
            // is twice the byte length, so a 32-byte SHA-256 MAC gives 64 characters.
            formatter.format("%02x", b);
        }
        return result.toString();
    }

    public static String hmacSha256(String clientRequest, String canonicalSecretKey) throws SignatureException {

        try {
            Key signingKey = new SecretKeySpec(canonicalSecretKey.getBytes(), "HmacSHA256");
            // The Mac is looked up by the key's own algorithm name, so the two always agree.
            Mac mac = Mac.getInstance(signingKey.getAlgorithm());
            mac.init(signingKey);

            byte[] rawHmac = mac.doFinal(clientRequest.getBytes());
            return toHex(rawHmac);

        } catch (NoSuchAlgorithmException e) {
            throw new SignatureException("error building signature, no such algorithm in device " + "HmacSHA256");
        } catch (InvalidKeyException e) {
            throw new SignatureException("error building signature, invalid key " + "HmacSHA256");
        }
    }
}
