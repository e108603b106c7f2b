/*
 * Drives a single-choice option screen from the option group the view holds. start() fills the
 * view with that group's options. chooseItem sends the chosen option and the group's key back
 * through the view and then closes it. A location-permission denial is reported to tracking with
 * the given origin.
 */
package olx.com.delorean.domain.sorting.filter.presenter;

import com.syletia.panamera.domain.common.tracking.repository.TrackingService;

import olx.com.delorean.domain.entity.OptionModel;
import olx.com.delorean.domain.entity.OptionsModel;
import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.sorting.filter.contract.SingleOptionSelectorContract;

/**
 * Shows the options of the group the screen was opened with; a choice goes back with the group's
 * key and closes the screen.
 */
public class SingleOptionSelectorPresenter extends BasePresenter<SingleOptionSelectorContract.IView> implements SingleOptionSelectorContract.IActions {

    private final TrackingService trackingService;

    public SingleOptionSelectorPresenter(TrackingService trackingService) {
        this.trackingService = trackingService;
    }

    @Override
    public void start() {
        // Reads view directly without a null check, so it must run only while a view is attached.
        view.setUp(getOptionModel().getOptions());
    }

    @Override
    public OptionsModel getOptionModel() {
        return view.getOptionModel();
    }

    @Override
    public void chooseItem(OptionModel optionModel) {
        view.setSelectionData(optionModel, getOptionModel().getGroupKey());
        view.close();
    }

    @Override
    public void trackOnLocationPermissionDeny(String origin) {
        trackingService.onPermissionDeny("location", origin);
    }
}
