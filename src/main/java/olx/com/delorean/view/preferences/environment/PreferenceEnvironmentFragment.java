/*
 * Shows a two-option radio choice between production and staging and passes user changes to
 * PreferenceEnvironmentPresenter, which performs the switch. The presenter is injected and
 * attached in initializeViews. onResume then calls start(), which writes the current selection
 * back through setProductionSelected while the listenersDisabled flag mutes the change handlers.
 * Back navigation is allowed only while the presenter reports ready; after a switch it is refused
 * with a snackbar until start() runs again.
 */
package olx.com.delorean.view.preferences.environment;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.norravia.pk.R;

import olx.com.delorean.utils.SnackbarUtils;
import olx.com.delorean.view.base.BaseFragment;

public class PreferenceEnvironmentFragment extends BaseFragment implements PreferenceEnvironmentView {

    RadioGroup environment;
    RadioButton production;
    RadioButton staging;

    PreferenceEnvironmentPresenter presenter;

    /**
     * Set by disableListeners and enableListeners around a selection made in code, so those
     * setChecked calls never reach applyEnvironment and trigger a data wipe.
     */
    private boolean listenersDisabled = false;

    public int getTitleResId() {
        return R.string.preference_environment;
    }

    @Override protected int getLayout() {
        return R.layout.fragment_preference_environment;
    }

    @Override public boolean canDoOnBackPressed() {
        boolean ready = presenter.isReady();
        if (!ready) {
            SnackbarUtils.showSnackbarForResource(environment, R.string.preference_environment_alert, 0);
        }
        return ready;
    }

    @Override public void enableListeners() {
        listenersDisabled = false;
    }

    @Override protected void initializeViews() {
        getApplicationComponent().inject(this);
        presenter.setView(this);
    }

    @Override public void disableListeners() {
        listenersDisabled = true;
    }

    @Override public void showTitle() {
        getNavigationActivity().getToolbar().setTitle(getTitleResId());
    }

    @Override public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    // Environment codes: 2 = production, 1 = staging.
    public void onProductionChanged(boolean enable) {
        // When a button loses its selection its handler reports false, and applyEnvironment
        // ignores enable=false, so only the newly checked button causes a switch.
        if (listenersDisabled) {
            return;
        }
        presenter.applyEnvironment(enable, 2);
    }

    @Override public void onResume() {
        super.onResume();
        presenter.start();
    }

    public void onStagingChanged(boolean enable) {
        if (listenersDisabled) {
            return;
        }
        presenter.applyEnvironment(enable, 1);
    }

    @Override public void setProductionSelected(boolean productionSelected) {
        production.setChecked(productionSelected);
        staging.setChecked(!productionSelected);
    }
}
