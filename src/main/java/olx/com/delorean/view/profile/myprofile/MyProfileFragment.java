/*
 * Shows the logged-in user's own profile, with a share menu action, an edit button and a banner
 * counting the profile-completion steps left. The fragment injects and starts its presenter in
 * onCreate and stops it in onDestroy. User actions go to the presenter, which calls back into the
 * MyProfileView methods here to share, open the edit screen, update the banner or start the
 * completion flow. Every onResume asks the presenter to reload the profile.
 */
package olx.com.delorean.view.profile.myprofile;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.norravia.pk.R;

import java.util.ArrayList;
import java.util.List;

import app.navigation.intents.NavigationIntents;

import olx.com.delorean.domain.entity.profile.Step;
import olx.com.delorean.utils.AppLinks;
import olx.com.delorean.utils.TextStyleUtils;
import olx.com.delorean.view.profile.BaseProfileFragment;
import olx.com.delorean.view.profile.BaseProfilePresenter;
import olx.com.delorean.view.profilecompletion.ProfileCompletionActivity;

public class MyProfileFragment extends BaseProfileFragment implements MyProfileView {

  /**
   * These three views are filled by MyProfileFragment_ViewBinding and are null after it unbinds.
   */
  LinearLayout profileCompletionContainer;

  TextView stepsLeft;

  TextView editProfileButton;

  MyProfilePresenter presenter;

  @Override
  public BaseProfilePresenter getPresenter() {
    return presenter;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must come before setView and start, because until then the presenter field is
    // null.
    getNetComponent().inject(this);
    presenter.setView(this);
    presenter.start();
  }

  @Override
  public void onDestroy() {
    // Started in onCreate, so stopped as the screen goes.
    presenter.stop();
    super.onDestroy();
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    inflater.inflate(R.menu.menu_my_profile, menu);
    // Each icon is mutated before tinting, so the tint does not change the drawable state that
    // other users of the same resource share.
    List<Drawable> menuItems = new ArrayList<>();
    for (int i = 0; i < menu.size(); i++) {
      Drawable drawable = menu.getItem(i).getIcon();
      if (drawable != null) {
        drawable.mutate();
        menuItems.add(drawable);
      }
    }
    tintIcons(menuItems, R.color.toolbar_text);
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Any other item, and this one too, is still passed to super, which decides the return value.
    if(item.getItemId() == R.id.menu_share) {
      presenter.shareProfile();
    }
    return super.onOptionsItemSelected(item);
  }

  @Override
  public void shareProfile(String userId, String userName) {
    String profileUrl = AppLinks.getProfileUri(userId).toString();
    // The first placeholder gets a fixed literal name and the second gets the profile link built
    // from userId.
    String shareMessage = String.format(getString(R.string.profile_share_own), "Bazaar", profileUrl);
    getNavigationActivity()
        .startActivity(NavigationIntents.shareTextIntent(shareMessage, ""));
  }

  @Override
  public void onResume() {
    super.onResume();
    presenter.refreshProfile();
    editProfileButton.setVisibility(View.VISIBLE);
  }

  public void clickStepsLeft() {
    presenter.onStepsLeftClicked();
  }

  @Override
  public void openShareScreen() {
    // The presenter reaches this from onEditProfileClicked; it starts the activity from
    // NavigationIntents.editProfileIntent.
    startActivity(NavigationIntents.editProfileIntent());
  }

  public void editProfile() {
    presenter.onEditProfileClicked();
  }

  @Override
  public void showStepsLeft(int stepsLeft) {
    // With zero or fewer steps left, the banner is hidden. For example, 2 picks the plural
    // form and also fills in 2.
    if (stepsLeft > 0) {
      profileCompletionContainer.setVisibility(View.VISIBLE);
      String steps = getResources()
          .getQuantityString(R.plurals.public_profile_alert_steps_left, stepsLeft, stepsLeft);
      this.stepsLeft.setText(TextStyleUtils.fromHtmlCompat(steps));
    } else {
      profileCompletionContainer.setVisibility(View.GONE);
    }
  }

  @Override
  public void openProfileCompletionFlow(Step step) {
    // Only the step's name is passed to ProfileCompletionActivity.
    startActivity(ProfileCompletionActivity.newIntent(step.getName()));
  }
}
