/*
 * Shows a "did you mean" suggestion row. It reuses the search-suggestion row and changes only how
 * the title is built, so the subtitle, icon, delete button and clicks behave as in the parent.
 */
package olx.com.delorean.adapters.search.holder;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.home.search.Suggestion;
import com.syletia.panamera.domain.buyers.location.helper.OnSuggestionListener;

public class DidYouMeanHolder extends SuggestionSearchHolder {

  public DidYouMeanHolder(View itemView, OnSuggestionListener listener) {
    super(itemView, listener);
  }

  /**
   * Fills the localized "did you mean" template with the suggestion title. If the result contains
   * a colon, the text before the first colon gets the secondary dark color and the whole string
   * becomes bold; if it has no colon, no spans are added.
   */
  private SpannableString buildTitle(Suggestion item, Context context) {
    String titleString = context.getString(R.string.did_you_mean, item.getTitle());
    SpannableString spannable = new SpannableString(titleString);
    int colonIndex = titleString.indexOf(":");
    if (colonIndex != -1) {
      spannable.setSpan(
          new ForegroundColorSpan(itemView.getResources().getColor(R.color.textColorSecondaryDark)),
          0, colonIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, spannable.length(),
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    return spannable;
  }

  @Override
  protected void bindTitle(Suggestion item, int position) {
    // Set here because this class skips the parent's title path, and click callbacks report this
    // field.
    suggestion = item;
    SpannableString spannable = buildTitle(item, itemView.getContext());
    title.setText(spannable, TextView.BufferType.SPANNABLE);
  }
}
