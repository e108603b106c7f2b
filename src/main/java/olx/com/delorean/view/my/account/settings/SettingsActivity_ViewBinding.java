/*
 * Connects SettingsActivity's fields to the views in activity_settings and sends taps on the five
 * list items to the activity's click handlers. Each lookup requires the view to exist and to have
 * the declared type, and otherwise it throws with the quoted field description. The binding keeps
 * each clickable view in a field of its own, because unbind has to reach those views again to
 * detach their listeners. unbind is allowed once: it clears the target first, then nulls the
 * activity's view fields, and finally removes and drops every listener.
 */
package olx.com.delorean.view.my.account.settings;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norravia.pk.R;

import olx.com.delorean.view.my.account.ListItem;

public class SettingsActivity_ViewBinding implements Unbinder {
  /**
   * This stays non-null until unbind runs and serves as the marker that the bindings are still
   * active.
   */
  private SettingsActivity target;

  private View privacyView;

  private View deactivateView;

  private View notificationsView;

  private View logoutView;

  private View logoutFromAllDevicesView;

  /**
   * Views are looked up in the order the fields are declared, and each clickable item is bound to
   * its field and its listener together.
   */
  public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.privacy, "field 'privacyItem' and method 'clickPrivacy'");
    target.privacyItem = Utils.castView(view, R.id.privacy, "field 'privacyItem'", ListItem.class);
    privacyView = view;
    // The debouncing listener ignores a tap that arrives before the previous one has been handled,
    // so a double tap opens privacy only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickPrivacy();
      }
    });
    view = Utils.findRequiredView(source, R.id.notifications, "field 'notifications' and method 'clickNotifications'");
    target.notifications = Utils.castView(view, R.id.notifications, "field 'notifications'", ListItem.class);
    notificationsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickNotifications();
      }
    });
    // Both logout items are bound in the same way, and it is their handlers that call different
    // presenter methods.
    view = Utils.findRequiredView(source, R.id.logout, "field 'logoutItem' and method 'clickLogout'");
    target.logoutItem = Utils.castView(view, R.id.logout, "field 'logoutItem'", ListItem.class);
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLogout();
      }
    });
    view = Utils.findRequiredView(source, R.id.logoutFromAllDevices, "field 'logoutFromAllDevices' and method 'clickLogoutFromAllDevices'");
    target.logoutFromAllDevices = Utils.castView(view, R.id.logoutFromAllDevices, "field 'logoutFromAllDevices'", ListItem.class);
    logoutFromAllDevicesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickLogoutFromAllDevices();
      }
    });
    view = Utils.findRequiredView(source, R.id.deactivate, "field 'deactivateItem' and method 'clickDeactivate'");
    target.deactivateItem = Utils.castView(view, R.id.deactivate, "field 'deactivateItem'", ListItem.class);
    deactivateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDeactivate();
      }
    });
    // The loading overlay takes no clicks, so no view reference is kept for it.
    target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SettingsActivity target = this.target;
    // A second call throws instead of failing later on the listener fields, which are already null
    // by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled so the activity no longer holds views from its layout after unbinding.
    target.toolbar = null;
    target.privacyItem = null;
    target.notifications = null;
    target.logoutItem = null;
    target.logoutFromAllDevices = null;
    target.deactivateItem = null;
    target.loading = null;

    // The listeners capture the activity, so each one is removed before its view reference is
    // dropped.
    privacyView.setOnClickListener(null);
    privacyView = null;
    notificationsView.setOnClickListener(null);
    notificationsView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
    logoutFromAllDevicesView.setOnClickListener(null);
    logoutFromAllDevicesView = null;
    deactivateView.setOnClickListener(null);
    deactivateView = null;
  }
}
