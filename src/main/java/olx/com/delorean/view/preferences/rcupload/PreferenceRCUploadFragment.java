/*
 * Screen with four radio buttons; checking any one asks the presenter to save a variant letter
 * from "a" to "d". Injection runs in initializeViews, the presenter's start runs on every resume,
 * and the checked-change callbacks arrive through the view binding. The presenter can set or clear
 * a listenersDisabled flag, and while it is set any checked-change, including one caused by code,
 * stops before reaching the presenter.
 */
package olx.com.delorean.view.preferences.rcupload;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.ActionBar;

import com.norravia.pk.R;

import olx.com.delorean.view.base.BaseFragment;

public class PreferenceRCUploadFragment extends BaseFragment implements PreferenceRCUploadView {

    RadioGroup environment;

    RadioButton preference_variant_a;

    RadioButton preference_variant_b;

    RadioButton preference_variant_c;

    RadioButton preference_variant_d;

    PreferenceRCUploadPresenter presenter;

    /**
     * When true, all four variant callbacks return before reaching the presenter.
     */
    private boolean listenersDisabled = false;

    @Override
    public void enableListeners() {
        listenersDisabled = false;
    }

    @Override
    protected void initializeViews() {
        // presenter is only assigned through injection, so this must run before setView
        // dereferences it.
        getApplicationComponent().inject(this);
        presenter.setView(this);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_preference_rc_upload;
    }

    @Override
    public void disableListeners() {
        listenersDisabled = true;
    }

    @Override
    public void showTitle() {
        ActionBar actionBar = getNavigationActivity().getSupportActionBar();
        actionBar.setTitle(this.getTitleResId());
    }

    @Override
    public void onDestroy() {
        // The presenter is released before the base fragment tears itself down.
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.start();
    }

    public void onVariantASelected(boolean isChecked) {
        if(listenersDisabled){
            return;
        }
        // The uncheck event is forwarded too; the presenter drops it, so switching from "a" to "b"
        // saves only "b".
        presenter.saveRCUploadVariant(isChecked, "a");
    }

    public void onVariantBSelected(boolean isChecked) {
        if(listenersDisabled){
            return;
        }
        presenter.saveRCUploadVariant(isChecked, "b");
    }

    public void onVariantCSelected(boolean isChecked) {
        if(listenersDisabled){
            return;
        }
        presenter.saveRCUploadVariant(isChecked, "c");
    }

    public void onVariantdSelected(boolean isChecked) {
        if(listenersDisabled){
            return;
        }
        presenter.saveRCUploadVariant(isChecked, "d");
    }

    public int getTitleResId() {
        return R.string.preference_environment;
    }
}
