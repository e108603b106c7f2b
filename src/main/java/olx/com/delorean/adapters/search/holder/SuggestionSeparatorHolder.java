/*
 * A row in the suggestion list that shows only the item's title; the listener argument is not
 * stored, and the row sets no click handler.
 */
package olx.com.delorean.adapters.search.holder;

import android.view.View;
import android.widget.TextView;

import com.syletia.panamera.domain.buyers.home.search.Suggestion;
import com.syletia.panamera.domain.buyers.location.helper.OnSuggestionListener;

public class SuggestionSeparatorHolder extends BaseSuggestionHolder {

  TextView title;

  public SuggestionSeparatorHolder(View itemView, OnSuggestionListener listener) {
    super(itemView);
  }

  @Override public void bind(Suggestion item, int position) {
    title.setText(item.getTitle());
  }
}
