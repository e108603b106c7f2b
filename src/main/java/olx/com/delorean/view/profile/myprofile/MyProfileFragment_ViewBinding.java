/*
 * Extends the base profile binding with the my-profile views. It looks up the completion banner,
 * the steps-left text and the edit button, and sends clicks on the last two to clickStepsLeft and
 * editProfile. The superclass binds its own views first. unbind clears this class's fields and
 * listeners, then hands over to super.unbind.
 */
package olx.com.delorean.view.profile.myprofile;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.profile.BaseProfileFragment_ViewBinding;

public class MyProfileFragment_ViewBinding extends BaseProfileFragment_ViewBinding {
  private MyProfileFragment target;

  private View stepsLeftView;

  private View editProfileButtonView;

  public MyProfileFragment_ViewBinding(final MyProfileFragment target, View source) {
    super(target, source);

    // Kept apart from the superclass's own target, so this class can detect a repeated unbind by
    // itself.
    this.target = target;

    View view;
    target.profileCompletionContainer = Utils.findRequiredViewAsType(source, R.id.profile_completion_container, "field 'profileCompletionContainer'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.steps_left, "field 'stepsLeft' and method 'clickStepsLeft'");
    target.stepsLeft = Utils.castView(view, R.id.steps_left, "field 'stepsLeft'", TextView.class);
    stepsLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickStepsLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_profile_button, "field 'editProfileButton' and method 'editProfile'");
    target.editProfileButton = Utils.castView(view, R.id.edit_profile_button, "field 'editProfileButton'", TextView.class);
    editProfileButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.editProfile();
      }
    });
  }

  @Override
  public void unbind() {
    MyProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.profileCompletionContainer = null;
    target.stepsLeft = null;
    target.editProfileButton = null;

    stepsLeftView.setOnClickListener(null);
    stepsLeftView = null;
    editProfileButtonView.setOnClickListener(null);
    editProfileButtonView = null;

    // Runs after this class's cleanup; on a repeated call, the check above throws before this line
    // is reached.
    super.unbind();
  }
}
