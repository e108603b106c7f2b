/*
 * View helpers for unit conversion, blank checks, visibility and hiding the keyboard, each
 * tolerating a null view or activity.
 */
package pl.velvolin.helpers;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * Small view helpers.
 */
public class DisplayUtils {

    public static float dpToPx(float dp, Context context) {
        // Multiplies by the screen density, e.g. 16dp at density 2 gives 32px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /** True when the field holds no text or only spaces. */
    public static boolean isEmpty(TextView textView) {
        // A null view counts as empty.
        return textView == null || TextUtils.isEmpty(textView.getText().toString().trim());
    }

    public static void show(View view) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public static void hideKeyboard(Activity activity) {
        // Without a focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        if (activity != null && activity.getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
        }
    }
}
