package olx.com.delorean.data.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Reads the claims of a JSON web token. */
public class JWTUtils {

    /** The token's body (its second part) as JSON text. */
    public static String getBody(String token) {
        String[] parts = token.split("\\.");
        if (parts.length < 2) {
            throw new IllegalArgumentException("Not a JSON web token");
        }
        byte[] body = Base64.decode(parts[1], Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        return new String(body, StandardCharsets.UTF_8);
    }
}
