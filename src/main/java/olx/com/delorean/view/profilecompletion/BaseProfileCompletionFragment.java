package olx.com.delorean.view.profilecompletion;

import android.app.Activity;
import android.widget.ScrollView;

import com.syletia.panamera.domain.users.profilecompletion.presentation_contract.BaseProfileCompletionContract;
import com.syletia.panamera.domain.users.profilecompletion.presentation_impl.BaseProfileCompletionPresenter;

import olx.com.delorean.view.base.BaseFragment;
import olx.com.delorean.view.my.account.ProfileStepBar;
import olx.com.delorean.view.wizard.WizardHeaderView;

/**
 * One step of the profile completion: header, step bar and close button around the step's own
 * layout. The step's presenter runs while the view exists; moving on and ending the flow go to the
 * host activity.
 */
public abstract class BaseProfileCompletionFragment extends BaseFragment
        implements BaseProfileCompletionContract.IView {

    protected ScrollView scrollView;

    WizardHeaderView header;

    ProfileStepBar stepBar;

    private ProfileCompletionFlowListener flowListener;

    protected abstract String getTitle();

    protected abstract String getSubtitle();

    protected abstract BaseProfileCompletionPresenter getPresenter();

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (activity instanceof ProfileCompletionFlowListener) {
            flowListener = (ProfileCompletionFlowListener) activity;
        }
    }

    @Override
    protected void initializeViews() {
        getPresenter().setView(this);
        getPresenter().start();
        // After start, so that a code step's subtitle already holds the value it is sent to.
        header.setTexts(getTitle(), getSubtitle());
    }

    @Override
    public void onDestroyView() {
        getPresenter().stop();
        super.onDestroyView();
    }

    public void closeButtonClick() {
        getPresenter().closeButtonClicked();
    }

    @Override
    public void showLoading() {
        getNavigationActivity().showLoading();
    }

    @Override
    public void hideLoading() {
        getNavigationActivity().hideLoading();
    }

    @Override
    public boolean isFromRegistration() {
        return flowListener != null && flowListener.isFromRegistration();
    }

    @Override
    public void setUpStepBar(int stepsLeft, int missingSteps) {
        stepBar.setProgress(stepsLeft, missingSteps - 1);
    }

    @Override
    public void openProperFragment(String stepName) {
        flowListener.openProperFragment(stepName);
    }

    @Override
    public void finishProfileCompletionFlow() {
        flowListener.finishProfileCompletionFlow();
    }
}
