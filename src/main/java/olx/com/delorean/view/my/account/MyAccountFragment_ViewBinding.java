/*
 * Wires MyAccountFragment's eleven bound fields and seven click handlers to the inflated layout,
 * and undoes both on unbind. A view that is both a field and a click target is looked up once. It
 * is cast for the field and given a DebouncingOnClickListener that calls the fragment's handler.
 * Each clickable view is also kept in a private field, because unbind must detach those listeners.
 * my_profile_container is clickable only and is never assigned to the fragment.
 */
package olx.com.delorean.view.my.account;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravia.pk.R;

public class MyAccountFragment_ViewBinding implements Unbinder {
  private MyAccountFragment target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View creditsItemView;

  private View settingsItemView;

  private View languageItemView;

  private View helpItemView;

  private View loginButtonView;

  private View profileStepBarView;

  private View myProfileContainerView;

  @UiThread
  public MyAccountFragment_ViewBinding(MyAccountFragment target, View source) {
    this.target = target;

    View view;
    // The message names both the field and the click method, so a missing id reports everything
    // bound to it.
    view = Utils.findRequiredView(source, R.id.credits_billing, "field 'creditsItem' and method 'clickMyCredits'");
    // castView checks that the found view is a MyAccountItem and fails with the field name if it
    // is not.
    target.creditsItem = Utils.castView(view, R.id.credits_billing, "field 'creditsItem'", MyAccountItem.class);
    creditsItemView = view;
    // The debouncing listener filters repeated rapid clicks before clickMyCredits runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the constructor's target parameter, not this.target. Nulling
        // this.target in unbind does not release the fragment from it; removing the listener does.
        target.clickMyCredits();
      }
    });
    view = Utils.findRequiredView(source, R.id.settings, "field 'settingsItem' and method 'clickSettings'");
    target.settingsItem = Utils.castView(view, R.id.settings, "field 'settingsItem'", MyAccountItem.class);
    settingsItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.language, "field 'languageItem' and method 'clickLanguageChangeSetting'");
    target.languageItem = Utils.castView(view, R.id.language, "field 'languageItem'", MyAccountItem.class);
    languageItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLanguageChangeSetting();
      }
    });
    view = Utils.findRequiredView(source, R.id.help, "field 'helpItem' and method 'clickHelp'");
    target.helpItem = Utils.castView(view, R.id.help, "field 'helpItem'", MyAccountItem.class);
    helpItemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHelp();
      }
    });
    target.userName = Utils.findRequiredViewAsType(source, R.id.user_name, "field 'userName'", TextView.class);
    target.editButton = Utils.findRequiredViewAsType(source, R.id.edit_button, "field 'editButton'", TextView.class);
    target.userImage = Utils.findRequiredViewAsType(source, R.id.user_image, "field 'userImage'", ImageView.class);
    target.verifiedTag = Utils.findRequiredViewAsType(source, R.id.iv_verified_tag, "field 'verifiedTag'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.login_button, "field 'loginButton' and method 'clickMyProfile'");
    target.loginButton = Utils.castView(view, R.id.login_button, "field 'loginButton'", TextView.class);
    loginButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMyProfile();
      }
    });
    view = Utils.findRequiredView(source, R.id.profile_step_bar, "field 'profileStepBar' and method 'clickProfileStepBar'");
    target.profileStepBar = Utils.castView(view, R.id.profile_step_bar, "field 'profileStepBar'", ProfileStepBar.class);
    profileStepBarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickProfileStepBar();
      }
    });
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // This view only gets a click handler; the fragment has no field for it.
    view = Utils.findRequiredView(source, R.id.my_profile_container, "method 'clickMyProfile'");
    myProfileContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Same handler as the login button, so both reach the same presenter call.
        target.clickMyProfile();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyAccountFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a second unbind fail with the exception above.
    this.target = null;

    // The fragment's view fields are cleared so it keeps no references into the old view
    // hierarchy.
    target.creditsItem = null;
    target.settingsItem = null;
    target.languageItem = null;
    target.helpItem = null;
    target.userName = null;
    target.editButton = null;
    target.userImage = null;
    target.verifiedTag = null;
    target.loginButton = null;
    target.profileStepBar = null;
    target.nestedScrollView = null;

    // Each listener captures the fragment, so leaving them attached would keep the fragment
    // reachable from these views.
    creditsItemView.setOnClickListener(null);
    creditsItemView = null;
    settingsItemView.setOnClickListener(null);
    settingsItemView = null;
    languageItemView.setOnClickListener(null);
    languageItemView = null;
    helpItemView.setOnClickListener(null);
    helpItemView = null;
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
    profileStepBarView.setOnClickListener(null);
    profileStepBarView = null;
    myProfileContainerView.setOnClickListener(null);
    myProfileContainerView = null;
  }
}
