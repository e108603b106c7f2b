/*
 * Looks up ShareView's three child views by id and stores them into its package-visible fields,
 * failing if any is missing; unbind clears those fields again.
 */
package olx.com.delorean.view.follow.find;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class ShareView_ViewBinding implements Unbinder {
  private ShareView target;

  public ShareView_ViewBinding(ShareView target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text is used in that error message.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.find_friend_share_image, "field 'imageView'", ImageView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.find_friends_title, "field 'textView'", TextView.class);
    target.button = Utils.findRequiredViewAsType(source, R.id.find_friends_share_button, "field 'button'", TextView.class);
  }

  @Override
  public void unbind() {
    ShareView target = this.target;
    // A second unbind throws because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.textView = null;
    target.button = null;
  }
}
