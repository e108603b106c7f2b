/*
 * Compound view that inflates a progress bar and a description text into itself, and lets callers
 * set the text, the text color and the background of the surrounding container. The child fields
 * are filled by ButterKnife.bind, so they stay null until initView has run, which every
 * constructor does right after super.
 */
package olx.com.delorean.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.ButterKnife;

import com.norravia.pk.R;

public class ProgressBarWithDescriptionView extends FrameLayout {

    ConstraintLayout layoutProgressbar;
    ProgressBar progressBar;
    TextView progressBarDescription;

    public ProgressBarWithDescriptionView(Context context) {
        super(context);
        initView();
    }

    public ProgressBarWithDescriptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ProgressBarWithDescriptionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        inflate(getContext(), R.layout.view_progress_bar_with_description, this);
        ButterKnife.bind(this);
    }

    public void setData(String description){
        progressBarDescription.setText(description);
    }

    /**
     * Expects a resolved ARGB color value, as setTextColor does, not a color resource id.
     */
    public void setProgressBarDescriptionFontColor(int color){
        progressBarDescription.setTextColor(color);
    }

    /**
     * Colors the container view from the inflated layout, not this FrameLayout itself; like the
     * text color, it takes an ARGB value.
     */
    public void setProgressBarLayoutBackground(int color){
        layoutProgressbar.setBackgroundColor(color);
    }

}
