/*
 * Binds the three debug switches to the fragment's fields and attaches checked-change listeners
 * that pass each new state to the fragment's handler methods. The views are also kept in this
 * binding's own fields, so unbind can detach the listeners after nulling the fragment's
 * references.
 */
package olx.com.delorean.view.preferences.debug;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.Switch;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class PreferenceDebugFragment_ViewBinding implements Unbinder {
  private PreferenceDebugFragment target;

  /**
   * These fields are needed because unbind nulls the fragment's fields first but still needs the
   * views to remove their listeners.
   */
  private View logsView;

  private View plutusMockView;

  private View leakCanaryView;

  public PreferenceDebugFragment_ViewBinding(final PreferenceDebugFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent, and castView fails if the view is not a Switch.
    // The CompoundButton cast below then holds, since Switch extends it.
    view = Utils.findRequiredView(source, R.id.preference_debug_logs, "field 'logs' and method 'onNinjaConfigChanged'");
    target.logs = Utils.castView(view, R.id.preference_debug_logs, "field 'logs'", Switch.class);
    logsView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onNinjaConfigChanged(checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.preference_debug_plutus_mock, "field 'plutusMockPaymentMode' and method 'onPlutusMockPaymentChanged'");
    target.plutusMockPaymentMode = Utils.castView(view, R.id.preference_debug_plutus_mock, "field 'plutusMockPaymentMode'", Switch.class);
    plutusMockView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onPlutusMockPaymentChanged(checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.preference_debug_leak_canary, "field 'leakCanary' and method 'onLeakCanaryConfigChanged'");
    target.leakCanary = Utils.castView(view, R.id.preference_debug_leak_canary, "field 'leakCanary'", Switch.class);
    leakCanaryView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onLeakCanaryConfigChanged(checked);
      }
    });
  }

  @Override
  public void unbind() {
    PreferenceDebugFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.logs = null;
    target.plutusMockPaymentMode = null;
    target.leakCanary = null;

    ((CompoundButton) logsView).setOnCheckedChangeListener(null);
    logsView = null;
    ((CompoundButton) plutusMockView).setOnCheckedChangeListener(null);
    plutusMockView = null;
    ((CompoundButton) leakCanaryView).setOnCheckedChangeListener(null);
    leakCanaryView = null;
  }
}
