/*
 * Binds the suggestion holder. It fills the title field and attaches debounced click listeners to
 * the search layout and the autocomplete view, keeping both views so unbind can detach them.
 */
package olx.com.delorean.view.location.holders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class LocationSuggestionHolder_ViewBinding implements Unbinder {
  private LocationSuggestionHolder target;

  private View searchLayout;

  private View autocompleteView;

  public LocationSuggestionHolder_ViewBinding(final LocationSuggestionHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    View view;
    // The same local is reused for each lookup; the fields keep each view for unbind.
    view = Utils.findRequiredView(source, R.id.place_search_layout, "method 'onClick'");
    searchLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A tap here calls onAutocompleteClick rather than the row's onClick, and the autocomplete
    // view must exist in the layout or the lookup throws.
    view = Utils.findRequiredView(source, R.id.autocomplete, "method 'onAutocompleteClick'");
    autocompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      public void doClick(View v) {
        target.onAutocompleteClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LocationSuggestionHolder target = this.target;
    // Fails on a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.title = null;
    searchLayout.setOnClickListener(null);
    searchLayout = null;
    autocompleteView.setOnClickListener(null);
    autocompleteView = null;
  }
}
