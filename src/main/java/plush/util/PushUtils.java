package plush.util;

import android.content.Context;
import android.text.TextUtils;
import android.text.format.DateFormat;

import java.util.Date;

/**
 * Small text helpers of the push library.
 */
public final class PushUtils {

    private PushUtils() {
    }

    /**
     * The time of day of the timestamp, in the device's 12 or 24 hour format.
     */
    public static String formatTimestamp(Context context, long timestamp) {
        return DateFormat.getTimeFormat(context).format(new Date(timestamp));
    }

    public static boolean isRemoteUrl(String value) {
        return value != null && (value.startsWith("http://") || value.startsWith("https://"));
    }

    /**
     * Names the element of a notification the user tapped: the element, then the button text and
     * the title where they are set.
     */
    public static String buildUiElement(String buttonText, String titleText, String element) {
        StringBuilder builder = new StringBuilder(element);
        if (!TextUtils.isEmpty(buttonText)) {
            builder.append('|').append(buttonText);
        }
        if (!TextUtils.isEmpty(titleText)) {
            builder.append('|').append(titleText);
        }
        return builder.toString();
    }

    /**
     * JSON sent as a string value arrives with its braces escaped ("\{...\}"): this gives the
     * plain JSON text.
     */
    public static String unwrapJson(String value) {
        return value.replace("\\{", "{").replace("\\}", "}").replace("\\\"", "\"");
    }
}
