/*
 * Moves a Toolbar in step with an AppBarLayout inside a CoordinatorLayout. The toolbar's
 * translation is the app bar's vertical offset, scaled by the toolbar height divided by the app
 * bar's collapsible range.
 */
package olx.com.delorean.animations;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.norravia.pk.R;

public class FabAndAppBarScrollingBehavior extends CoordinatorLayout.Behavior<Toolbar> {

    private Context context;

    public FabAndAppBarScrollingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, Toolbar child, View dependency) {
        return dependency instanceof AppBarLayout;
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, Toolbar child, View dependency) {

        if (dependency instanceof AppBarLayout) {
            int childHeightOfToolBar = child.getHeight();
            int parentHeight = dependency.getHeight();
            float y = dependency.getY();
            // Scale is toolbar height over app bar height minus the theme's action bar size.
            // Example: toolbar 168, app bar 400 and action bar 168 give 168/232 ≈ 0.72. An app bar
            // y of -116 then gives moved ≈ -84, so the toolbar is translated down by 84.
            float delta = childHeightOfToolBar / Float.valueOf(parentHeight - getActionBarHeight());
            float moved = y * delta;

            child.setTranslationY(-moved);
        }

        // Reports the child as changed on every call.
        return true;
    }

    /**
     * Resolves the theme's actionBarSize attribute to pixels. Yields 0 when the attribute doesn't
     * resolve.
     */
    private float getActionBarHeight() {

        float actionBarHeight = 0f;
        final TypedValue tv = new TypedValue();
        if (context.getTheme().resolveAttribute(R.attr.actionBarSize, tv, true)) {
            actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, context.getResources().getDisplayMetrics());
        }

        return actionBarHeight;
    }
}
