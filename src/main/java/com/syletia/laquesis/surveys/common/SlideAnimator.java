package com.syletia.laquesis.surveys.common;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class SlideAnimator {
    /**
     * System resources give the full display width in pixels, whatever activity is showing.
     */
    public static int  getScreenWidth() {
        // Get screen width so that we know how much to slide
        Resources resources = Resources.getSystem();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    public static void slideIn(View view, boolean fromRight) {
        int width = getScreenWidth();

        // If it's a left-handed slide, make sure the width is negative
        view.setTranslationX(fromRight ? width : -width);


        // Animates from one screen width off to the side back to rest over 700 ms, decelerating
        // with factor 3.
        view.animate()
                .translationX(0)
                .setInterpolator(new DecelerateInterpolator(3.f))
                .setDuration(700)
                .start();
    }
}
