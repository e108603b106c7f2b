/*
 * Base for one screen of the posting flow, built on the dynamic-field fragment. It binds the
 * hosting PostingActivity on attach and again once the activity exists, collapses the action bar
 * before the view is created, sets the toolbar title and loads data. The draft is saved through
 * updateDraft on pause and before each accepted step change.
 */
package olx.com.delorean.view.posting;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.syletia.panamera.domain.seller.posting.entity.PostingFlow;
import com.syletia.panamera.domain.seller.posting.presentation_contract.PostingBaseContract;

public abstract class PostingStepFragment extends PostingFieldsFragment implements PostingBaseContract.IView {

    protected PostingActivity postingActivity;
    /**
     * Elapsed-realtime timestamp of the last accepted step; starting at 0 lets the first selection
     * through once the device has been up for more than a second.
     */
    private long lastStepTimeMillis = 0;

    protected abstract int getTitleResId();

    protected abstract void updateDraft();

    protected abstract void loadData();

    @Override
    protected LinearLayout getFieldContainer() {
        // Returns null, so a subclass that creates dynamic fields must override it.
        return null;
    }

    protected void configureActionBar() {
        postingActivity.collapseActionBar();
        postingActivity.setContainerTopMarginToActionBar();
    }

    // Ignores step changes requested less than a second after the previous one
    protected void onStepSelected(PostingFlow.PostingFlowStep selectedStep) {
        // Ignored calls do not move the timestamp. For example, with a step accepted at 5000 ms, a
        // call at 5600 ms is dropped and a call at 6000 ms goes through.
        if (SystemClock.elapsedRealtime() - lastStepTimeMillis < 1000) return;
        lastStepTimeMillis = SystemClock.elapsedRealtime();
        // The draft is written before the activity is told about the new step.
        updateDraft();
        postingActivity.notifyStepChanged(selectedStep);
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        bindPostingActivity();
        // A title resource id of 0 means no title, and the toolbar is cleared.
        if (getTitleResId() == 0) {
            postingActivity.setToolbarTitle("");
        } else {
            postingActivity.setToolbarTitle(getResources().getString(getTitleResId()));
        }
        loadData();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        bindPostingActivity();

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        configureActionBar();
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void bindPostingActivity() {
        // Throws ClassCastException if the fragment is hosted by any other activity type.
        postingActivity = ((PostingActivity) getActivity());
    }

    @Override
    public void onPause() {
        // Runs before super.onPause, so the draft is saved every time the step leaves the
        // foreground.
        updateDraft();
        super.onPause();
    }
}
