/*
 * Connects ImagePager's layout fields to views in its inflated hierarchy, and clears them again on
 * unbind. ButterKnife.bind(this) in ImagePager creates this class by its name. The constructor
 * fills each field with a required lookup. Each quoted field name is used in the error reported
 * when a view is missing or has the wrong type.
 */
package olx.com.delorean.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator;

public class ImagePager_ViewBinding implements Unbinder {
  private ImagePager target;

  public ImagePager_ViewBinding(ImagePager target, View source) {
    this.target = target;

    // The pager must be looked up before ImagePager's constructor goes on, since it adds a
    // listener and an adapter to it right after binding.
    target.pager = Utils.findRequiredViewAsType(source, R.id.item_images, "field 'pager'", ViewPager.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.image_progress, "field 'progress'", ProgressBar.class);
    target.imagePlaceHolder = Utils.findRequiredViewAsType(source, R.id.image_placeholder, "field 'imagePlaceHolder'", ImageView.class);
    target.imageLabel = Utils.findRequiredViewAsType(source, R.id.imageLabel, "field 'imageLabel'", TextView.class);
    target.scrollingPagerIndicator = Utils
        .findRequiredViewAsType(source, R.id.scrollingPagerIndicator, "field 'scrollingPagerIndicator'", ScrollingPagerIndicator.class);
    target.btnSellerInfo = Utils.findRequiredViewAsType(source, R.id.btnSellerInfo, "field 'btnSellerInfo'", Button.class);
    target.btnInspectionInfo = Utils.findRequiredViewAsType(source, R.id.btnInspectionInfo, "field 'btnInspectionInfo'", Button.class);
    target.ibLeftNav = Utils.findRequiredViewAsType(source, R.id.ibLeftNav, "field 'ibLeftNav'", ImageView.class);
    target.ibRightNav = Utils.findRequiredViewAsType(source, R.id.ibRightNav, "field 'ibRightNav'", ImageView.class);
  }

  /**
   * Can be called only once. Clearing target first makes a second call throw, instead of nulling
   * the fields again.
   */
  @Override
  public void unbind() {
    ImagePager target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pager = null;
    target.progress = null;
    target.imagePlaceHolder = null;
    target.imageLabel = null;
    target.scrollingPagerIndicator = null;
    target.btnSellerInfo = null;
    target.btnInspectionInfo = null;
    target.ibLeftNav = null;
    target.ibRightNav = null;
  }
}
