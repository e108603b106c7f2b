/*
 * Draws a search-suggestion row and passes its three actions to the listener: a tap on the row,
 * the autocomplete button and the delete button, each reporting the suggestion bound last. bind
 * fills the title, icon, delete button and subtitle in that order. The title step records the
 * current suggestion, and a subclass that overrides bindTitle must do the same. History items get
 * a history icon and a visible delete button; other items get a search icon and no delete button.
 */
package olx.com.delorean.adapters.search.holder;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.home.search.Suggestion;
import com.syletia.panamera.domain.buyers.home.search.SuggestionType;
import com.syletia.panamera.domain.buyers.location.helper.OnSuggestionListener;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SuggestionSearchHolder extends BaseSuggestionHolder {

  protected TextView title;
  protected TextView subtitle;
  protected ImageView icon;
  protected ImageView delete;
  protected ImageView autocomplete;

  /**
   * When the listener is null, all three callbacks are skipped.
   */
  protected OnSuggestionListener listener;
  protected Suggestion suggestion;

  public SuggestionSearchHolder(View itemView, OnSuggestionListener listener) {
    super(itemView);
    this.itemView.setOnClickListener(this);
    this.listener = listener;
    ButterKnife.bind(this, itemView);
  }

  /**
   * Hidden for top-category and separator suggestions. For other types, a null subtitle falls back
   * to the localized "in all categories" text, while an empty subtitle is shown as it is; the
   * suggestion type must be non-null.
   */
  private void bindSubtitle(Suggestion item) {
    if (!SuggestionType.TOP_CATEGORY.equals(item.getSuggestionType())
        && !item.getSuggestionType().equals(SuggestionType.SEPARATOR)) {
      subtitle.setVisibility(View.VISIBLE);
      String subTitleText = item.getSubtitle();
      if (subTitleText == null) {
        Context context = itemView.getContext();
        subTitleText = context.getString(R.string.in_all_categories);
      }

      subtitle.setText(subTitleText);
    } else {
      subtitle.setVisibility(View.GONE);
    }
  }

  @Override public void bind(Suggestion item, int position) {
    bindTitle(item, position);
    setIcon(item);
    setDeleteVisibility(item);
    bindSubtitle(item);
  }

  protected void bindTitle(Suggestion item, int position) {
    suggestion = item;
    SpannableString spannable = buildTitle(item, itemView.getContext());
    title.setText(spannable, TextView.BufferType.SPANNABLE);
  }

  /**
   * Called from the autocomplete button's click handler, which the view binding sets up.
   */
  protected void onAutocompleteClick() {
    if (listener != null) {
      listener.onAutocomplete(suggestion);
    }
  }

  @Override public void onClick(View view) {
    if (listener != null) {
      listener.onClick(suggestion);
    }
  }

  /**
   * Called from the delete button's handler; that button is visible only for history items.
   */
  protected void onDeleteClick() {
    if (listener != null) {
      listener.onHistoryDelete(suggestion);
    }
  }

  /**
   * Applies a normal style across the whole title, then bolds query words when both the title and
   * the query are non-empty.
   */
  private SpannableString buildTitle(Suggestion item, Context context) {
    SpannableString spannable = new SpannableString(item.getTitle());
    spannable.setSpan(new StyleSpan(Typeface.NORMAL), 0, spannable.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    String userQuery = item.getUserQuery();
    if (!TextUtils.isEmpty(spannable) && !TextUtils.isEmpty(userQuery)) {
      highlightQuery(context, spannable, userQuery);
    }
    return spannable;
  }

  private void setIcon(Suggestion item) {
    int iconId = item.isFromHistory() ? R.drawable.ic_history : R.drawable.ic_search;
    Context context = itemView.getContext();
    VectorDrawableCompat icon = VectorDrawableCompat.create(context.getResources(), iconId, context.getTheme());
    this.icon.setImageDrawable(icon);
  }

  /**
   * Lowercases the query, splits it on whitespace, and bolds the first case-insensitive match of
   * each word. For "red car" on "Red Sports Car", the spans cover characters 0 to 3 and 11 to 14.
   * Pattern.quote makes characters such as "." or "+" match literally.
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

  private void setDeleteVisibility(Suggestion item) {
    delete.setVisibility(item.isFromHistory() ? View.VISIBLE : View.GONE);
  }
}
