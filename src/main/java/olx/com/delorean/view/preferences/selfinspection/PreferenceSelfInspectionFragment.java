/*
 * Shows two radio buttons for the autos self-inspection variant and saves the checked one through
 * the presenter. initializeViews injects and attaches the presenter, onResume starts it each time
 * and onDestroy releases it. The presenter can switch the check handlers off and on through the
 * listenersDisabled flag; while the flag is set, check changes reach no presenter call.
 */
package olx.com.delorean.view.preferences.selfinspection;

import android.widget.RadioButton;

import androidx.appcompat.app.ActionBar;

import com.norravia.pk.R;

import olx.com.delorean.view.base.BaseFragment;

/**
 * Debug screen for picking the autos self-inspection variant.
 */
public class PreferenceSelfInspectionFragment extends BaseFragment implements PreferenceSelfInspectionView {

    /**
     * Set by PreferenceSelfInspectionFragment_ViewBinding together with its check listener, and
     * set back to null by its unbind.
     */
    RadioButton preference_variant_a;

    RadioButton preference_variant_b;

    PreferenceSelfInspectionPresenter presenter;

    /**
     * While true, onVariantASelected and onVariantBSelected return at once, so check changes made
     * in that window are not saved.
     */
    private boolean listenersDisabled = false;

    @Override
    protected void initializeViews() {
        // Injection has to come first: presenter stays null until the component fills it, and
        // setView would fail on it.
        getApplicationComponent().inject(this);
        presenter.setView(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_preference_self_inspection;
    }

    @Override
    public void enableListeners() {
        listenersDisabled = false;
    }

    @Override
    public void disableListeners() {
        listenersDisabled = true;
    }

    @Override
    public void showTitle() {
        ActionBar actionBar = getNavigationActivity().getSupportActionBar();
        actionBar.setTitle("Self Inspection");
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, not just the first, so the title and listener state are set again
        // each time the screen returns.
        presenter.start();
    }

    public void onVariantASelected(boolean isChecked) {
        if (listenersDisabled) {
            return;
        }
        // An uncheck also arrives here with isChecked false, and the presenter drops it, so only a
        // checked variant is written.
        presenter.saveSelfInspectionVariant(isChecked, "a");
    }

    public void onVariantBSelected(boolean isChecked) {
        if (listenersDisabled) {
            return;
        }
        presenter.saveSelfInspectionVariant(isChecked, "b");
    }
}
