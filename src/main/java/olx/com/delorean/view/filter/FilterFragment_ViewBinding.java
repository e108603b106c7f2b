/*
 * ButterKnife binding that, after the base binding has run, assigns the fragment's apply button
 * and connects its click to onPerformSearch.
 */
package olx.com.delorean.view.filter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.filter.base.BaseFilterFragment_ViewBinding;

public class FilterFragment_ViewBinding extends BaseFilterFragment_ViewBinding {
  private FilterFragment target;

  private View applyFilterView;

  public FilterFragment_ViewBinding(final FilterFragment target, View source) {
    super(target, source);

    this.target = target;

    // Required view, so a layout without it makes binding throw with this field and method named
    // in the message.
    View view = Utils.findRequiredView(source, R.id.filter_apply, "field 'applyFilter' and method 'onPerformSearch'");
    target.applyFilter = view;
    applyFilterView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has handled the
    // first, so a double tap starts one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPerformSearch();
      }
    });
  }

  /**
   * Removes the click listener and clears the field before the base unbind; a second call throws.
   */
  @Override
  public void unbind() {
    FilterFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.applyFilter = null;

    applyFilterView.setOnClickListener(null);
    applyFilterView = null;

    super.unbind();
  }
}
