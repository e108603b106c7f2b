package olx.com.delorean.view.filter;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.filter.base.BaseFilterFragment_ViewBinding;

/**
 * Binds the apply button and sends its clicks to onPerformSearch.
 */
public class FilterFragment_ViewBinding extends BaseFilterFragment_ViewBinding {
  private FilterFragment target12;

  private View applyFilterView;

  public FilterFragment_ViewBinding(final FilterFragment target12, View source) {
    super(target12, source);

    this.target12 = target12;

    View view = Utils.findRequiredView(source, R.id.filter_apply, "field 'applyFilter' and method 'onPerformSearch'");
    target12.applyFilter = view;
    applyFilterView = view;
    // Drops taps that follow too closely, so rapid taps do not start several searches.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target12.onPerformSearch();
      }
    });
  }

  @Override
  public void unbind() {
    FilterFragment target12 = this.target12;
    if (target12 == null) throw new IllegalStateException("Bindings already cleared.");
    this.target12 = null;

    target12.applyFilter = null;

    // The listener is removed so the button no longer holds the fragment. The parent is unbound
    // last.
    applyFilterView.setOnClickListener(null);
    applyFilterView = null;

    super.unbind();
  }
}
