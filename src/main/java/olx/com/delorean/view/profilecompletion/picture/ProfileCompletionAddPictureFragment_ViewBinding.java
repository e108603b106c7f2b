/*
 * Binds ProfileCompletionAddPictureFragment to its inflated layout. The constructor fills the
 * photo field and attaches debounced click listeners that call nextButtonClick and
 * changePictureButton. unbind undoes each of these steps. The superclass binding handles the base
 * fragment's views; it is constructed first and unbound last.
 */
package olx.com.delorean.view.profilecompletion.picture;

import android.view.View;
import android.widget.ImageView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.profilecompletion.BaseProfileCompletionFragment_ViewBinding;

public class ProfileCompletionAddPictureFragment_ViewBinding extends BaseProfileCompletionFragment_ViewBinding {
  private ProfileCompletionAddPictureFragment target;

  private View nextButton;
  private View photoContainer;

  public ProfileCompletionAddPictureFragment_ViewBinding(final ProfileCompletionAddPictureFragment target,
      View source) {
    super(target, source);

    this.target = target;

    // Throws an exception naming the field if edit_profile_photo is missing or is not an
    // ImageView, so a layout mismatch shows up at bind time.
    target.photo = Utils.findRequiredViewAsType(source, R.id.edit_profile_photo, "field 'photo'", ImageView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.next_button, "method 'nextButtonClick'");
    nextButton = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks, so a double tap does not open the
    // next step twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nextButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_profile_photo_container, "method 'changePictureButton'");
    // The clickable views are kept in fields so that unbind can detach their listeners.
    photoContainer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.changePictureButton();
      }
    });
  }

  @Override
  public void unbind() {
    ProfileCompletionAddPictureFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws here instead of touching the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.photo = null;

    nextButton.setOnClickListener(null);
    nextButton = null;
    photoContainer.setOnClickListener(null);
    photoContainer = null;

    // Runs after this class's own cleanup, the reverse of the constructor, which calls super
    // first.
    super.unbind();
  }
}
