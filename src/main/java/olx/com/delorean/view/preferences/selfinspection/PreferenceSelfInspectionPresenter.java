package olx.com.delorean.view.preferences.selfinspection;

import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.service.ABTestService;

/**
 * Writes the chosen autos self-inspection variant ("a" or "b") to the A/B test service, where the
 * posting flow reads it.
 */
public class PreferenceSelfInspectionPresenter extends BasePresenter<PreferenceSelfInspectionView> {
    private final ABTestService abTestService;

    public PreferenceSelfInspectionPresenter(ABTestService abTestService) {
        this.abTestService = abTestService;
    }

    public void saveSelfInspectionVariant(boolean isChecked, String variant) {
        if (!isChecked) {
            return;
        }
        abTestService.setAutosSelfInspectionVariant(variant);
    }

    @Override
    public void start() {
        PreferenceSelfInspectionView view = getView();
        view.showTitle();
        view.disableListeners();
        view.enableListeners();
    }
}
