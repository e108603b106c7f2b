/*
 * Draws one location suggestion that can be tapped. bind sets the title with the typed search term
 * in bold, picks an icon, and shows a subtitle only for the near-me-with-current-location type,
 * which also gets a blue bold title. The holder keeps the last bound suggestion and passes it to
 * the listener when the row is tapped, so bind must run before any click.
 */
package olx.com.delorean.adapters.search.holder;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import butterknife.ButterKnife;

import com.norravia.pk.R;
import com.syletia.panamera.domain.buyers.location.entity.LocationSuggestion;
import com.syletia.panamera.domain.buyers.location.helper.OnLocationSuggestionListener;

import olx.com.delorean.utils.DrawableUtils;

public class LocationSuggestionHolder extends BaseLocationHolder
    implements View.OnClickListener {

  TextView title;
  ImageView locationIcon;
  TextView subtitleText;

  /**
   * May be null, in which case taps are ignored.
   */
  private final OnLocationSuggestionListener listener;
  private LocationSuggestion suggestion;

  public LocationSuggestionHolder(View itemView, OnLocationSuggestionListener listener) {
    super(itemView);
    this.itemView.setOnClickListener(this);
    this.listener = listener;
    ButterKnife.bind(this, itemView);
  }

  /**
   * Starts from the name-and-parent text with a normal style across all of it, then bolds the
   * first case-insensitive occurrence of the search term when one is given.
   */
  private SpannableString createTitle(LocationSuggestion item) {
    SpannableString spannable = new SpannableString(item.getNameAndParent());
    spannable.setSpan(new StyleSpan(Typeface.NORMAL), 0, spannable.length(),
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

    String userQuery = item.getSearchTerm();
    if (!TextUtils.isEmpty(userQuery)) {
      highlightMatch(spannable, userQuery);
    }
    return spannable;
  }

  @Override public void bind(LocationSuggestion item) {
    bindTitle(item);
    setLocationIcon(item.getLocationHolderType());
    setSubtitle(item.getLocationHolderType(), item.getSubtitle());
  }

  protected void bindTitle(LocationSuggestion item) {
    suggestion = item;
    SpannableString spannable = createTitle(item);
    title.setText(spannable, TextView.BufferType.SPANNABLE);
    // Color and font are set in both branches, so a recycled holder does not keep the previous
    // row's styling.
    if (item.getLocationHolderType().equals(LocationSuggestion.LocationHolderType.NEAR_ME_WITH_CURRENT_LOCATION)) {
      title.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.blue));
      setFont(R.font.font_bold);
    } else {
      title.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.textColorPrimaryDark));
      setFont(R.font.font_regular);
    }
  }

  @Override public void onClick(View view) {
    if (listener != null) {
      listener.onClick(suggestion);
    }
  }

  /**
   * Finds the first case-insensitive match and bolds that many characters from it. For
   * "Springfield, Area" with the term "spr", the match is at position 0, so characters 0 to 3
   * become bold; with no match, the text stays as it is.
   */
  private void highlightMatch(SpannableString spannable, String match) {
    String stringRepresentation = spannable.toString().toLowerCase();
    int position = stringRepresentation.indexOf(match.toLowerCase());
    if (position != -1) {
      spannable.setSpan(new StyleSpan(Typeface.BOLD), position, position + match.length(),
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
  }

  private void setFont(int font) {
    try {
      Typeface typeface = ResourcesCompat.getFont(itemView.getContext(), font);
      title.setTypeface(typeface);
    } catch (Exception e) {
      // the font may be unavailable; the current typeface is kept then
    }
  }

  /**
   * The current-location type is tinted with the primary color and then given a blue color filter
   * on top; the near-me and default icons use the primary dark text tint.
   */
  private void setLocationIcon(LocationSuggestion.LocationHolderType locationHolderType) {
    if (locationHolderType.equals(LocationSuggestion.LocationHolderType.NEAR_ME)) {
      DrawableUtils.setTintedImage(locationIcon, R.drawable.ic_autolocation,
          R.color.textColorPrimaryDark);
    } else if (locationHolderType.equals(LocationSuggestion.LocationHolderType.NEAR_ME_WITH_CURRENT_LOCATION)) {
      DrawableUtils.setTintedImage(locationIcon, R.drawable.ic_autofetch_location_colored,
          R.color.primary);
      locationIcon.setColorFilter(
          ContextCompat.getColor(itemView.getContext(), R.color.blue));
    } else {
      DrawableUtils.setTintedImage(locationIcon, R.drawable.ic_location,
          R.color.textColorPrimaryDark);
    }
  }

  /**
   * The subtitle is shown and filled only for the current-location type. For every other type it
   * is set to GONE so it takes no space, and its old text is left unchanged.
   */
  private void setSubtitle(LocationSuggestion.LocationHolderType locationHolderType, String subtitle) {
    if (locationHolderType.equals(LocationSuggestion.LocationHolderType.NEAR_ME_WITH_CURRENT_LOCATION)) {
      subtitleText.setVisibility(View.VISIBLE);
      subtitleText.setText(subtitle);
    } else {
      subtitleText.setVisibility(View.GONE);
    }
  }
}
