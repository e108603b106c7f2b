/*
 * Fills the name, avatar and follow action fields of the follow row holder from its layout by id,
 * and unbind nulls them. A missing view or a wrong type makes the lookup fail. Unbinding twice
 * throws IllegalStateException.
 */
package olx.com.delorean.adapters.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import de.hdodenhof.circleimageview.CircleImageView;

import olx.com.delorean.view.follow.FollowActionView;

public class UserToFollowHolder_ViewBinding implements Unbinder {
  private UserToFollowHolder target;

  public UserToFollowHolder_ViewBinding(UserToFollowHolder target, View source) {
    this.target = target;

    target.mName = Utils.findRequiredViewAsType(source, R.id.follow_name, "field 'mName'", TextView.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.follow_image, "field 'mImage'", CircleImageView.class);
    target.mAction = Utils.findRequiredViewAsType(source, R.id.follow_action, "field 'mAction'", FollowActionView.class);
  }

  @Override
  public void unbind() {
    UserToFollowHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind fail instead of nulling the fields
    // again.
    this.target = null;

    target.mName = null;
    target.mImage = null;
    target.mAction = null;
  }
}
