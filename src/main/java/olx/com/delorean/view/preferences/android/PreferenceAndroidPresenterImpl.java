/*
 * Presenter for the device-info screen. start() takes the current view, sets its title, and then
 * passes the tracking service's getHydraIdentifier and getCleverTapId values to showDeviceInfo as
 * the session and clevertap arguments.
 */
package olx.com.delorean.view.preferences.android;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import javax.inject.Inject;

import olx.com.delorean.domain.presenter.BasePresenter;

/**
 * Presenter for presenting the Device info.
 *
 */
public class PreferenceAndroidPresenterImpl extends BasePresenter<PreferenceAndroidView>
        implements PreferenceAndroidPresenterContract {

    private final TrackingService trackingService;

    /**
     * Create a preference android presenter.
     */
    @Inject
    public PreferenceAndroidPresenterImpl(final TrackingService trackingService) {
        this.trackingService = trackingService;
    }

    @Override
    public void start() {
        // getView() must return a view here, so setView has to be called before start().
        PreferenceAndroidView view = getView();
        view.showTitle();
        view.showDeviceInfo(trackingService.getHydraIdentifier(), trackingService.getCleverTapId());
    }
}
