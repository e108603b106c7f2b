/*
 * Connects ImageProfileActivity's pager and imageButton fields to the image_pager and back_button
 * views under source; unbind nulls both fields and drops the target.
 */
package olx.com.delorean.activities;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.ImagePager;

public class ImageProfileActivity_ViewBinding implements Unbinder {
  private ImageProfileActivity target;

  @UiThread
  public ImageProfileActivity_ViewBinding(ImageProfileActivity target, View source) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.image_pager, "field 'pager'", ImagePager.class);
    target.imageButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'imageButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    ImageProfileActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call throws instead of running
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.imageButton = null;
  }
}
