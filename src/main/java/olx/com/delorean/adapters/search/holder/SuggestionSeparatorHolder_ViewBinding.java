/*
 * Binds the separator holder's title to the separator_title view and fails if that view is missing
 * or is not a TextView. unbind nulls the title and throws on a second call, because target is
 * cleared first.
 */
package olx.com.delorean.adapters.search.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class SuggestionSeparatorHolder_ViewBinding implements Unbinder {
  private SuggestionSeparatorHolder target;

  public SuggestionSeparatorHolder_ViewBinding(SuggestionSeparatorHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.separator_title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    SuggestionSeparatorHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
  }
}
