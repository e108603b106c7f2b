/*
 * Binds the views of a profile fragment's layout to its fields with Butterknife and routes taps on
 * the photo, followers, following and reviews views to the fragment's click methods. The
 * constructor must run against an inflated view that holds every id it looks up. unbind clears the
 * fields again once that view is gone, and until then the binding keeps a reference to the
 * fragment.
 */
package olx.com.delorean.view.profile;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class BaseProfileFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only between construction and unbind; null afterwards marks the binding as
   * cleared.
   */
  private BaseProfileFragment target;

  public BaseProfileFragment_ViewBinding(final BaseProfileFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is missing from source, and the quoted text names the
    // field and method in that exception's message.
    view = Utils.findRequiredView(source, R.id.profile_photo, "field 'profilePhoto' and method 'clickPhoto'");
    target.profilePhoto = Utils.castView(view, R.id.profile_photo, "field 'profilePhoto'", ImageView.class);
    // Butterknife's debouncing listener drops rapid repeat taps, so a double tap calls clickPhoto
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickPhoto();
      }
    });
    target.name = Utils.findRequiredViewAsType(source, R.id.profile_name, "field 'name'", TextView.class);
    target.about = Utils.findRequiredViewAsType(source, R.id.profile_about, "field 'about'", TextView.class);
    view = Utils.findRequiredView(source, R.id.profile_followers, "field 'followers' and method 'clickFollowers'");
    target.followers = Utils.castView(view, R.id.profile_followers, "field 'followers'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickFollowers();
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_following, "field 'following' and method 'clickFollowing'");
    target.following = Utils.castView(view, R.id.profile_following, "field 'following'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickFollowing();
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_reviews, "field 'reviews' and method 'clickReviews'");
    target.reviews = Utils.castView(view, R.id.profile_reviews, "field 'reviews'", TextView.class);
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickReviews();
      }
    });
    // loading is bound as a plain View, so any view type may carry this id.
    target.loading = Utils.findRequiredView(source, R.id.profile_loading, "field 'loading'");
  }

  @Override
  public void unbind() {
    BaseProfileFragment target = this.target;
    // A second unbind throws, because the first one already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profilePhoto = null;
    target.name = null;
    target.about = null;
    target.followers = null;
    target.following = null;
    target.reviews = null;
    target.loading = null;
  }
}
