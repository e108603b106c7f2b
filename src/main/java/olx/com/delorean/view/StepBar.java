package olx.com.delorean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.norravia.pk.R;

import olx.com.delorean.utils.AppUtils;
import olx.com.delorean.utils.DisplayMetricsUtils;

/**
 * Shows a step view,
 * example Page 1 of 3
 */
public class StepBar extends LinearLayout {
    public StepBar(Context context) {
        super(context);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
    }

    /**
     * Set view steps
     *
     * @param config Step config
     */
    public void setSteps(StepConfig config) {
        // Clears earlier steps so repeated calls don't stack bars.
        removeAllViews();

        // Example: total 3, completed 1 gives 2, so steps 1 and 2 are filled and step 3 is not.
        // completed 0 or 3 fills all of them. completed above total fills none, and total 0 adds
        // no steps.
        for (int i = 1; i <= config.total; i++) {
            boolean isLastStep = i == config.total;
            int dontFillTheBar = (config.total - config.completed);
            boolean isStepCompleted = (i <= dontFillTheBar || dontFillTheBar == 0);
            addView(createStepView(config.height, config.color, isLastStep, isStepCompleted));
        }
    }

    /**
     * Create step view
     *
     * @param height          Height in dp
     * @param color           Color resource of a filled step
     * @param isLast          Is it or not the last step
     * @param isStepCompleted Whether the step is filled with the step color
     * @return View
     */
    private View createStepView(int height, int color, boolean isLast, boolean isStepCompleted) {
        View v = new View(getContext());
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.height = DisplayMetricsUtils.dpToPx(getContext(), height);
        // Weight 1 on every step splits the width equally.
        lp.weight = 1;
        // No gap after the last step, so the bar ends flush.
        if (!isLast) {
            // An end margin follows layout direction on newer platforms; older ones get a fixed
            // right margin.
            if (AppUtils.isJellyBeanMr1OrHigher()) {
                lp.setMarginEnd(DisplayMetricsUtils.dpToPx(getContext(), 4));
            } else {
                lp.setMargins(0, 0, DisplayMetricsUtils.dpToPx(getContext(), 4), 0);
            }
        }
        v.setLayoutParams(lp);

        // Starts with the divider color and switches to the step color only when filled.
        v.setBackgroundColor(getResources().getColor(R.color.neutral_divider));
        if (isStepCompleted) {
            v.setBackgroundColor(getResources().getColor(color));
        }

        return v;
    }

    /**
     * Represents step config,
     * total is how many steps will the view have,
     * the first (total - completed) steps are filled, all of them when that difference is 0,
     * height is the step height,
     * color is the step color
     */
    public static class StepConfig {

        private final int height;
        private final int color;
        private final int total;
        private final int completed;

        /**
         * Constructor for step config
         * @param height Height of step in dp
         * @param color  Color resource of the filled steps
         * @param total  Total number of steps
         * @param completed number of steps at the end that stay unfilled
         */
        public StepConfig(int height, int color, int total, int completed) {

            this.height = height;
            this.color = color;
            this.total = total;
            this.completed = completed;
        }
    }

    public StepBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public StepBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

}
