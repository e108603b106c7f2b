/*
 * Draws one dot per page of a ViewPager in a centred horizontal row, with the current page's dot
 * opaque white and the rest translucent. setViewPager attaches a page listener that redraws the
 * dots on each selection and forwards all three page events to an optional outer listener. The
 * dots are rebuilt from scratch on every redraw, so a change in the adapter's page count shows
 * after the next page selection.
 */
package pl.velvolin.indicator;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import pl.velvolin.helpers.DisplayUtils;

/**
 * A row of dots under a pager, one per page, the current one filled.
 */
public class CircleIndicator extends LinearLayout {

    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;

    public CircleIndicator(Context context) {
        this(context, null);
    }

    public CircleIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** Also told of each page change, after the dots. */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    public void setViewPager(ViewPager pager) {
        viewPager = pager;
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // The outer listener is read on every event, so one set after setViewPager still
                // gets the events.
                if (listener != null) {
                    listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                drawDots();
                if (listener != null) {
                    listener.onPageSelected(position);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (listener != null) {
                    listener.onPageScrollStateChanged(state);
                }
            }
        });
        drawDots();
    }

    private void drawDots() {
        removeAllViews();
        // With no adapter there are no dots. size is 8 dp in pixels, and half of it on each side
        // makes the gap between two dots equal a dot's width.
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        int size = (int) DisplayUtils.dpToPx(8, getContext());
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(i == viewPager.getCurrentItem() ? 0xFFFFFFFF : 0x66FFFFFF);
            // The stroke width is in pixels, not dp, so the outline stays 1 px on every screen
            // density.
            circle.setStroke(1, 0xFF888888);
            dot.setBackground(circle);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
    }
}
