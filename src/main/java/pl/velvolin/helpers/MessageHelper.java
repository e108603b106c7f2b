/*
 * Shows toasts to the user, from a resource id or a ready string, short unless long is asked for.
 * Every overload funnels into the three-argument showMessage, which shows nothing when the context
 * is null. The id overloads look the text up with getString first, so they need a non-null
 * context.
 */
package pl.velvolin.helpers;

import android.content.Context;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Short messages to the user.
 */
public class MessageHelper {

    public static void show(Context context, int messageId) {
        showMessage(context, context.getString(messageId));
    }

    public static void show(Context context, String message) {
        showMessage(context, message);
    }

    public static void showMessage(Context context, int messageId) {
        showMessage(context, context.getString(messageId));
    }

    public static void showMessage(Context context, String message) {
        showMessage(context, message, true);
    }

    /** A short message, or a long one when {@code isShort} is false. */
    public static void showMessage(Context context, int messageId, boolean isShort) {
        showMessage(context, context.getString(messageId), isShort);
    }

    public static void showMessage(Context context, String message, boolean isShort) {
        // A null context only skips the toast here; it raises no error.
        if (context != null) {
            Toast.makeText(context, message, isShort ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG).show();
        }
    }

    /** Shown only while the fragment is attached. */
    public static void showMessage(Fragment fragment, int messageId) {
        // isAdded is checked first because getActivity gives null once the fragment is detached.
        if (fragment.isAdded()) {
            showMessage(fragment.getActivity(), messageId);
        }
    }
}
