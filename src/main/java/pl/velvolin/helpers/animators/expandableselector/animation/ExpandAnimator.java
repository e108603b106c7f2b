/*
 * Animates a selector's item views. expand shows every view and slides each one up by its distance
 * from the last view times a view height. collapse slides all of them back and fades out all but
 * the last, unless the flag fades that one too. Both set the expanded flag at once and run the
 * callback after the duration through a delayed post on the container. setViews must come before
 * expand; reset clears the views and the flag.
 */
package pl.velvolin.helpers.animators.expandableselector.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the item views of an ExpandableSelector into a column above the main one (the last view)
 * and closes them back behind it.
 */
public class ExpandAnimator {

    public interface AnimatorCallback {
        void onAnimationEnd();
    }

    private final View container;
    private final int duration;
    private final Interpolator expandInterpolator;
    private final Interpolator collapseInterpolator;
    private final Interpolator alphaInterpolator;
    private List<View> views = new ArrayList<>();
    private boolean expanded;
    private boolean hideFirstItemOnCollapse;

    public ExpandAnimator(View container, int duration, int expandInterpolatorId, int collapseInterpolatorId, int alphaInterpolatorId) {
        this.container = container;
        this.duration = duration;
        this.expandInterpolator = AnimationUtils.loadInterpolator(container.getContext(), expandInterpolatorId);
        this.collapseInterpolator = AnimationUtils.loadInterpolator(container.getContext(), collapseInterpolatorId);
        this.alphaInterpolator = AnimationUtils.loadInterpolator(container.getContext(), alphaInterpolatorId);
    }

    /** When set, the main item fades out too on collapse. */
    public void setAnimationFlag(boolean hideFirstItemOnCollapse) {
        this.hideFirstItemOnCollapse = hideFirstItemOnCollapse;
    }

    public void setViews(List<View> views) {
        this.views = views;
    }

    public void prepareView(View view) {
        view.setTranslationY(0);
    }

    public void reset() {
        expanded = false;
        views = new ArrayList<>();
    }

    public boolean isExpanded() {
        return expanded;
    }

    public boolean isCollapsed() {
        return !expanded;
    }

    public void expand(AnimatorCallback callback) {
        expanded = true;
        int count = views.size();
        for (int i = 0; i < count; i++) {
            final View view = views.get(i);
            // step counts from the end. With 3 views of 100 px each, view 0 goes to -200 and view
            // 1 to -100. The last view, with step 0, stays put and gets the alpha interpolator.
            int step = count - 1 - i;
            view.setVisibility(View.VISIBLE);
            view.animate().translationY(-step * heightOf(view)).alpha(1f)
                    .setInterpolator(step == 0 ? alphaInterpolator : expandInterpolator)
                    .setDuration(duration).setListener(null);
        }
        finishLater(callback);
    }

    public void collapse(AnimatorCallback callback) {
        expanded = false;
        int count = views.size();
        for (int i = 0; i < count; i++) {
            final View view = views.get(i);
            final boolean main = i == count - 1;
            view.animate().translationY(0).alpha(main && !hideFirstItemOnCollapse ? 1f : 0f)
                    .setInterpolator(main ? alphaInterpolator : collapseInterpolator)
                    .setDuration(duration)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            // Only the non-main views become INVISIBLE, so the main view keeps its
                            // visibility even when faded to alpha 0.
                            if (!main) {
                                view.setVisibility(View.INVISIBLE);
                            }
                        }
                    });
        }
        finishLater(callback);
    }

    private int heightOf(View view) {
        // A view not yet laid out reports height 0, so it takes an even share of the container's
        // height instead, and Math.max guards an empty list. For example, a 300 px container with
        // 3 views gives 100.
        return view.getHeight() > 0 ? view.getHeight() : container.getHeight() / Math.max(1, views.size());
    }

    /**
     * The callback is timed by the duration, not by the animators, so it runs even when there are
     * no views; it must be non-null.
     */
    private void finishLater(final AnimatorCallback callback) {
        container.postDelayed(new Runnable() {
            @Override
            public void run() {
                callback.onAnimationEnd();
            }
        }, duration);
    }
}
