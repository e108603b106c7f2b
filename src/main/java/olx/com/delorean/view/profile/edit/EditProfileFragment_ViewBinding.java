/*
 * Binds the edit-profile layout's views to EditProfileFragment's fields, wires five click
 * handlers, and undoes all of it in unbind. The constructor looks up each view by id in source and
 * fails at once if a view is missing or has the wrong type. It also keeps the five clickable views
 * in its own fields, so unbind can remove their listeners after it nulls the fragment's fields.
 * Each instance can be unbound only once, because a second call throws.
 */
package olx.com.delorean.view.profile.edit;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.SocialEditVerificationsView;
import olx.com.delorean.view.auth.AuthenticationTextFieldView;

public class EditProfileFragment_ViewBinding implements Unbinder {
  /**
   * Holds the target until unbind and is null afterwards; the null value is what marks the
   * bindings as cleared.
   */
  private EditProfileFragment target;

  /**
   * The clickable views are stored here as well as on the target, so their listeners can still be
   * removed once the target's fields are nulled.
   */
  private View phoneFieldView;

  private View emailFieldView;

  private View facebookView;

  private View googleView;

  private View photoContainerView;

  public EditProfileFragment_ViewBinding(final EditProfileFragment target, View source) {
    this.target = target;

    View view;
    target.name = Utils.findRequiredViewAsType(source, R.id.edit_profile_name, "field 'name'", AuthenticationTextFieldView.class);
    target.about = Utils.findRequiredViewAsType(source, R.id.edit_profile_about, "field 'about'", AuthenticationTextFieldView.class);
    // This view is both a field and a click source, so it is found once without a type and then
    // cast. The description string names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.phone_field_view, "field 'changePhoneNumberFieldView' and method 'phoneFieldClicked'");
    target.changePhoneNumberFieldView = Utils.castView(view, R.id.phone_field_view, "field 'changePhoneNumberFieldView'", ChangePhoneNumberView.class);
    phoneFieldView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on the first one, so a
    // quick double tap calls phoneFieldClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.phoneFieldClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.email_field_view, "field 'changeEmailFieldView' and method 'emailFieldClicked'");
    target.changeEmailFieldView = Utils.castView(view, R.id.email_field_view, "field 'changeEmailFieldView'", ChangeEmailView.class);
    emailFieldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.emailFieldClicked();
      }
    });
    target.photo = Utils.findRequiredViewAsType(source, R.id.edit_profile_photo, "field 'photo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.edit_profile_facebook, "field 'facebook' and method 'facebookButton'");
    target.facebook = Utils.castView(view, R.id.edit_profile_facebook, "field 'facebook'", SocialEditVerificationsView.class);
    facebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.facebookButton();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_profile_google, "field 'google' and method 'googleButton'");
    target.google = Utils.castView(view, R.id.edit_profile_google, "field 'google'", SocialEditVerificationsView.class);
    googleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.googleButton();
      }
    });
    // The click that calls changePictureButton is on the photo container, not on the photo
    // ImageView.
    view = Utils.findRequiredView(source, R.id.edit_profile_photo_container, "field 'photoContainer' and method 'changePictureButton'");
    target.photoContainer = Utils.castView(view, R.id.edit_profile_photo_container, "field 'photoContainer'", FrameLayout.class);
    photoContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changePictureButton();
      }
    });
    target.imageOverlay = Utils.findRequiredViewAsType(source, R.id.image_overlay, "field 'imageOverlay'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local so its fields can still be cleared after this.target is set
    // to null.
    EditProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.about = null;
    target.changePhoneNumberFieldView = null;
    target.changeEmailFieldView = null;
    target.photo = null;
    target.facebook = null;
    target.google = null;
    target.photoContainer = null;
    target.imageOverlay = null;

    // Each anonymous listener captures the target, so removing the listeners lets the views stop
    // referring to the fragment.
    phoneFieldView.setOnClickListener(null);
    phoneFieldView = null;
    emailFieldView.setOnClickListener(null);
    emailFieldView = null;
    facebookView.setOnClickListener(null);
    facebookView = null;
    googleView.setOnClickListener(null);
    googleView = null;
    photoContainerView.setOnClickListener(null);
    photoContainerView = null;
  }
}
