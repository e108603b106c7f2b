/*
 * Runs the intervention area of a chat screen. A presenter, started on resume and stopped on
 * pause, pushes either an intervention or "none available" into this view. The fragment then swaps
 * child fragments in one container to show an intervention, a loading screen or an empty
 * placeholder. After the first intervention is shown, delayPending stays true. From then on, an
 * intervention that arrives while no intervention fragment is visible brings up the loading screen
 * and arms a one-second Timer. The Timer posts message 1 to DelayHandler, which clears
 * delayPending and restarts the presenter if the fragment is resumed. Safety-tip views are
 * reported when the scroll view reaches its bottom.
 */
package com.solrarel.ragnarok.ui.intervention.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.solrarel.ragnarok.AnimResources;
import com.solrarel.ragnarok.R;
import com.solrarel.ragnarok.ViewIds;
import com.solrarel.ragnarok.analytics.AnalyticsTracker;
import com.solrarel.ragnarok.domain.entity.Action;
import com.solrarel.ragnarok.domain.entity.Intervention;
import com.solrarel.ragnarok.domain.entity.InterventionMetadata;
import com.solrarel.ragnarok.domain.intervention.contract.InterventionContract;
import com.solrarel.ragnarok.domain.intervention.presenter.InterventionPresenter;
import com.solrarel.ragnarok.base.KeyboardAwareFragment;
import com.solrarel.ragnarok.ui.utils.InterventionActionHandler;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class ChatInterventionFragment extends KeyboardAwareFragment implements BaseInterventionFragment.ActionClickListener, InterventionContract.View {

    public static final String TAG = ChatInterventionFragment.class.getSimpleName();

    /**
     * These three fields are filled by the inject call in onAttach.
     */
    InterventionActionHandler actionDispatcher;
    InterventionPresenter presenter;
    AnalyticsTracker safetyTipTracker;

    ScrollView svIntervention;
    /**
     * Non-null only while a delayed restart is armed; scheduleLoading relies on this to avoid
     * arming a second one.
     */
    private Timer timer;
    private ViewTreeObserver.OnScrollChangedListener scrollListener;
    private InterventionListener listener;
    /**
     * A Handler built without a Looper uses the looper of the thread that constructs the fragment.
     * The Timer thread therefore reaches the fragment and presenter only through messages.
     */
    private final Handler delayHandler = new DelayHandler(this);
    /**
     * False until the first intervention is displayed. cancelDelay also sets it true, and only
     * DelayHandler sets it back to false.
     */
    private boolean delayPending = false;

    private static class DelayHandler extends Handler {

        /**
         * Weak, so a message still queued after the fragment is gone does not keep it in memory.
         * handleMessage returns early once the fragment has been collected.
         */
        private WeakReference<ChatInterventionFragment> fragmentRef;

        public DelayHandler(ChatInterventionFragment fragment) {
            super();
            this.fragmentRef = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            // Only message 1 is acted on; it is sent by the task in scheduleLoading.
            if (msg.what == 1) {
                ChatInterventionFragment fragment = fragmentRef.get();
                if (fragment == null) {
                    return;
                }

                fragment.setDelayPending(false);
                // The single scheduled task has already run; cancelling releases the Timer's
                // thread, and clearing the field lets scheduleLoading arm again.
                if (fragment.timer != null) {
                    fragment.timer.cancel();
                }
                fragment.setTimer(null);

                // Restarts only while resumed, because onResume starts the presenter itself
                // otherwise.
                if (fragment.isResumed()) {
                    fragment.presenter.start();
                }

            }
        }
    }

    /**
     * Sets delayPending to true, not false, so an intervention arriving afterwards takes the
     * delayed path rather than showing at once. Any armed timer is also dropped.
     */
    private void cancelDelay() {
        setDelayPending(true);
        if (timer != null) {
            timer.cancel();
            setTimer(null);
        }
    }

    /**
     * Replaces the shown intervention with an empty Fragment under the same tag. Such a Fragment
     * creates no view, so isVisible on it returns false.
     */
    private void clearInterventionFragment() {
        Fragment interventionFragment = getChildFragmentManager().findFragmentByTag(BaseInterventionFragment.TAG);
        // Skips the transaction when nothing with this tag is attached.
        if (interventionFragment != null && !interventionFragment.isDetached()) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.setCustomAnimations(AnimResources.ragnarok_intervention_fade_in, AnimResources.ragnarok_intervention_fade_out, AnimResources.ragnarok_intervention_fade_in, AnimResources.ragnarok_intervention_fade_out);
            ft.replace(ViewIds.intervention_ui_container, new Fragment(), BaseInterventionFragment.TAG);
            ft.commit();
        }
    }

    /**
     * Puts a view-less placeholder in the container under LoadingFragment.TAG, replacing whatever
     * the container currently holds.
     */
    private void removeLoadingFragment() {
        Fragment loadingFragment = getChildFragmentManager().findFragmentByTag(LoadingFragment.TAG);
        if (loadingFragment != null && !loadingFragment.isDetached()) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            ft.setCustomAnimations(AnimResources.ragnarok_intervention_fade_in, AnimResources.ragnarok_intervention_fade_out, AnimResources.ragnarok_intervention_fade_in, AnimResources.ragnarok_intervention_fade_out);
            ft.replace(ViewIds.intervention_ui_container, new Fragment(), LoadingFragment.TAG);
            ft.commit();
        }
    }

    private void showLoadingFragment() {
        LoadingFragment fragment = LoadingFragment.newInstance();
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.setCustomAnimations(AnimResources.ragnarok_intervention_fade_in, AnimResources.ragnarok_intervention_fade_out, AnimResources.ragnarok_intervention_fade_in, AnimResources.ragnarok_intervention_fade_out);
        ft.replace(ViewIds.intervention_ui_container, fragment, LoadingFragment.TAG);
        ft.commit();
    }

    // Shows the loading fragment and restarts the presenter after one second.
    private void scheduleLoading() {
        // A non-null timer means a restart is already pending. Repeated calls within the second
        // therefore neither reset the delay nor stack more loading screens.
        if (timer == null) {
            removeLoadingFragment();
            showLoadingFragment();

            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Runs on the Timer's own thread, so it only posts to delayHandler instead of
                    // touching fragments or the presenter.
                    delayHandler.sendEmptyMessage(1);
                }
            };

            timer = new Timer();
            // The delay is 1000 ms, which is one second.
            timer.schedule(timerTask, 1000);
        }
    }

    /**
     * When delayPending is false, the intervention is shown at once and delayPending becomes true.
     * When it is true and an intervention fragment is visible, that fragment is replaced only if
     * it holds a different intervention, and an equal one leaves everything as is. When it is true
     * and none is visible, this call shows the loading screen and schedules the restart instead of
     * displaying the intervention.
     */
    private void handleIntervention(Intervention intervention) {
        Fragment interventionFragment = getChildFragmentManager().findFragmentByTag(BaseInterventionFragment.TAG);
        if (delayPending) {
            if (interventionFragment != null && interventionFragment.isVisible()) {
                // The cast holds because this tag only ever marks a BaseInterventionFragment or
                // the view-less placeholder, and the placeholder is never visible.
                if (!((BaseInterventionFragment) interventionFragment).getIntervention().equals(intervention)) {
                    clearInterventionFragment();
                    displayIntervention(intervention);
                }
            } else {
                scheduleLoading();
            }
        } else {
            setDelayPending(true);
            displayIntervention(intervention);
        }
    }

    /**
     * createFragment returns null for a type it cannot render. In that case the area is cleared
     * and the presenter is told the intervention's id.
     */
    private void displayIntervention(Intervention intervention) {
        analytics.log("Show Intervention: " + intervention.toString());
        Fragment fragment = BaseInterventionFragment.createFragment(intervention);

        if (fragment == null) {
            analytics.log("showIntervention(): Unhandled Intervention type: " + intervention.toString());
            clearInterventionFragment();
            presenter.onUnhandledInterventionRecieved(intervention.getId());
            return;
        }

        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.setCustomAnimations(AnimResources.ragnarok_intervention_fade_in, AnimResources.ragnarok_intervention_fade_out, AnimResources.ragnarok_intervention_fade_in, AnimResources.ragnarok_intervention_fade_out);
        ft.replace(ViewIds.intervention_ui_container, fragment, BaseInterventionFragment.TAG);
        ft.commit();
    }

    /**
     * The two ids are stored under "counterpart_id" and "item_id", which onCreate reads back and
     * hands to presenter.setParams.
     */
    public static ChatInterventionFragment newInstance(String companyId, String adId) {
        Bundle arguments = new Bundle();
        arguments.putString("counterpart_id", companyId);
        arguments.putString("item_id", adId);
        ChatInterventionFragment fragment = new ChatInterventionFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public Map<String, Object> getCurrentAdTrackingParameters() {
        // Returns null when the parent fragment does not implement InterventionListener.
        if (listener != null) {
            return listener.getCurrentAdTrackingParameters();
        } else {
            return null;
        }
    }

    @Override
    protected int getLayout() {
        return R.layout.ragnarok_fragment_chat_intervention;
    }

    @Override
    protected void initializeViews() {
        // The listener is kept in a field so that onDestroyView can remove it.
        svIntervention.getViewTreeObserver().addOnScrollChangedListener(scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (svIntervention != null) {
                    View view = svIntervention.getChildAt(0);

                    // True when the child's bottom lies within the visible window. For example, a
                    // child bottom of 1200, a height of 800 and scrollY of 400 gives 1200 <= 1200,
                    // so it is tracked. This fires on each scroll change that ends at the bottom.
                    if (view.getBottom() <= svIntervention.getHeight() + svIntervention.getScrollY()) {
                        safetyTipTracker.safetyTipViewed("origin", "bottom_bar");
                    }
                }
            }
        });
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Must come before the actionDispatcher and presenter calls below, because those fields
        // are filled by this injection.
        this.getNetComponent().inject(this);

        Fragment parentFragment = getParentFragment();
        // Both listeners are taken only from the parent fragment. A parent implementing neither
        // leaves listener null and the dispatcher without a listener.
        if (parentFragment instanceof ChatInterventionFragment.InterventionListener) {
            listener = (ChatInterventionFragment.InterventionListener) parentFragment;
        }

        if (parentFragment instanceof InterventionActionHandler.InterventionListener) {
            actionDispatcher.setListener((InterventionActionHandler.InterventionListener) parentFragment);
        }

        presenter.setView(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analytics.log("onCreate()," + TAG);
        // Requires arguments like those set in newInstance; without them getArguments returns null
        // here.
        String counterpartId = getArguments().getString("counterpart_id");
        String itemId = getArguments().getString("item_id");
        presenter.setParams(counterpartId, itemId);
    }

    @Override
    public void onDestroy() {
        // Drops an armed timer so its task does not fire after the fragment is destroyed.
        cancelDelay();
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (svIntervention != null && scrollListener != null) {
            ViewTreeObserver observer = svIntervention.getViewTreeObserver();
            // Calling methods on a ViewTreeObserver that is no longer alive throws
            // IllegalStateException, hence the check before removing.
            if (observer.isAlive()) {
                observer.removeOnScrollChangedListener(scrollListener);
            }
            scrollListener = null;
        }
        // The presenter's teardown is tied to the view's lifetime, while setView is called in
        // onAttach.
        presenter.onDestroy();
        super.onDestroyView();
    }

    @Override
    public void onInterventionRecieved(Intervention intervention) {
        // The parent is notified before the display decision, so it hears about every received
        // intervention, including ones this call does not display.
        if (listener != null) {
            listener.onInterventionChanged(intervention);
        }
        handleIntervention(intervention);
    }

    @Override
    public void showError() {
    }

    @Override
    public void onNoInterventionAvailable() {
        analytics.log("No Intervention to show");
        // Leaves delayPending true and drops any armed timer before the container is cleared.
        cancelDelay();
        removeLoadingFragment();
        clearInterventionFragment();
        if (listener != null) {
            listener.onInterventionUnavailable();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        presenter.stop();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }

    /**
     * Called by DelayHandler and internally to switch handleIntervention between showing at once
     * and the delayed path.
     */
    public void setDelayPending(boolean delayPending) {
        this.delayPending = delayPending;
    }

    @Override
    public void onActionClick(Intervention intervention, InterventionMetadata metadata, Action action) {
        analytics.log("onActionClick(): " + action.toString());
        // The action is dispatched first, then reported to the presenter.
        actionDispatcher.handleAction(intervention, metadata, action);
        presenter.onActionClick(intervention, action);
    }

    /**
     * Used by DelayHandler to clear the timer after its task has fired.
     */
    public void setTimer(Timer timer) {
        this.timer = timer;
    }


    public interface InterventionListener {
        Map<String, Object> getCurrentAdTrackingParameters();

        void onInterventionChanged(Intervention intervention);

        void onInterventionUnavailable();
    }
}
