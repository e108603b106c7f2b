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

    /** The account hub hands the steps left (MyAccountPresenter): those segments stay unfilled. */
    public void setProgress(int totalSteps, int stepsLeft) {
        setSteps(new StepConfig(4, R.color.primary, totalSteps, stepsLeft));
    }
}
