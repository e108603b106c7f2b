/*
 * Binds the relevance fragment's spell switch and three version inputs from an inflated layout by
 * id, and fails if any is missing or of another type. No listeners are attached here; the fragment
 * adds its own once values are shown. unbind clears the stored target before setting the fields to
 * null, so a second call throws.
 */
package olx.com.delorean.view.preferences.relevance;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;

import com.norravia.pk.R;

public class RelevanceHiddenFeatureFragment_ViewBinding implements Unbinder {
  private RelevanceHiddenFeatureFragment target;

  public RelevanceHiddenFeatureFragment_ViewBinding(RelevanceHiddenFeatureFragment target,
      View source) {
    this.target = target;

    target.feedSpellSwitch = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.preference_relevance_feed_spell_switch, "field 'feedSpellSwitch'", SwitchCompat.class);
    target.homeFeedVersionInput = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.preference_home_feed_version_input, "field 'homeFeedVersionInput'", EditText.class);
    target.searchFeedVersionInput = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.preference_search_feed_version_input, "field 'searchFeedVersionInput'", EditText.class);
    // The quoted field names only appear in the error raised when a lookup fails.
    target.carouselVersionInput = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.preference_relevance_carousel_version, "field 'carouselVersionInput'", EditText.class);
  }

  @Override
  public void unbind() {
    RelevanceHiddenFeatureFragment target = this.target;
    // A second unbind is rejected because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.feedSpellSwitch = null;
    target.homeFeedVersionInput = null;
    target.searchFeedVersionInput = null;
    target.carouselVersionInput = null;
  }
}
