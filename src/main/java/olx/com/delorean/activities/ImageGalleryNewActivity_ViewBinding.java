/*
 * Connects the activity's pager, back button and photo counter fields to the views with the
 * matching ids under source, and each lookup requires the view to exist with that type. unbind
 * clears the target first and then nulls the three fields.
 */
package olx.com.delorean.activities;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.ImagePager;

public class ImageGalleryNewActivity_ViewBinding implements Unbinder {
  private ImageGalleryNewActivity target;

  @UiThread
  public ImageGalleryNewActivity_ViewBinding(ImageGalleryNewActivity target, View source) {
    this.target = target;

    target.pager = Utils.findRequiredViewAsType(source, R.id.image_pager, "field 'pager'", ImagePager.class);
    target.backButton = Utils.findRequiredViewAsType(source, R.id.back_button, "field 'backButton'", ImageButton.class);
    target.photoCount = Utils.findRequiredViewAsType(source, R.id.photo_count, "field 'photoCount'", TextView.class);
  }

  @Override
  public void unbind() {
    ImageGalleryNewActivity target = this.target;
    // A second unbind throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.backButton = null;
    target.photoCount = null;
  }
}
