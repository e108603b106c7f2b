/*
 * Debug settings screen with three switches: mock payments, logs and leak detection.
 * initializeViews injects the presenter and attaches the view. Each onResume has the presenter set
 * the title and the switch states. User toggles reach the presenter through the on-changed
 * methods, which the view binding registers as checked-change listeners.
 */
package olx.com.delorean.view.preferences.debug;

import android.widget.Switch;

import com.norravia.pk.R;

import olx.com.delorean.view.base.BaseFragment;

public class PreferenceDebugFragment extends BaseFragment implements PreferenceDebugView {

  Switch plutusMockPaymentMode;

  Switch logs;

  Switch leakCanary;

  PreferenceDebugPresenter presenter;

  @Override protected int getLayout() {
    return R.layout.fragment_preference_debug;
  }

  @Override protected void initializeViews() {
    // The presenter is injected here rather than in onCreate, so onResume and onDestroy rely on
    // views having been initialized first.
    getApplicationComponent().inject(this);
    presenter.setView(this);
  }

  @Override public void onDestroy() {
    presenter.onDestroy();
    super.onDestroy();
  }

  @Override public void onResume() {
    super.onResume();
    presenter.start();
  }

  @Override public void setToolbarTitle(String title) {
    getNavigationActivity().getToolbar().setTitle(title);
  }

  @Override public void setLogsChecked(boolean logsChecked) {
    logs.setChecked(logsChecked);
  }

  @Override public String getToolbarTitle() {
    return getString(R.string.preference_debug);
  }

  /**
   * Android fires the checked-change listener whenever setChecked changes the state, so the states
   * set by start also come back through this method and are written again.
   */
  void onPlutusMockPaymentChanged(boolean checked) {
    presenter.setPlutusMockPaymentEnabled(checked);
  }

  @Override public void setPlutusMockChecked(boolean checked) {
    plutusMockPaymentMode.setChecked(checked);
  }

  void onNinjaConfigChanged(boolean checked) {
    presenter.setLogsEnabled(checked);
  }

  void onLeakCanaryConfigChanged(boolean checked) {
    presenter.setLeakCanaryEnabled(checked);
  }

  @Override public void setLeakCanaryChecked(boolean checked) {
    leakCanary.setChecked(checked);
  }
}
