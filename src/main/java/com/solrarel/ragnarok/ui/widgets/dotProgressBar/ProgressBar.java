/*
 * A view that draws three dots in a row; while a repeating ValueAnimator runs, each update makes
 * one dot fully opaque and the others faint and redraws, so the lit dot moves along the row.
 */
package com.solrarel.ragnarok.ui.widgets.dotProgressBar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Three dots lit one after the other while loading; start() runs the animation, stop() ends it.
 */
public class ProgressBar extends View {

    private static final int DOTS = 3;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;
    private int activeDot;

    public ProgressBar(Context context) {
        this(context, null);
    }

    public ProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.GRAY);
    }

    public void start() {
        // Cancelling a running animator first keeps two animators from updating activeDot at the
        // same time.
        stop();
        animator = ValueAnimator.ofInt(0, DOTS);
        animator.setDuration(900);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            // The range 0 to 3 includes 3, and the modulo folds it back to dot 0 so the index
            // stays between 0 and 2.
            activeDot = (int) animation.getAnimatedValue() % DOTS;
            invalidate();
        });
        animator.start();
    }

    public void stop() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Each dot is 8 dp and the wanted width fits three dots with a dot-wide gap between each;
        // at density 2 a dot is 16 px and the width 80 px.
        int dot = (int) (8 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(dot * (DOTS * 2 - 1), widthMeasureSpec), resolveSize(dot, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        for (int i = 0; i < DOTS; i++) {
            paint.setAlpha(i == activeDot ? 255 : 90);
            // Centres lie four radii apart, leaving one diameter of gap; with a height of 16 the
            // radius is 8 and the centres are at 8, 40 and 72.
            canvas.drawCircle(radius + i * radius * 4, radius, radius, paint);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping on detach ends the infinite animation, which would otherwise keep updating and
        // invalidating the view.
        stop();
        super.onDetachedFromWindow();
    }
}
