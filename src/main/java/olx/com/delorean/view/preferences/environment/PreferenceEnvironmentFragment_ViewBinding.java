/*
 * Looks up the radio group and both radio buttons in the fragment's inflated view and stores them
 * in the fragment's fields. It also routes each button's checked changes to onProductionChanged or
 * onStagingChanged. unbind reverses all of this by clearing the fields and the listeners, and it
 * may be called only once.
 */
package olx.com.delorean.view.preferences.environment;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class PreferenceEnvironmentFragment_ViewBinding implements Unbinder {
  private PreferenceEnvironmentFragment target;

  /**
   * Kept here so that unbind can still detach the listeners after the fragment's own fields have
   * been nulled.
   */
  private View productionView;
  private View stagingView;

  public PreferenceEnvironmentFragment_ViewBinding(final PreferenceEnvironmentFragment target, View source) {
    this.target = target;

    target.environment = Utils.findRequiredViewAsType(source, R.id.preference_environment_list, "field 'environment'", RadioGroup.class);
    View view;
    // findRequiredView throws if the id is absent from the layout, so the layout must contain both
    // buttons.
    view = Utils.findRequiredView(source, R.id.preference_environment_list_production, "field 'production' and method 'onProductionChanged'");
    target.production = Utils.castView(view, R.id.preference_environment_list_production, "field 'production'", RadioButton.class);
    productionView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        // Forwards every checked change, true or false; the fragment filters out muted and
        // unchecking calls.
        target.onProductionChanged(checked);
      }
    });
    view = Utils.findRequiredView(source, R.id.preference_environment_list_staging, "field 'staging' and method 'onStagingChanged'");
    target.staging = Utils.castView(view, R.id.preference_environment_list_staging, "field 'staging'", RadioButton.class);
    stagingView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton button, boolean checked) {
        target.onStagingChanged(checked);
      }
    });
  }

  @Override
  public void unbind() {
    PreferenceEnvironmentFragment target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.environment = null;
    target.production = null;
    target.staging = null;

    ((CompoundButton) productionView).setOnCheckedChangeListener(null);
    productionView = null;
    ((CompoundButton) stagingView).setOnCheckedChangeListener(null);
    stagingView = null;
  }
}
