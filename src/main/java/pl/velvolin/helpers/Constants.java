package pl.velvolin.helpers;

import android.content.Context;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.norravia.pk.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Values and small functions the module shares.
 */
public class Constants {

    /** The kinds of contact request a conversation can send. */
    public static final String SHARE_PHONE_TYPE = "phone";
    public static final String OFFER_TYPE = "offer";
    public static final String PHOTO_TYPE = "photo";

    /** The size a push notification's picture is scaled down to. */
    public static final int PUSH_IMAGE_WIDTH = 512;
    public static final int PUSH_IMAGE_HEIGHT = 256;

    /** Ask the locality search for every locality of the place, not only those matching a text. */
    public static final String DEFAULT_PARAM = "1";

    /** host[:port] of the API: the setting that points it at this machine, else the country's host. */
    public static String getApiHost(Context context) {
        String backend = System.getProperty("marketplace.backend");
        return TextUtils.isEmpty(backend) ? context.getString(R.string.host_pk) : backend;
    }

    /** The query parameter's value, or "" when the uri has none. */
    public static String getQueryParam(Uri uri, String name) {
        String value = uri.getQueryParameter(name);
        return value == null ? "" : value;
    }

    /** The query parameter's value, or null when the url has none. */
    public static String getQueryParam(String url, String name) {
        return url == null ? null : Uri.parse(url).getQueryParameter(name);
    }

    public static String getUrlParameter(String url, String name) {
        return getQueryParam(url, name);
    }

    /** An address with a scheme, and with "http" where it had none. */
    public static String normalizeUrl(String url) {
        if (url == null) {
            return null;
        }
        url = url.trim();
        if (url.startsWith("//")) {
            return "http:" + url;
        }
        return url.contains("://") ? url : "http://" + url;
    }

    public static Drawable loadDrawable(Context context, int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    /** The size in bytes of the content, or null when the provider doesn't tell. */
    public static Long getFileSize(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
        } catch (RuntimeException ignored) {
        }
        return null;
    }

    /** The content's display name, else the last segment of its uri. */
    public static String getFileName(Context context, Uri uri) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getString(0);
            }
        } catch (RuntimeException ignored) {
        }
        return uri.getLastPathSegment();
    }

    /** Whether the user chose to hide their phone number from others. */
    public static boolean isPhoneHidden(Context context) {
        return PrefsHelper.getBoolean(context, "phone_visibility_setting", false);
    }

    /** The price label with its digits grouped by thousands: "Rs 25000" gives "Rs 25,000". */
    public static String formatPrice(String priceLabel) {
        if (priceLabel == null) {
            return "";
        }
        StringBuilder digits = new StringBuilder();
        StringBuilder out = new StringBuilder();
        for (char c : (priceLabel.trim() + " ").toCharArray()) {
            if (Character.isDigit(c)) {
                digits.append(c);
                continue;
            }
            if (digits.length() > 0) {
                out.append(String.format(Locale.US, "%,d", Long.parseLong(digits.toString())));
                digits.setLength(0);
            }
            out.append(c);
        }
        return out.toString().trim();
    }

    /** A server time "yyyy-MM-dd HH:mm:ss" as "d MMM, HH:mm"; any other text as it is. */
    public static String formatDate(String date) {
        if (date == null) {
            return "";
        }
        try {
            Date parsed = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(date);
            return new SimpleDateFormat("d MMM, HH:mm", Locale.getDefault()).format(parsed);
        } catch (ParseException e) {
            return date;
        }
    }

    /** The power of two to divide the picture's sides by so that it still covers width x height. */
    public static int computeInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        int height = options.outHeight;
        int width = options.outWidth;
        int inSampleSize = 1;
        if (height > reqHeight || width > reqWidth) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            while ((halfHeight / inSampleSize) >= reqHeight && (halfWidth / inSampleSize) >= reqWidth) {
                inSampleSize *= 2;
            }
        }
        return inSampleSize;
    }
}
