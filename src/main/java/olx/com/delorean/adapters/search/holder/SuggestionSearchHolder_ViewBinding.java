/*
 * Connects a SuggestionSearchHolder to its row. It stores the title, subtitle, icon, delete and
 * autocomplete views in the holder, and routes taps on the delete and autocomplete views to the
 * holder's onDeleteClick and onAutocompleteClick. The two tappable views are kept here so that
 * unbind can remove their listeners as well as null the holder's fields.
 */
package olx.com.delorean.adapters.search.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class SuggestionSearchHolder_ViewBinding implements Unbinder {
  private SuggestionSearchHolder target;

  private View deleteView;

  private View autocompleteView;

  public SuggestionSearchHolder_ViewBinding(final SuggestionSearchHolder target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.item_search_title, "field 'title'", TextView.class);
    target.subtitle = Utils.findRequiredViewAsType(source, R.id.item_search_subtitle, "field 'subtitle'", TextView.class);
    target.icon = Utils.findRequiredViewAsType(source, R.id.item_search_image, "field 'icon'", ImageView.class);
    // One view is both the delete field and the click target, so it is looked up once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.item_search_delete, "field 'delete' and method 'onDeleteClick'");
    target.delete = Utils.castView(view, R.id.item_search_delete, "field 'delete'", ImageView.class);
    deleteView = view;
    // DebouncingOnClickListener drops quick repeated taps, so a double tap does not fire the
    // callback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onDeleteClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.item_search_autocomplete, "field 'autocomplete' and method 'onAutocompleteClick'");
    target.autocomplete = Utils.castView(view, R.id.item_search_autocomplete, "field 'autocomplete'", ImageView.class);
    autocompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAutocompleteClick();
      }
    });
  }

  @Override
  public void unbind() {
    SuggestionSearchHolder target = this.target;
    // Clearing target first makes a repeated unbind throw instead of touching views that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.subtitle = null;
    target.icon = null;
    target.delete = null;
    target.autocomplete = null;

    // Removing the listeners drops the anonymous handlers' references to the holder.
    deleteView.setOnClickListener(null);
    deleteView = null;
    autocompleteView.setOnClickListener(null);
    autocompleteView = null;
  }
}
