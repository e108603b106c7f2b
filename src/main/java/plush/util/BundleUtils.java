/*
 * Reads typed values from a Bundle leniently: a null bundle, a missing key or a value of an
 * unhandled type all yield the caller's default instead of throwing.
 */
package plush.util;

import android.os.Bundle;

public class BundleUtils {
    public static boolean getBoolean(Bundle bundle, String key, boolean defaultValue) {
        if (bundle != null && bundle.containsKey(key)) {
            Object value = bundle.get(key);
            if (value instanceof Boolean) {
                return (boolean) value;
            } else if (value instanceof String) {
                // parseBoolean is true only for "true" in any letter case; any other string, such
                // as "yes", gives false rather than the default.
                return Boolean.parseBoolean((String)value);
            }
        }
        
        return defaultValue;
    }

    public static String getString(Bundle bundle, String key, String defaultValue) {
        // Keeps empty strings and returns the default for non-string values.
        return getString(bundle, key, defaultValue, true, false);
    }
    
    public static String getString(Bundle bundle, String key, String defaultValue, boolean allowEmpty, boolean convertToString) {
        if (bundle != null && bundle.containsKey(key)) {
            Object value = bundle.get(key);

            // Safety Check
            if (value instanceof String) {
                String result = (String) value;

                if (result.isEmpty() && !allowEmpty) {
                    return defaultValue;
                } else {
                    return result;
                }
            } else if (value != null && convertToString) {
                // Example: an Integer 42 becomes "42" only when convertToString is true.
                return value.toString();
            }
        }

        return defaultValue;
    }
    
    public static int getInt(Bundle bundle, String key, int defaultValue) {
        if (bundle != null && bundle.containsKey(key)) {
            Object value = bundle.get(key);

            if (value instanceof Integer) {
                return (int)value;
            } else if (value instanceof String) {
                try {
                    return Integer.parseInt((String)value);
                } catch (Exception e) {
                    return defaultValue;
                }
            } else if (value instanceof Float) {
                // Fractional values are truncated toward zero, e.g. 3.9f gives 3 and -3.9 gives
                // -3; a Long falls through to the default.
                return ((Float)value).intValue();
            } else if (value instanceof Double) {
                return ((Double)value).intValue();
            }
        }
        
        return defaultValue;
    }
}
