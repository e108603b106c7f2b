/*
 * Draws a row of equal-width colored bars showing progress through a number of steps. Bars before
 * the current step get the done color, the current step gets the current color, and later ones get
 * the pending color. Colors start from fixed defaults and may be overridden by XML attributes when
 * the view is inflated with an AttributeSet. setSteps rebuilds the whole row each time it is
 * called.
 */
package olx.com.delorean.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.norravia.pk.R;

import olx.com.delorean.utils.AppUtils;
import olx.com.delorean.utils.DisplayMetricsUtils;

public class KycStepBar extends LinearLayout {

	private static final String CURRENT_STEP_COLOR = "#002f34";
	private static final String PENDING_STEP_COLOR = "#D8DFE0";
	private static final String DONE_STEP_COLOR = "#002f34";

	/**
	 * These defaults apply when the view is built in code, or when an attribute is absent from the
	 * XML.
	 */
	private int currentStepColor = Color.parseColor(CURRENT_STEP_COLOR);
	private int pendingStepColor = Color.parseColor(PENDING_STEP_COLOR);
	private int doneStepColor = Color.parseColor(DONE_STEP_COLOR);

	public KycStepBar(Context context) {
		super(context);
		initOrientation();
	}

	public KycStepBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		initOrientation();
		readAttributes(attrs);
	}

	public KycStepBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initOrientation();
		readAttributes(attrs);
	}

	private void initOrientation(){
		setOrientation(HORIZONTAL);
	}

	/**
	 * Indices 2, 1 and 0 are positions in the KycStepBar styleable array, and they map to the
	 * current, pending and done colors. A getColor fallback is used only when an attribute is
	 * listed but has no usable color. recycle returns the TypedArray to the framework's pool, so
	 * it must not be used after that call.
	 */
	public void readAttributes(AttributeSet attrs) {

		final TypedArray styledAttributes = getContext().getTheme().obtainStyledAttributes(
				attrs, R.styleable.KycStepBar, 0, 0);

		final int N = styledAttributes.getIndexCount();
		for (int i = 0; i < N; ++i) {
			int attr = styledAttributes.getIndex(i);
			if (attr == 2) {
				this.currentStepColor = styledAttributes
						.getColor(2,
								Color.parseColor("#505050"));
			} else if (attr == 1) {
				this.pendingStepColor = styledAttributes
						.getColor(1,
								Color.parseColor("#FFFFFF"));
			} else if (attr == 0) {
				this.doneStepColor = styledAttributes
						.getColor(0,
								Color.parseColor("#98d077"));
			}
		}
		styledAttributes.recycle();
	}

	/**
	 * Removes all existing bars first, so repeated calls replace the row. With stepCount 4 and
	 * currentStep 1, bar 0 gets the done color, bar 1 the current color, and bars 2 and 3 the
	 * pending color. A stepCount of 0 leaves the row empty.
	 */
	public void setSteps(Steps steps) {
		this.removeAllViews();
		for (int i = 0; i < steps.stepCount; i++) {
			final int stepColor;
			final boolean isLast = i == steps.stepCount - 1;

			if (i < steps.currentStep) {
				stepColor = doneStepColor;
			} else if (i == steps.currentStep){
				stepColor = currentStepColor;
			} else {
				stepColor = pendingStepColor;
			}

			this.addView(createStepView(steps.height, stepColor, isLast));
		}
	}

	/**
	 * Weight 1 gives every bar an equal share of the width. height is given in dp and converted to
	 * pixels. Every bar except the last gets a 4 dp end margin as a gap. From API 17 that margin
	 * is an end margin, which follows right-to-left layouts. Older versions use a right margin.
	 */
	private View createStepView(int height, int color, boolean isLast) {
		View v = new View(getContext());
		LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
		layoutParams.height = DisplayMetricsUtils.dpToPx(getContext(), height);
		layoutParams.weight = 1;

		if (!isLast) {
			if (AppUtils.isJellyBeanMr1OrHigher()) {
				layoutParams.setMarginEnd(DisplayMetricsUtils.dpToPx(getContext(), 4));
			} else {
				layoutParams.setMargins(0, 0, DisplayMetricsUtils.dpToPx(getContext(), 4), 0);
			}
		}

		v.setLayoutParams(layoutParams);
		v.setBackgroundColor(color);
		return v;
	}

	/**
	 * totalSize is stored as the bar height in dp. currentStep is 0-based and is compared directly
	 * with the bar index.
	 */
	public static class Steps {
		private final int height;
		private final int stepCount;
		private final int currentStep;

		public Steps(int totalSize, int stepCount, int currentStep) {
			this.height = totalSize;
			this.stepCount = stepCount;
			this.currentStep = currentStep;
		}
	}

}
