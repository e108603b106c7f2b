/*
 * Sets a view's top margin from dimension resources: module_medium for position 0, module_bigger
 * for every other position.
 */
package olx.com.delorean.home.margins;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.norravia.pk.R;

public class TopMarginApplier implements MarginApplier {

    @Override
    public void applyMargin(int position, Context context, View view) {
        if (position == 0) {
            applyTopMargin(context, R.dimen.module_medium, view);
        } else {
            applyTopMargin(context, R.dimen.module_bigger, view);
        }
    }

    private void applyTopMargin(Context context, int dimen, View view) {
        // Throws ClassCastException unless the view's parent supplies MarginLayoutParams.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        // getDimension returns pixels as a float; the cast truncates any fraction.
        params.topMargin = (int) context.getResources().getDimension(dimen);
        // Setting the params back requests a new layout so the margin takes effect.
        view.setLayoutParams(params);
    }
}
