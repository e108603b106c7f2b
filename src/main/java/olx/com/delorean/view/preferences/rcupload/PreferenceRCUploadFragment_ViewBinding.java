/*
 * Binds the RC upload fragment's radio group and four radio buttons from an inflated layout, and
 * wires each button's checked-change event to the fragment's matching variant method. The
 * constructor looks up every view by id, stores it in the fragment's package-private field, and
 * keeps its own copy of each button so unbind can detach the listener later. unbind may run once:
 * it clears the stored target first, so a second call throws. After unbind the fragment's view
 * fields are null and no button forwards events.
 */
package olx.com.delorean.view.preferences.rcupload;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Unbinder;

import com.norravia.pk.R;

public class PreferenceRCUploadFragment_ViewBinding implements Unbinder {
  private PreferenceRCUploadFragment target;

  private View variantAView;

  private View variantBView;

  private View variantCView;

  private View variantDView;

  public PreferenceRCUploadFragment_ViewBinding(final PreferenceRCUploadFragment target, View source) {
    this.target = target;

    // The quoted description only appears in the error raised when the id is missing or the view
    // has another type.
    target.environment = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.preference_environment_list, "field 'environment'", RadioGroup.class);
    View view;
    view = butterknife.internal.Utils.findRequiredView(source, R.id.preference_variant_a, "field 'preference_variant_a' and method 'onVariantASelected'");
    target.preference_variant_a = butterknife.internal.Utils.castView(view, R.id.preference_variant_a, "field 'preference_variant_a'", RadioButton.class);
    // Kept apart from the target field so unbind can still reach the button after clearing that
    // field.
    variantAView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Both check and uncheck events are forwarded; the fragment and presenter decide which
        // ones are saved.
        target.onVariantASelected(isChecked);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.preference_variant_b, "field 'preference_variant_b' and method 'onVariantBSelected'");
    target.preference_variant_b = butterknife.internal.Utils.castView(view, R.id.preference_variant_b, "field 'preference_variant_b'", RadioButton.class);
    variantBView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onVariantBSelected(isChecked);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.preference_variant_c, "field 'preference_variant_c' and method 'onVariantCSelected'");
    target.preference_variant_c = butterknife.internal.Utils.castView(view, R.id.preference_variant_c, "field 'preference_variant_c'", RadioButton.class);
    variantCView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onVariantCSelected(isChecked);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.preference_variant_d, "field 'preference_variant_d' and method 'onVariantdSelected'");
    target.preference_variant_d = butterknife.internal.Utils.castView(view, R.id.preference_variant_d, "field 'preference_variant_d'", RadioButton.class);
    variantDView = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        target.onVariantdSelected(isChecked);
      }
    });
  }

  @Override
  public void unbind() {
    PreferenceRCUploadFragment target = this.target;
    // Rejects a second unbind, since target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.environment = null;
    target.preference_variant_a = null;
    target.preference_variant_b = null;
    target.preference_variant_c = null;
    target.preference_variant_d = null;

    ((CompoundButton) variantAView).setOnCheckedChangeListener(null);
    variantAView = null;
    ((CompoundButton) variantBView).setOnCheckedChangeListener(null);
    variantBView = null;
    ((CompoundButton) variantCView).setOnCheckedChangeListener(null);
    variantCView = null;
    ((CompoundButton) variantDView).setOnCheckedChangeListener(null);
    variantDView = null;
  }
}
