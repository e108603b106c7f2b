/*
 * Contract for setting a view's margin according to its item position.
 */
package olx.com.delorean.home.margins;

import android.content.Context;
import android.view.View;

public interface MarginApplier {
    void applyMargin(int position, Context context, View view);
}
