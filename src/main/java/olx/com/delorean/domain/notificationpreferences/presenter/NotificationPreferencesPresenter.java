/*
 * Presenter for the notification-preferences screen. On start it loads the saved CLM and marketing
 * push flags and shows them on the view. Each switch click saves both flags, the toggled one and
 * the other read from the view. All work runs on the IO scheduler and delivers results on the
 * post-execution scheduler. Each call shows loading when subscribed, and the view's switches are
 * set only after a load or save succeeds.
 */
package olx.com.delorean.domain.notificationpreferences.presenter;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import olx.com.delorean.domain.entity.NotificationPreferences;
import olx.com.delorean.domain.executor.PostExecutionThread;
import olx.com.delorean.domain.notificationpreferences.contract.NotificationPreferencesContract;
import olx.com.delorean.domain.presenter.BasePresenter;

public class NotificationPreferencesPresenter
        extends BasePresenter<NotificationPreferencesContract.IView>
        implements NotificationPreferencesContract.IActions {

    /**
     * Holds the fetch and update subscriptions so stop can drop them all together.
     */
    private CompositeDisposable subscriptions = new CompositeDisposable();
    private final FetchNotificationPreferences fetchNotificationPreferences;
    private final UpdateNotificationPreferences updateNotificationPreferences;
    private final PostExecutionThread postExecutionThread;
    private final TrackingService trackingService;

    public NotificationPreferencesPresenter(FetchNotificationPreferences fetchNotificationPreferences,
                                            UpdateNotificationPreferences updateNotificationPreferences,
                                            PostExecutionThread postExecutionThread,
                                            TrackingService trackingService) {
        this.fetchNotificationPreferences = fetchNotificationPreferences;
        this.updateNotificationPreferences = updateNotificationPreferences;
        this.postExecutionThread = postExecutionThread;
        this.trackingService = trackingService;
    }

    /**
     * Hides loading first, so the spinner ends on success as well as in showError.
     */
    private void setNotificationStates(boolean clmPushesEnabled, boolean marketingPushesEnabled) {
        view.hideLoading();
        view.setClmPushes(clmPushesEnabled);
        view.setMarketingPushes(marketingPushesEnabled);
    }

    private void showError() {
        view.hideLoading();
        view.showDefaultError();
    }

    /**
     * The use case takes marketing first, so the arguments are swapped here. For example,
     * clm=false, marketing=true becomes update(true, false).
     */
    private void updatePreferences(boolean clm,
                                   boolean marketing) {
        // The view's switches change only in the success callback, so after an error they keep
        // their old state.
        subscriptions.add(updateNotificationPreferences.update(marketing, clm)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(postExecutionThread.getScheduler())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(
                        () -> setNotificationStates(clm, marketing),
                        e -> showError()));

    }

    @Override
    public void start() {
        view.setActionBarTitle();
        // CLM maps to isToggleRecommendations and marketing to isToggleSpecialCommunications.
        subscriptions.add(fetchNotificationPreferences.fetch()
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(postExecutionThread.getScheduler())
                .doOnSubscribe(disposable -> view.showLoading())
                .subscribe(
                        (Consumer<NotificationPreferences>) preferences -> setNotificationStates(
                                preferences.isToggleRecommendations(),
                                preferences.isToggleSpecialCommunications()),
                        (Consumer<Throwable>) e -> showError()
                )
        );
    }

    @Override
    public void stop() {
        // clear(), unlike dispose(), leaves the container usable, so a later start can add new
        // subscriptions.
        subscriptions.clear();
        super.stop();
    }

    @Override
    public void switchClmPushStateClicked() {
        // The new value is the opposite of the view's current switch. For example, with CLM on it
        // tracks "clm" false and saves CLM off while keeping marketing as shown.
        boolean clmState = !view.clmState();
        trackingService.notificationPreferencesSet("clm", clmState);
        updatePreferences(clmState, view.marketingState());
    }

    @Override
    public void switchMarketingPushStateClicked() {
        // Same as the CLM toggle; here marketing is flipped and CLM is kept as read from the view.
        boolean marketingState = !view.marketingState();
        trackingService.notificationPreferencesSet("marketing", marketingState);
        updatePreferences(view.clmState(), marketingState);
    }
}
