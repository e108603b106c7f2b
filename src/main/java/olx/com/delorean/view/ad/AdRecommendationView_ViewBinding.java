/*
 * Wires AdRecommendationView's progress view and carousel RecyclerView to ids inside the given
 * source view, and clears both on unbind.
 */
package olx.com.delorean.view.ad;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class AdRecommendationView_ViewBinding implements Unbinder {
  private AdRecommendationView target;

  public AdRecommendationView_ViewBinding(AdRecommendationView target, View source) {
    this.target = target;

    // Plain required lookup; progressView is typed as View, so no type check is made.
    target.progressView = Utils.findRequiredView(source, R.id.progress_load, "field 'progressView'");
    // Required and type-checked: ButterKnife throws if the id is missing or is not a RecyclerView.
    target.carousel = Utils.findRequiredViewAsType(source, R.id.ad_commendations_carousel, "field 'carousel'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AdRecommendationView target = this.target;
    // Throws on a second unbind, since target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressView = null;
    target.carousel = null;
  }
}
