/*
 * Binds four buttons from an inflated fragment view onto the target fragment's fields and clears
 * them again on unbind. The constructor does all the lookups, and unbind may run only once per
 * binding.
 */
package olx.com.delorean.view.preferences.autoposting;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public final class PreferenceAutoPostingFragment_ViewBinding implements Unbinder {
  private PreferenceAutoPostingFragment target;

  public PreferenceAutoPostingFragment_ViewBinding(PreferenceAutoPostingFragment target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from source or the view
    // found is not an AppCompatButton.
    target.btnInspection = Utils.findRequiredViewAsType(source, R.id.pref_auto_posting_inspection, "field 'btnInspection'", AppCompatButton.class);
    target.btnBooking = Utils.findRequiredViewAsType(source, R.id.pref_auto_posting_booking, "field 'btnBooking'", AppCompatButton.class);
    target.btnHomeBannerValidCat = Utils.findRequiredViewAsType(source, R.id.pref_auto_posting_home_banner_valid_category, "field 'btnHomeBannerValidCat'", AppCompatButton.class);
    target.btnHomeBannerInvalidCat = Utils.findRequiredViewAsType(source, R.id.pref_auto_posting_home_banner_invalid_category, "field 'btnHomeBannerInvalidCat'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    PreferenceAutoPostingFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields makes a second unbind fail at the guard above instead of
    // silently passing.
    this.target = null;

    target.btnInspection = null;
    target.btnBooking = null;
    target.btnHomeBannerValidCat = null;
    target.btnHomeBannerInvalidCat = null;
  }
}
