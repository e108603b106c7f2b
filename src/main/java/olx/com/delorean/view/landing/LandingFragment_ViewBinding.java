/*
 * Binds LandingFragment's search button, view-all button and dummy view after the base filter
 * bindings, and routes their clicks to onPerformSearch and onViewAll; unbind reverses each step.
 */
package olx.com.delorean.view.landing;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.filter.base.BaseFilterFragment_ViewBinding;

public class LandingFragment_ViewBinding extends BaseFilterFragment_ViewBinding {
  private LandingFragment target;

  /**
   * Kept separately so unbind can detach the click listener after the target's fields are cleared.
   */
  private View searchButton;

  private View viewAllButton;

  public LandingFragment_ViewBinding(final LandingFragment target, View source) {
    // The base bindings run first so its fields are set before this class binds its own.
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.search_button, "field 'btnSearch' and method 'onPerformSearch'");
    target.btnSearch = view;
    searchButton = view;
    // DebouncingOnClickListener filters out rapid repeated taps, so one quick double tap starts
    // one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onPerformSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.view_all_button, "field 'btnViewAll' and method 'onViewAll'");
    // castView throws if the view with this id is not a TextView.
    target.btnViewAll = Utils.castView(view, R.id.view_all_button, "field 'btnViewAll'", TextView.class);
    viewAllButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewAll();
      }
    });
    target.dummyItem = Utils.findRequiredView(source, R.id.dummy_item, "field 'dummyItem'");
  }

  @Override
  public void unbind() {
    LandingFragment target = this.target;
    // A second unbind throws because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSearch = null;
    target.btnViewAll = null;
    target.dummyItem = null;

    searchButton.setOnClickListener(null);
    searchButton = null;
    viewAllButton.setOnClickListener(null);
    viewAllButton = null;

    // The base bindings are cleared last, after this class's fields and listeners.
    super.unbind();
  }
}
