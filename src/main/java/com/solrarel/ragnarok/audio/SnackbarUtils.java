/*
 * Builds Material Snackbars whose message text uses the app's snackbar text color, with a custom
 * variant that also sets its own background, padding and text margins. Every factory method
 * returns null when given a null view, so callers must check the result; showSnackbar does so and
 * shows only a non-null snackbar.
 */
package com.solrarel.ragnarok.audio;

import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import com.solrarel.ragnarok.R;
import com.solrarel.ragnarok.Dimen;
import com.solrarel.ragnarok.DrawableIds;

public class SnackbarUtils {

    public static Snackbar makeSnackbar(View view, int text, int duration) {
        // The text argument is a string resource id, resolved with getText so that any styling
        // spans are kept.
        return view != null ? makeStyledSnackbar(view, view.getContext().getResources().getText(text), duration) : null;
    }

    public static void showSnackbar(View view, int text, int duration) {
        Snackbar snackbar = makeSnackbar(view, text, duration);
        if (snackbar != null) {
            snackbar.show();
        }
    }

    public static Snackbar makeStyledSnackbar(View view, CharSequence text, int duration) {
        if (view != null) {
            Snackbar snackbar = Snackbar.make(view, text, duration);
            // Finds Material's internal message TextView by its library id in order to recolor it.
            TextView tv = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
            tv.setTextColor(view.getContext().getResources().getColor(R.color.snackbar_text));
            return snackbar;
        }
        return null;
    }

    public static Snackbar makeCustomSnackbar(View view, CharSequence text, int duration) {
        if (view != null) {
            Resources resources = view.getResources();
            Snackbar snackbar = makeStyledSnackbar(view, text, duration);
            // Relies on the snackbar's root view being a FrameLayout whose first child has
            // FrameLayout layout params.
            FrameLayout snackbarView = (FrameLayout) snackbar.getView();
            snackbarView.setBackground(resources.getDrawable(DrawableIds.ragnarok_custom_snackbar));

            FrameLayout.LayoutParams textSnackbar = (FrameLayout.LayoutParams) snackbarView.getChildAt(0).getLayoutParams();

            // Padding is module_medium on the left and right and module_medium_small on the top
            // and bottom.
            snackbarView.setPadding(resources.getDimensionPixelSize(Dimen.module_medium),
                    resources.getDimensionPixelSize(Dimen.module_medium_small),
                    resources.getDimensionPixelSize(Dimen.module_medium),
                    resources.getDimensionPixelSize(Dimen.module_medium_small));

            // The text child gets match_constraint_dimen margins on three sides and module_36 at
            // the bottom.
            textSnackbar.setMargins(resources.getDimensionPixelSize(Dimen.match_constraint_dimen),
                    resources.getDimensionPixelSize(Dimen.match_constraint_dimen),
                    resources.getDimensionPixelSize(Dimen.match_constraint_dimen),
                    resources.getDimensionPixelSize(Dimen.module_36));

            snackbarView.getChildAt((int) resources.getDimension(Dimen.match_constraint_dimen))
                    .setLayoutParams(textSnackbar);


            return snackbar;
        }
        return null;
    }

}
