/*
 * Fades a view in from fully transparent to opaque over a duration in milliseconds, with an
 * optional FadeListener hooked into the animation.
 */
package olx.com.delorean.utils;

import android.view.View;

import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.core.view.ViewCompat;

public class ViewFadeUtils {

    public interface FadeListener {
        boolean onAnimationStart(View view);
        boolean onAnimationEnd(View view);
    }

    public static void fadeIn(View view, int duration) {
        fadeInWithListener(view, duration, null);
    }

    public static void fadeInWithListener(final View view, final int duration, final FadeListener fadeListener) {
        // Visibility and alpha are set before animating, so a view that was gone or partly visible
        // always starts the fade from 0.
        view.setVisibility(View.VISIBLE);
        view.setAlpha(0);

        ViewPropertyAnimatorListener listener = null;
        // A callback that returns false toggles the drawing cache, turning it off at start and on
        // at end; returning true leaves it alone. Cancel does nothing, and without a FadeListener
        // setListener receives null.
        if(fadeListener != null) {
            listener = new ViewPropertyAnimatorListener() {
                @Override
                public void onAnimationStart(View v) {
                    if (!fadeListener.onAnimationStart(v)) {
                        v.setDrawingCacheEnabled(false);
                    }
                }

                @Override
                public void onAnimationEnd(View v) {
                    if (!fadeListener.onAnimationEnd(v)) {
                        v.setDrawingCacheEnabled(true);
                    }
                }

                @Override
                public void onAnimationCancel(View v) {
                }
            };
        }
        ViewPropertyAnimatorCompat animation = ViewCompat.animate(view);
        animation.alpha(1.0F);
        animation.setDuration(duration);
        animation.setListener(listener);
    }
}
