/*
 * Builds snackbars whose action text and message colours come from app colour resources, starting
 * either from a string resource or from given text. The resource path looks up the text and then
 * goes through createStyledSnackbar. Every method yields no snackbar for a null layout, and the
 * show methods display one only when it was built.
 */
package olx.com.delorean.utils;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.snackbar.Snackbar;
import com.norravia.pk.R;

public class SnackbarUtils {

    @Nullable
    private static Snackbar createSnackbarForResource(View layout, int text, int duration) {
        Snackbar snackbar = null;
        if (layout != null) {
            Context context = layout.getContext();
            CharSequence message = context.getResources().getText(text);
            snackbar = createStyledSnackbar(layout, message, duration);
        }

        return snackbar;
    }

    public static void showSnackbarForResource(View layout, int text, int duration) {
        Snackbar snackbar = createSnackbarForResource(layout, text, duration);
        if (snackbar != null) {
            snackbar.show();
        }
    }

    @Nullable
    public static Snackbar createStyledSnackbar(View layout, CharSequence text, int duration) {
        Snackbar snackbar = null;
        if (layout != null) {
            // Snackbar.make finds a suitable parent by walking up from layout, so any view inside
            // the screen can be passed.
            snackbar = Snackbar.make(layout, text, duration);
            snackbar.setActionTextColor(layout.getContext().getResources().getColor(R.color.blue));
            View snackbarLayout = snackbar.getView();
            // The message view is found by the Material library's snackbar_text id and recoloured
            // after creation.
            TextView messageView = snackbarLayout.findViewById(R.id.snackbar_text);
            messageView.setTextColor(layout.getContext().getResources().getColor(R.color.snackbar_text));
        }

        return snackbar;
    }

    public static void showStyledSnackbar(View layout, CharSequence text, int duration) {
        Snackbar snackbar = createStyledSnackbar(layout, text, duration);
        if (snackbar != null) {
            snackbar.show();
        }
    }
}
