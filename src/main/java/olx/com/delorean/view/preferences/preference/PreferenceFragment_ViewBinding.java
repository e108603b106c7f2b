/*
 * Finds the testing list container, the testing section view and the real estate button in the
 * fragment's view and assigns them to the fragment's fields. Button clicks go to onViewClicked
 * through a DebouncingOnClickListener, which drops rapid repeat clicks. unbind clears the fields
 * and the click listener, and it throws if called a second time.
 */
package olx.com.delorean.view.preferences.preference;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.RecyclerViewDelorean;

public class PreferenceFragment_ViewBinding implements Unbinder {
  private PreferenceFragment target;

  /**
   * Held so that unbind can remove the click listener after the fragment's field has been nulled.
   */
  private View btnRealEstateView;

  public PreferenceFragment_ViewBinding(final PreferenceFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type.
    target.rvdTesting = Utils.findRequiredViewAsType(source, R.id.preference_testing_list, "field 'rvdTesting'", RecyclerViewDelorean.class);
    target.preferenceTesting = Utils.findRequiredView(source, R.id.preference_testing, "field 'preferenceTesting'");
    View view;
    view = Utils.findRequiredView(source, R.id.btn_real_estate, "field 'btnRealEstate' and method 'onViewClicked'");
    target.btnRealEstate = Utils.castView(view, R.id.btn_real_estate, "field 'btnRealEstate'", AppCompatButton.class);
    btnRealEstateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    PreferenceFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvdTesting = null;
    target.preferenceTesting = null;
    target.btnRealEstate = null;

    btnRealEstateView.setOnClickListener(null);
    btnRealEstateView = null;
  }
}
