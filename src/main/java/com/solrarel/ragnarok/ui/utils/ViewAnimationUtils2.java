/*
 * Runs two show animations on a view. fadeIn makes the view visible at zero alpha and animates
 * alpha to one. circularReveal makes it visible and grows a circle from near its right edge. Both
 * report progress through ViewAnimationCallback: fadeIn reads the callback's boolean results to
 * toggle the drawing cache, while circularReveal ignores them.
 */
package com.solrarel.ragnarok.ui.utils;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewAnimationUtils;

import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;

public class ViewAnimationUtils2 {

    public static void fadeIn(final View view, final int duration, final ViewAnimationCallback callback) {
        view.setVisibility(View.VISIBLE);
        // Alpha is zeroed as the view becomes visible, so it does not flash at full opacity before
        // the fade begins.
        view.setAlpha(0.0f);

        ViewPropertyAnimatorListener animListener = null;
        ViewPropertyAnimatorCompat animator;
        animator = ViewCompat.animate(view);

        // With a null callback no listener is built, and the fade runs without any drawing-cache
        // changes.
        if (callback != null) {
            animListener = new ViewPropertyAnimatorListener() {
                @Override
                public void onAnimationStart(View view) {
                    // At start the drawing cache is turned on when allowRepeat returns false, and
                    // at end it is turned off when allowStart returns false. Cancel does nothing,
                    // so a cancelled fade leaves the cache as it was.
                    if (!callback.allowRepeat(view)) {
                        view.setDrawingCacheEnabled(true);
                    }
                }

                @Override
                public void onAnimationEnd(View view) {
                    if (!callback.allowStart(view)) {
                        view.setDrawingCacheEnabled(false);
                    }
                }

                @Override
                public void onAnimationCancel(View view) {

                }
            };
        }

        animator.alpha(1.0f);
        animator.setDuration(duration);
        // No explicit start follows, because the view animator starts queued changes by itself;
        // passing a null listener clears any listener set earlier on this view's animator.
        animator.setListener(animListener);

    }

    public static int defaultDuration = 400;

    public static void circularReveal(final View view, final ViewAnimationCallback callback) {

        // Example: 24dp at density 2.0 is 48 px, so on a 400x100 px view the circle starts at
        // (352, 50) and grows to radius 400.
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, view.getResources().getDisplayMetrics());
        int startX = view.getWidth() - pad;
        int startY = view.getHeight() / 2;

        // The sizes are read before this call, so the view must already be laid out; at zero size
        // the end radius would be 0.
        Animator circularReveal = ViewAnimationUtils.createCircularReveal(view,
                startX,
                startY,
                0,
                Math.max(view.getWidth(), view.getHeight()));

        view.setVisibility(View.VISIBLE);

        circularReveal.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Unlike in fadeIn, the callback must be non-null here, because every listener
                // method uses it. Start maps to allowRepeat, end to allowStart and cancel to
                // allowEnd, and all results are dropped. A cancelled animation also ends, so both
                // allowEnd and allowStart fire.
                callback.allowRepeat(view);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                callback.allowStart(view);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                callback.allowEnd(view);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        circularReveal.start();
    }

    /**
     * In both methods allowRepeat fires at animation start and allowStart at end; allowEnd fires
     * only when a circular reveal is cancelled.
     */
    public interface ViewAnimationCallback {
        boolean allowStart(View view);

        boolean allowRepeat(View view);

        boolean allowEnd(View view);
    }
}
