package olx.com.delorean.view.my.account;

import android.content.Context;
import android.util.AttributeSet;

import com.norravia.pk.R;

import olx.com.delorean.view.StepBar;

/**
 * The profile-completion bar of the account hub: one segment a step.
 */
public class ProfileStepBar extends StepBar {

    public ProfileStepBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setProgress(int totalSteps, int completedSteps) {
        // StepBar fills the first (total - its last argument) segments.
        setSteps(new StepConfig(4, R.color.primary, totalSteps, totalSteps - completedSteps));
    }
}
