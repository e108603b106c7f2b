package pl.velvolin.helpers;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * Fonts for text views and the way names are shown.
 */
public class FontHelper {

    private static final String APP_NAMESPACE = "http://schemas.android.com/apk/res-auto";

    /**
     * Sets the typeface named by the view's "font" attribute, a file under assets/fonts; a view
     * without it keeps its own.
     */
    public static void applyFont(TextView view, Context context, AttributeSet attrs, int defStyle) {
        String font = attrs == null ? null : attrs.getAttributeValue(APP_NAMESPACE, "font");
        if (!TextUtils.isEmpty(font) && !view.isInEditMode()) {
            view.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/" + font));
        }
    }

    /** Each word of the name with a capital first letter: "jan KOWALSKI" gives "Jan Kowalski". */
    public static String normalizeName(String name) {
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(name.trim())) {
            return "";
        }
        StringBuilder result = new StringBuilder();
        for (String word : name.trim().split("\\s+")) {
            if (result.length() > 0) {
                result.append(' ');
            }
            result.append(word.substring(0, 1).toUpperCase(Locale.getDefault()))
                    .append(word.substring(1).toLowerCase(Locale.getDefault()));
        }
        return result.toString();
    }
}
