/*
 * Presenter for the RC upload screen: it saves the chosen variant letter through ABTestService,
 * and on start it shows the title and cycles the view's listener flag.
 */
package olx.com.delorean.view.preferences.rcupload;

import olx.com.delorean.domain.presenter.BasePresenter;
import olx.com.delorean.domain.service.ABTestService;

public class PreferenceRCUploadPresenter extends BasePresenter<PreferenceRCUploadView> implements RCUploadPresenterContract {
    ABTestService abTestService;

    public PreferenceRCUploadPresenter(ABTestService abTestService) {
        this.abTestService = abTestService;
    }

    public void saveRCUploadVariant(boolean isChecked, String variant) {
        // Only the variant being checked is stored, not the one being unchecked
        if (!isChecked) {
            return;
        }
        // For example, (false, "a") has already returned above, while (true, "b") reaches here and
        // stores "b".
        abTestService.setRCDocumentsUploadVariant(variant);
    }

    @Override
    public void start() {
        PreferenceRCUploadView view = getView();
        view.showTitle();
        // Enable follows directly, so after start the view's listeners are always enabled.
        view.disableListeners();
        view.enableListeners();

    }
}
