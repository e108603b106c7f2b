/*
 * Shows a search suggestion tied to a location: the location title with the words of the user's
 * query in bold, followed by the location suggestion in the highlight color. The row, icon, delete
 * button and subtitle are handled by the parent; only the title is replaced.
 */
package olx.com.delorean.adapters.search.holder;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.home.search.Suggestion;
import com.syletia.panamera.domain.buyers.location.helper.OnSuggestionListener;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SuggestionLocationHolder extends SuggestionSearchHolder
    implements View.OnClickListener {

  public SuggestionLocationHolder(View itemView, OnSuggestionListener listener) {
    super(itemView, listener);
  }

  /**
   * Builds in a SpannableStringBuilder so the location part can be appended, then copies the
   * result into a SpannableString. With the title "Cars" and the location suggestion
   * "Springfield", the text becomes "Cars Springfield" and its last 12 characters, including the
   * leading space, take the highlight color.
   */
  private SpannableString buildTitle(Suggestion item, Context context) {
    SpannableStringBuilder spannable = new SpannableStringBuilder(item.getLocationTitle());
    String userQuery = item.getUserQuery();
    if (!TextUtils.isEmpty(spannable) && !TextUtils.isEmpty(userQuery)) {
      highlightQuery(context, spannable, userQuery);
    }

    if (!TextUtils.isEmpty(item.getLocationSuggestion())) {
      SpannableString locationSuggestion = new SpannableString(" " + item.getLocationSuggestion());
      int already_suggested_location_color =
          context.getResources().getColor(R.color.highlight);
      locationSuggestion.setSpan(new ForegroundColorSpan(already_suggested_location_color), 0,
          locationSuggestion.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      spannable.append(locationSuggestion);
    }
    return new SpannableString(spannable);
  }

  @Override
  protected void bindTitle(Suggestion item, int position) {
    // The parent's buildTitle is private and cannot be overridden, so this override repeats the
    // title step and must also record the suggestion for click callbacks.
    suggestion = item;
    SpannableString spannable = buildTitle(item, itemView.getContext());
    title.setText(spannable, TextView.BufferType.SPANNABLE);
  }

  /**
   * Each query word, split on whitespace, bolds only its first case-insensitive match. The match
   * runs on a snapshot taken before the location part is appended, so only the location title can
   * become bold.
   */
  private void highlightQuery(Context context, Spannable spannable, String userQuery) {
    String[] constraintWords = userQuery.toLowerCase(Locale.US).split("\\s+");
    String stringRepresentation = spannable.toString();
    for (String word : constraintWords) {
      Matcher matcher = Pattern.compile(Pattern.quote(word),
          Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE).matcher(stringRepresentation);
      if (matcher.find()) {
        spannable.setSpan(new StyleSpan(Typeface.BOLD), matcher.start(), matcher.end(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      }
    }
  }
}
