/*
 * Finds the two variant radio buttons in the fragment's layout, stores them on the fragment and
 * routes their check changes to onVariantASelected and onVariantBSelected. It keeps both views so
 * that unbind can detach the listeners, clear the fragment's fields and refuse a second call.
 */
package olx.com.delorean.view.preferences.selfinspection;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class PreferenceSelfInspectionFragment_ViewBinding implements Unbinder {
  private PreferenceSelfInspectionFragment target;

  /**
   * Kept only so unbind can remove the check listener from this view.
   */
  private View variantAView;

  private View variantBView;

  public PreferenceSelfInspectionFragment_ViewBinding(final PreferenceSelfInspectionFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is not in the layout, and this text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.preference_variant_a, "field 'preference_variant_a' and method 'onVariantASelected'");
    target.preference_variant_a = Utils.castView(view, R.id.preference_variant_a, "field 'preference_variant_a'", RadioButton.class);
    variantAView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onVariantASelected(isChecked);
      }
    });
    view = Utils.findRequiredView(source, R.id.preference_variant_b, "field 'preference_variant_b' and method 'onVariantBSelected'");
    target.preference_variant_b = Utils.castView(view, R.id.preference_variant_b, "field 'preference_variant_b'", RadioButton.class);
    variantBView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onVariantBSelected(isChecked);
      }
    });
  }

  @Override
  public void unbind() {
    PreferenceSelfInspectionFragment target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Both fields are cleared and both check listeners removed, so later check changes no longer
    // reach the fragment.
    target.preference_variant_a = null;
    target.preference_variant_b = null;

    ((CompoundButton) variantAView).setOnCheckedChangeListener(null);
    variantAView = null;
    ((CompoundButton) variantBView).setOnCheckedChangeListener(null);
    variantBView = null;
  }
}
