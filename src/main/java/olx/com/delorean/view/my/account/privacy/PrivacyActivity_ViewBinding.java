/*
 * Connects PrivacyActivity's fields to the views in its inflated layout and sends taps on the
 * share-phone and password items to the activity's click methods. The constructor looks up each
 * required view, and a missing view or one of the wrong type throws with the quoted field
 * description. The binding also keeps the clickable views, so that unbind can detach their
 * listeners. unbind then clears both the activity's fields and the listeners, so that neither
 * object keeps the other reachable.
 */
package olx.com.delorean.view.my.account.privacy;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.my.account.ListItem;
import olx.com.delorean.view.my.account.ListSwitchItem;

public class PrivacyActivity_ViewBinding implements Unbinder {
  private PrivacyActivity target;

  private View changePasswordView;

  private View sharePhoneView;

  public PrivacyActivity_ViewBinding(final PrivacyActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // This one lookup supplies both the field and the click target, which is why the description
    // names both.
    view = Utils.findRequiredView(source, R.id.share_phone, "field 'sharePhoneItem' and method 'clickSharePhone'");
    target.sharePhoneItem = Utils.castView(view, R.id.share_phone, "field 'sharePhoneItem'", ListSwitchItem.class);
    sharePhoneView = view;
    // The debouncing listener ignores a second tap that arrives before the first has been handled,
    // so a quick double tap calls the presenter only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSharePhone();
      }
    });
    view = Utils.findRequiredView(source, R.id.upsert_password, "field 'changePassword' and method 'clickChangePassword'");
    target.changePassword = Utils.castView(view, R.id.upsert_password, "field 'changePassword'", ListItem.class);
    changePasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickChangePassword();
      }
    });
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    PrivacyActivity target = this.target;
    // A second unbind call throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.sharePhoneItem = null;
    target.changePassword = null;
    target.loading = null;

    // The listeners are removed explicitly because they capture the activity, and a view that
    // outlived the binding would otherwise still reach it.
    sharePhoneView.setOnClickListener(null);
    sharePhoneView = null;
    changePasswordView.setOnClickListener(null);
    changePasswordView = null;
  }
}
